/*
 * Base service layer that hands add, update, delete, get, exists, size and deleteAll to the DAO
 * given at construction and returns the DAO's results unchanged. Subclasses pass in a typed DAO,
 * narrow getObjetoDAO to that type and add typed list methods on top.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.DAO;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import org.json.JSONObject;

public class BLL {

    private final DAO objetoDAO;
    /**
     * Only setContext assigns this field, so getContext returns null in subclasses whose
     * constructors never call it.
     */
    private Context context;

    public BLL(DAO objetoDAO) {
        this.objetoDAO = objetoDAO;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Reads the field directly, while the other operations go through getObjetoDAO; both reach the
     * same DAO instance.
     */
    public POJO add(POJO pojo) {
        return this.objetoDAO.add(pojo);
    }

    public POJO update(POJO pojo) {
        return getObjetoDAO().update(pojo);
    }

    public boolean delete(POJO pojo) {
        return getObjetoDAO().delete(pojo);
    }

    public boolean deleteAll() {
        return getObjetoDAO().deleteAll();
    }

    public POJO get(POJO pojo) {
        return getObjetoDAO().get(pojo);
    }

    public int size() {
        return getObjetoDAO().size();
    }

    public DAO getObjetoDAO() {
        return objetoDAO;
    }

    public boolean exists(POJO pojo) {
        return getObjetoDAO().exists(pojo);
    }

    /**
     * Subclasses override this with a covariant method that returns their typed ArrayList.
     */
    public Object getList() {
        return null;
    }

    public Object getListPaginas(JSONObject filtro, JSONObject paginacion) {
        return null;
    }
}
