/*
 * Asks the server to clear the client's notifications, sending only clientId. The reply's
 * errorCode decides whether the base class's raw success or its error callback fires, and parse
 * and transport failures also go to the error callback.
 */
package es.velbefen.hair_look_estilistas.webservice.notificaciones;

import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestNotificacionesLimpiar extends WSRestGetListPaginas {

    private static final String URL = "https://admin.vendor.example/ws/notificaciones/wsRest.php?funcion=limpiarNotificaciones";

    public WSRestNotificacionesLimpiar(String clientId) {
        super(URL, clientId, new JSONObject());

        List<WSRest.NameValuePair> params = new ArrayList<>();
        params.add(new WSRest.NameValuePair("clientId", clientId));
        setParams(params);
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    int errorCode = jsonObject.getInt("errorCode");
                    // errorMessage is read before the code is checked, so it must be present even
                    // on success; without it the reply is reported as error -1.
                    String errorMessage = jsonObject.getString("errorMessage");
                    if (errorCode == Excepcion.CORRECTO) {
                        // Success passes the server's code and message on unchanged, since no
                        // payload is parsed.
                        publishProgressOnSuccessRaw(errorCode, errorMessage);
                    } else {
                        publishProgressOnError(errorCode, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
