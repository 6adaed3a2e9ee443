/*
 * Raw request callback: the reply text on success, an int code on failure.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

public interface OnWSRestListener
{
    void onSuccess(String response);

    void onError(int error);
}
