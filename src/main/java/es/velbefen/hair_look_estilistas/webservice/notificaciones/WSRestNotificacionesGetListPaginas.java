/*
 * Fetches a page of notifications filtered by jsonWhere. Each entry in the JSON array reply is
 * turned into a Notificacion, and the whole list or an error is published through the base class's
 * publishProgressOnSuccess and publishProgressOnError.
 */
package es.velbefen.hair_look_estilistas.webservice.notificaciones;

import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestNotificacionesGetListPaginas extends WSRestGetListPaginas {

    private static final String URL = "https://admin.vendor.example/ws/notificaciones/wsRest.php?funcion=getListPaginasCustom";

    public WSRestNotificacionesGetListPaginas(String clientId, JSONObject jsonWhere) {
        super(URL, clientId, jsonWhere);
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The reply must be a top-level JSON array; an empty array publishes an empty
                    // list as success.
                    JSONArray jsonArray = new JSONArray(response);
                    ArrayList<Notificacion> listNotificacion = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        Notificacion notificacion = new Notificacion();
                        // All five keys are required on every entry, so one missing field fails
                        // the whole page with a JSONException.
                        notificacion.setId(jsonObject.getInt("id"));
                        notificacion.setTitle(jsonObject.getString("title"));
                        notificacion.setMessage(jsonObject.getString("message"));
                        // Only the value 1 means seen; 0 or any other integer gives false.
                        notificacion.setVisto(jsonObject.getInt("visto") == 1);
                        notificacion.setDateCreated(jsonObject.getString("dateCreated"));

                        listNotificacion.add(notificacion);
                    }
                    publishProgressOnSuccess(listNotificacion);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures are reported with code -1 and the exception text.
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errorCode) {
                publishProgressOnError(errorCode, "Error " + errorCode);
            }
        });
    }
}
