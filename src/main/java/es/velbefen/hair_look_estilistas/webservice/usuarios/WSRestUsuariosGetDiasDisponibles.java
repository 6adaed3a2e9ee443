/*
 * Asks the server for the days of a given month on which a preferred professional, or any
 * professional, has enough free minutes for an appointment of the requested length, and reduces
 * the reply to a list of date strings. The constructor sends an empty JSON body to the superclass
 * and passes the real request data as form parameters through setParams. The listener checks the
 * reply's errorCode against Excepcion.CORRECTO before reading the "return" array, then filters
 * that array on the client side.
 */
package es.velbefen.hair_look_estilistas.webservice.usuarios;

import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestUsuariosGetDiasDisponibles extends WSRestGetListPaginas {

    private static final String URL = "https://admin.salon.example/ws/usuarios/wsRest.php?funcion=getDiasDisponiblesCustom";

    public WSRestUsuariosGetDiasDisponibles(String clientId, int year, int month, Usuario profesionalPreferido, int totalMinutos) {
        // The JSON body is left empty because all request data travels in the parameters set
        // below.
        super(URL, clientId, new JSONObject());

        List<WSRest.NameValuePair> parametros = new ArrayList<>();

        parametros.add(new WSRest.NameValuePair("clientId", clientId));
        parametros.add(new WSRest.NameValuePair("type", "day"));
        parametros.add(new WSRest.NameValuePair("year", "" + year));
        parametros.add(new WSRest.NameValuePair("month", "" + month));

        // With no preferred professional, 0 is sent as the profesional parameter rather than
        // leaving it out.
        int iProfesionalPreferidoId = profesionalPreferido != null ? profesionalPreferido.getId() : 0;

        parametros.add(new WSRest.NameValuePair("profesional", "" + iProfesionalPreferidoId));
        // The requested total is sent to the server as a minimum and checked again on the client
        // side when the reply is filtered.
        parametros.add(new WSRest.NameValuePair("totalMinutosLibres_min", "" + totalMinutos));
        parametros.add(new WSRest.NameValuePair("limit", "31"));

        setParams(parametros);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String datos) {
                try {
                    JSONObject object = new JSONObject(datos);
                    // errorCode is required; if it is missing, the reply throws and is reported as
                    // -1.
                    int errorCode = object.getInt("errorCode");

                    if (errorCode == Excepcion.CORRECTO) {
                        JSONArray jsonArr = object.getJSONArray("return");
                        ArrayList<String> diasDisponibles = new ArrayList<>();

                        for (int i = 0; i < jsonArr.length(); i++) {

                            JSONObject jsonObj = jsonArr.getJSONObject(i);

                            int totalMinutosLibres = jsonObj.getInt("totalMinutosLibres");
                            String fecha = jsonObj.getString("fecha");

                            // A day is kept when its free minutes reach the requested total. With
                            // totalMinutos 90, a day with 90 free minutes is kept and a day with
                            // 60 is dropped. The listener compares against the constructor
                            // argument it captured.
                            if (totalMinutos <= totalMinutosLibres) {
                                diasDisponibles.add(fecha);
                            }
                        }

                        publishProgressOnSuccess(diasDisponibles);

                    } else {
                        // On a server-side error both callbacks fire: publishProgressOnError
                        // first, then publishProgressOnSuccessRaw with the same code and message.
                        String errorMessage = object.getString("errorMessage");
                        publishProgressOnError(errorCode, errorMessage);
                        publishProgressOnSuccessRaw(errorCode, errorMessage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int codigo) {
                // The transport code is replaced by -1 and survives only in the message text; for
                // example, 500 becomes (-1, "Error 500").
                publishProgressOnError(-1, "Error " + codigo);
            }
        });
    }
}
