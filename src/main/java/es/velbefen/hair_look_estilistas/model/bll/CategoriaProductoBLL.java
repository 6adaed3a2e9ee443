/*
 * Service layer for product categories, built on a CategoriaProductoDAO created from the given
 * context. getObjetoDAO narrows the inherited DAO so that add and getList can call the typed DAO
 * methods directly.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.CategoriaProductoDAO;
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaProducto;

import java.util.ArrayList;

public class CategoriaProductoBLL extends BLL {

    public CategoriaProductoBLL(Context context) {
        super(new CategoriaProductoDAO(context));
    }

    @Override
    public CategoriaProductoDAO getObjetoDAO() {
        return (CategoriaProductoDAO) super.getObjetoDAO();
    }

    /**
     * Overloads rather than overrides BLL.add(POJO), so the compiler picks it only when the
     * argument's static type is CategoriaProducto.
     */
    public CategoriaProducto add(CategoriaProducto categoriaProducto) {
        return getObjetoDAO().add(categoriaProducto);
    }

    public ArrayList<CategoriaProducto> getList() {
        return getObjetoDAO().getList();
    }
}
