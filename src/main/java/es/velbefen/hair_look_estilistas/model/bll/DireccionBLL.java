/*
 * Service layer for addresses that passes add and getList to a DireccionDAO built from the given
 * context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.DireccionDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Direccion;

import java.util.ArrayList;

public class DireccionBLL extends BLL {

    public DireccionBLL(Context context) {
        super(new DireccionDAO(context));
    }

    @Override
    public DireccionDAO getObjetoDAO() {
        return (DireccionDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is Direccion.
     */
    public Direccion add(Direccion direccion) {
        return getObjetoDAO().add(direccion);
    }

    public ArrayList<Direccion> getList() {
        return getObjetoDAO().getList();
    }
}
