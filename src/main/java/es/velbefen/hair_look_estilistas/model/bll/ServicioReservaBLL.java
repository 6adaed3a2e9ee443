/*
 * Service layer for services attached to bookings that passes add and getList to a
 * ServicioReservaDAO built from the given context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.ServicioReservaDAO;
import es.velbefen.hair_look_estilistas.model.pojo.ServicioReserva;

import java.util.ArrayList;

public class ServicioReservaBLL extends BLL {

    public ServicioReservaBLL(Context context) {
        super(new ServicioReservaDAO(context));
    }

    @Override
    public ServicioReservaDAO getObjetoDAO() {
        return (ServicioReservaDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is ServicioReserva.
     */
    public ServicioReserva add(ServicioReserva servicioReserva) {
        return getObjetoDAO().add(servicioReserva);
    }

    public ArrayList<ServicioReserva> getList() {
        return getObjetoDAO().getList();
    }
}
