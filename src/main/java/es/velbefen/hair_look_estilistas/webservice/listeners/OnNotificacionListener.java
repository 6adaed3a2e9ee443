/*
 * Callback giving one Notificacion on success or an error string on failure.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;

public interface OnNotificacionListener
{
    void onSuccess(Notificacion noti);

    void onError(String error);
}
