/*
 * Callback with a success signal that carries no data, or an error string.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

public interface OnWSResetPasswordListener
{
    void onSuccess();

    void onError(String error);
}
