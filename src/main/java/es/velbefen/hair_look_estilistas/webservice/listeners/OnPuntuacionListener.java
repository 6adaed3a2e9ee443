/*
 * Callback giving a Puntuacion on success, or an int code with a message on failure.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;

public interface OnPuntuacionListener
{
    void onSuccess(Puntuacion puntuacion);

    void onError(int code, String message);
}
