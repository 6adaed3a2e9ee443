/*
 * Service layer for products attached to bookings over a ReservaProductoDAO. Its paged query is
 * the source of the product lists that ReservaBLL attaches to each booking.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.ReservaProductoDAO;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;

import java.util.ArrayList;

import org.json.JSONObject;

public class ReservaProductoBLL extends BLL {

    public ReservaProductoBLL(Context context) {
        super(new ReservaProductoDAO(context));
    }

    @Override
    public ReservaProductoDAO getObjetoDAO() {
        return (ReservaProductoDAO) super.getObjetoDAO();
    }

    public ReservaProducto add(ReservaProducto reservaProducto) {
        return getObjetoDAO().add(reservaProducto);
    }

    public ArrayList<ReservaProducto> getList() {
        return getObjetoDAO().getList();
    }

    /**
     * Overrides BLL.getListPaginas without the annotation. The DAO's order is kept, and a
     * non-ReservaProducto element throws ClassCastException.
     */
    public ArrayList<ReservaProducto> getListPaginas(JSONObject filtro, JSONObject paginacion) {
        ArrayList<POJO> objetos = getObjetoDAO().getListPaginasDAO(filtro, paginacion);
        ArrayList<ReservaProducto> reservasProductos = new ArrayList<>();
        for (POJO objeto : objetos) {
            reservasProductos.add((ReservaProducto) objeto);
        }

        return reservasProductos;
    }

}
