/*
 * Callback giving a Mascota on success or an int code with error text.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Mascota;

public interface OnMascotaCreatedListener
{
    void onSuccess(Mascota mascota);

    void onError(int code, String error);
}
