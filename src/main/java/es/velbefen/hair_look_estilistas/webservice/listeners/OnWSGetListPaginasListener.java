package es.velbefen.hair_look_estilistas.webservice.listeners;

import java.util.ArrayList;

/**
 * onSuccess gives untyped parsed objects; onSuccessRaw gives the errorCode and message of the reply.
 */
public interface OnWSGetListPaginasListener
{
    void onSuccess(ArrayList<Object> results);

    void onError(int code, String message);

    void onSuccessRaw(int errorCode, String message);
}
