/*
 * Callback with a success signal that carries no data, or an int code and error text.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

public interface OnWSSignUpListener
{
    void onSuccess();

    void onError(int code, String error);
}
