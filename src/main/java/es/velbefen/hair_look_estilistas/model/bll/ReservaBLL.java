/*
 * Service layer for bookings over a ReservaDAO. The paged query fills each booking with two kinds
 * of children. Its child bookings come from a recursive call to the same query. Its booking
 * products come from a ReservaProductoBLL. Child bookings are loaded before that booking's
 * products.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.ReservaDAO;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservaBLL extends BLL {

    public ReservaBLL(Context context) {
        super(new ReservaDAO(context));

        // Needed because getListPaginas builds its ReservaProductoBLL from getContext.
        setContext(context);
    }

    @Override
    public ReservaDAO getObjetoDAO() {
        return (ReservaDAO) super.getObjetoDAO();
    }

    public Reserva add(Reserva reserva) {
        return getObjetoDAO().add(reserva);
    }

    public ArrayList<Reserva> getListPaginas(JSONObject filtro, JSONObject paginacion) {
        // Each recursion level makes its own ReservaProductoBLL, and one instance is reused across
        // all bookings at that level.
        ArrayList<POJO> objetos = getObjetoDAO().getListPaginasDAO(filtro, paginacion);
        ArrayList<Reserva> reservas = new ArrayList<>();

        ReservaProductoBLL reservaProductoBLL = new ReservaProductoBLL(getContext());
        for (POJO reservaPojo : objetos) {
            Reserva reserva = (Reserva) reservaPojo;

            JSONObject filtroObjetosHijos = new JSONObject();
            try {
                // Recursion stops when a child query comes back empty. Example: a top-level row
                // has id 5, the query {"reserva":5} returns booking 8, and {"reserva":8} returns
                // nothing. The caller's paginacion is passed at every depth.
                filtroObjetosHijos.put("reserva", reserva.getId());
                reserva.setReservas(getListPaginas(filtroObjetosHijos, paginacion));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONObject filtroObjetosProductoHijos = new JSONObject();
            try {
                // Products are fetched with an empty pagination object instead of the caller's,
                // under the key reservaProducto.reserva. A separate try block means a failure here
                // does not undo the child bookings already set.
                filtroObjetosProductoHijos.put("reservaProducto.reserva", reserva.getId());
                reserva.setReservasProductos(reservaProductoBLL.getListPaginas(filtroObjetosProductoHijos, new JSONObject()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            reservas.add(reserva);
        }

        return reservas;
    }

    public ArrayList<Reserva> getList() {
        return getObjetoDAO().getList();
    }

    /**
     * Passes the booking to the DAO's own update method for this field; the inherited generic
     * update is not used.
     */
    public Reserva updateRecordatorioSegundos(Reserva reserva) {
        return getObjetoDAO().updateRecordatorioSegundos(reserva);
    }
}
