package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Usuario;

/**
 * onSuccess passes the user id, the session token, the email and password and the Usuario in one call.
 */
public interface OnWSLoginListener
{
    void onSuccess(int idUser, String session, String email, String password, Usuario usuario);

    void onError(int code, String error);
}
