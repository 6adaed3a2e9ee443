package es.velbefen.hair_look_estilistas.webservice.listeners;

import java.util.ArrayList;

/**
 * onSuccess gives untyped parsed objects; onSuccessRaw gives a record count with unparsed data.
 */
public interface OnWSGetListPaginasListener
{
    void onSuccess(ArrayList<Object> results);

    void onError(int code, String message);

    void onSuccessRaw(int numRecords, String rawData);
}
