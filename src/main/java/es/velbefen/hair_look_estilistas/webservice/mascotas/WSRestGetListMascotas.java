/*
 * Requests a list and turns the JSON array reply into Mascota objects handed to the inherited
 * publishProgressOnSuccess. The caller's clientId and params go straight to the base request. The
 * OnWSRestListener installed in the constructor parses the reply, and any JSON failure or request
 * error goes to publishProgressOnError instead. The reply is read as a bare array, with no
 * errorCode envelope.
 */
package es.velbefen.hair_look_estilistas.webservice.mascotas;

import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestGetListMascotas extends WSRestGetListPaginas
{
    private static final String URL = "https://admin.backend.example/ws/mascotas/wsRest.php?funcion=getListPaginasCustom";

    public WSRestGetListMascotas(String clientId, JSONObject params)
    {
        // params is passed through unchanged; this class adds no request parameters of its own.
        super(URL, clientId, params);

        super.setOnWSRestListener(new OnWSRestListener()
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    //Procesamos el JSON recibido y lo convertimos al POJO correspondiente
                    JSONArray jsonArray = new JSONArray(result);
                    // Held as ArrayList<Object>, so whoever receives it must cast each element
                    // back to Mascota.
                    ArrayList<Object> mascotas = new ArrayList<>();
                    // An empty array publishes an empty list, not an error.
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        Mascota mascota = new Mascota();
                        mascota.setId(jsonObject.getInt("id"));
                        mascota.setNombre(jsonObject.getString("nombre"));
                        mascota.setFechaNacimiento(jsonObject.getString("fechaNacimiento"));

                        // genero must be present as an object, or the whole reply fails; only its
                        // id is kept, in a new Genero.
                        JSONObject objectGenero = jsonObject.getJSONObject("genero");
                        // A null genero id leaves the Mascota's genero unset instead of failing.
                        if (!objectGenero.isNull("id"))
                        {
                            int generoId = objectGenero.getInt("id");
                            Genero genero = new Genero();
                            genero.setId(generoId);
                            mascota.setGenero(genero);
                        }

                        mascotas.add(mascota);
                    }

                    //Indicamos el handler que la lista de mascotas ha sido obtenida
                    publishProgressOnSuccess(mascotas);
                }
                catch (JSONException e)
                {
                    // One bad element discards the entire list: nothing is published as success,
                    // only code -1 and the exception message.
                    e.printStackTrace();
                    //Indicamos el handler que ha habido un error
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int error)
            {
                //Indicamos el handler que ha habido un error
                publishProgressOnError(error, "Error " + error);
            }
        });
    }
}
