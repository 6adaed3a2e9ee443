/*
 * Callback giving a result string on success or an error string.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

public interface OnResultListener
{
    void onSuccess(String result);

    void onError(String error);
}
