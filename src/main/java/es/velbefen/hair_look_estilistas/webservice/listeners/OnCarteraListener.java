/*
 * Callback reporting a float saldo on success or an error string.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

public interface OnCarteraListener
{
    void onSuccess(float saldo);

    void onError(String error);
}
