/*
 * Fetches a page of centre images from the remote service and converts the returned JSON array
 * into ImagenCentro objects. The constructor forwards the endpoint, client id and caller's
 * parameters to WSRestGetListPaginas and registers a listener. Its onSuccess builds one object per
 * element and publishes the list. Any JSONException drops the whole list and is published with
 * code -1 and its message. Codes passed to onError are published with the text "Error " followed
 * by the code, e.g. "Error 404".
 */
package es.velbefen.hair_look_estilistas.webservice.imagenesCentros;

import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenCentro;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestImagenesCentrosGetListPaginas extends WSRestGetListPaginas {

    /**
     * Endpoint passed unchanged to the superclass; it is read only in the constructor.
     */
    private static String URL = "https://admin.salon-backend.example/ws/imagenesCentros/wsRest.php?funcion=getListPaginasCustom";

    public WSRestImagenesCentrosGetListPaginas(String clientId, JSONObject parametros) {
        super(URL, clientId, parametros);
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Recuperamos el resultado en un JSONArray.
                    JSONArray jsonArray =  new JSONArray(result);
                    // An empty array yields an empty list, which is still published as a success.
                    ArrayList<ImagenCentro> imagenesCentros = new ArrayList<>();

                    // Recorremos el JSONArray.
                    for(int i=0;i<jsonArray.length();i++){

                        // Por cada resultado se crea un JSONObject.
                        JSONObject jsonObjectImagenCentro = jsonArray.getJSONObject(i);

                        // Se crea una nueva imagen del centro.
                        ImagenCentro imagenCentro = new ImagenCentro();

                        // Se asignan los atributos a la nueva imagen de centro.
                        int id = jsonObjectImagenCentro.getInt("id");
                        imagenCentro.setId(id);

                        // The url and name strings are stored exactly as received; nothing here
                        // checks that the url is well formed.
                        String url = jsonObjectImagenCentro.getString("url");
                        imagenCentro.setUrl(url);

                        String name = jsonObjectImagenCentro.getString("name");
                        imagenCentro.setName(name);

                        // Only the centre's id is copied into a fresh Centro, so the image keeps
                        // no other centre data, and a missing centro object fails the whole parse.
                        JSONObject jsonObjectCentro = jsonObjectImagenCentro.getJSONObject("centro");
                        Centro centro = new Centro();
                        centro.setId(jsonObjectCentro.getInt("id"));
                        imagenCentro.setCentro(centro);

                        String dateCreated = jsonObjectImagenCentro.getString("dateCreated");
                        imagenCentro.setDateCreated(dateCreated);

                        String dateModified = jsonObjectImagenCentro.getString("dateModified");
                        imagenCentro.setDateModified(dateModified);

                        // Se añade la imagen a la lista de imágenes de centros.
                        imagenesCentros.add(imagenCentro);
                    }

                    // Se publica el progreso en un resultado exitoso.
                    publishProgressOnSuccess(imagenesCentros);

                } catch (JSONException e) {
                    // The trace goes to the log before the error callback, so a parse failure is
                    // visible in both places.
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
