/*
 * Callback giving a boolean result on success or an error string.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

public interface OnWSLogoutListener
{
    void onSuccess(boolean result);

    void onError(String error);
}
