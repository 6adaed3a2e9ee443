/*
 * Callback giving a Usuario on success or an error string on failure.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Usuario;

public interface OnWSUpdateUserListener
{
    void onSuccess(Usuario user);

    void onError(String error);
}
