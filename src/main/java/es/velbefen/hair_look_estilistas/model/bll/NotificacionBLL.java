/*
 * Service layer for notifications that passes add and getList to a NotificacionDAO built from the
 * given context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.NotificacionDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;

import java.util.ArrayList;

public class NotificacionBLL extends BLL {


    public NotificacionBLL(Context context) {
        super(new NotificacionDAO(context));
    }

    @Override
    public NotificacionDAO getObjetoDAO() {
        return (NotificacionDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is Notificacion.
     */
    public Notificacion add(Notificacion notificacion) {
        return getObjetoDAO().add(notificacion);
    }

    public ArrayList<Notificacion> getList() {
        return getObjetoDAO().getList();
    }
}
