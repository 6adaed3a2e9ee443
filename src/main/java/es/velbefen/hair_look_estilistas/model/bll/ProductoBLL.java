/*
 * Service layer for products that passes add and getList to a ProductoDAO built from the given
 * context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.ProductoDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;

import java.util.ArrayList;

public class ProductoBLL extends BLL {

    public ProductoBLL(Context context) {
        super(new ProductoDAO(context));
    }

    @Override
    public ProductoDAO getObjetoDAO() {
        return (ProductoDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen by the argument's static type.
     */
    public Producto add(Producto producto) {
        return getObjetoDAO().add(producto);
    }

    public ArrayList<Producto> getList() {
        return getObjetoDAO().getList();
    }
}
