/*
 * Fetches a page of addresses from the remote service and turns the returned JSON array into
 * Direccion objects. The constructor passes the endpoint, client id and caller's parameters to
 * WSRestGetListPaginas and registers a listener. Its onSuccess builds the list and hands it to
 * publishProgressOnSuccess. A JSONException in any element discards the whole list and goes to
 * publishProgressOnError with code -1. Codes delivered to onError are forwarded with the text
 * "Error " followed by the code.
 */
package es.velbefen.hair_look_estilistas.webservice.direcciones;

import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestDireccionesGetListPaginas extends WSRestGetListPaginas {

    private static final String URL =  "https://admin.salon-backend.example/ws/direcciones/wsRest.php?funcion=getListPaginasCustom";

    public WSRestDireccionesGetListPaginas(String clientId, JSONObject jsonParametros) {
        super(URL, clientId, jsonParametros);
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {

                try {
                    // Recuperamos el resultado en un JSONArray.
                    JSONArray jsonArray =  new JSONArray(result);
                    // An empty array yields an empty list, which is still published as a success.
                    ArrayList<Direccion> direcciones = new ArrayList<>();

                    // Recorremos el JSONArray.
                    for(int i=0;i<jsonArray.length();i++){

                        // Por cada resultado se crea un JSONObject.
                        JSONObject jsonObjectDireccion = jsonArray.getJSONObject(i);

                        // Se crea una nueva dirección.
                        Direccion direccion = new Direccion();

                        // Se asignan los atributos a la nueva dirección.
                        int id = jsonObjectDireccion.getInt("id");
                        direccion.setId(id);

                        String dir = jsonObjectDireccion.getString("direccion");
                        direccion.setDireccion(dir);

                        String codigoPostal = jsonObjectDireccion.getString("codigoPostal");
                        direccion.setCodigoPostal(codigoPostal);

                        // Coordinates are narrowed from double to float, which keeps about seven
                        // significant digits, so a latitude of 40.4167754 is stored as roughly
                        // 40.416775.
                        float latitud = (float) jsonObjectDireccion.getDouble("latitud");
                        direccion.setLatitud(latitud);

                        float longitud = (float) jsonObjectDireccion.getDouble("longitud");
                        direccion.setLongitud(longitud);

                        // Creation and modification dates are kept as the raw strings sent by the
                        // server; no date parsing happens here, so any format is accepted.
                        String dateCreated = jsonObjectDireccion.getString("dateCreated");
                        direccion.setDateCreated(dateCreated);

                        String dateModified = jsonObjectDireccion.getString("dateModified");
                        direccion.setDateModified(dateModified);

                        // Se añade la nueva dirección.
                        direcciones.add(direccion);
                    }

                    // Se publica el progreso en un resultado exitoso.
                    publishProgressOnSuccess(direcciones);

                } catch (JSONException e) {
                    // The stack trace is printed before the error is published, so a parse failure
                    // shows up in the log as well as through the error callback.
                    e.printStackTrace();
                    // Mostramos el error
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int responseCode) {

                // Mostramos el error
                String message = "Error " + responseCode;
                publishProgressOnError(responseCode, message);
            }
        });
    }
}
