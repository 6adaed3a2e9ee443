/*
 * Service layer for service categories, built on a CategoriaServicioDAO created from the given
 * context. The narrowed getObjetoDAO lets add and getList call the typed DAO without casts.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.CategoriaServicioDAO;
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaServicio;

import java.util.ArrayList;

public class CategoriaServicioBLL extends BLL {

    public CategoriaServicioBLL(Context context) {
        super(new CategoriaServicioDAO(context));
    }

    @Override
    public CategoriaServicioDAO getObjetoDAO() {
        return (CategoriaServicioDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is CategoriaServicio.
     */
    public CategoriaServicio add(CategoriaServicio categoriaServicio) {
        return getObjetoDAO().add(categoriaServicio);
    }

    public ArrayList<CategoriaServicio> getList() {
        return getObjetoDAO().getList();
    }
}
