package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Usuario;

/**
 * onSuccess passes the token, name fields and the Usuario in one call.
 */
public interface OnWSLoginListener
{
    void onSuccess(int code, String token, String nombre, String apellidos, Usuario user);

    void onError(int code, String error);
}
