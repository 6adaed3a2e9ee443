/*
 * Maps one page of service-to-user assignment rows into ServicioUsuario objects. Each one holds
 * its own timestamps, a stub Servicio with id and name, and a stub Usuario with id and email. The
 * constructor hands the caller's JSON body to WSRestGetListPaginas and installs a listener that
 * builds the list and publishes it, or publishes the error. Every element of the response is kept;
 * nothing is filtered.
 */
package es.velbefen.hair_look_estilistas.webservice.serviciosUsuarios;

import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.ServicioUsuario;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestServiciosUsuariosGetListPaginas extends WSRestGetListPaginas {

    private static final String URL = "https://admin.salon.example/ws/serviciosUsuarios/wsRest.php?funcion=getListPaginasCustom";

    public WSRestServiciosUsuariosGetListPaginas(String clientId, JSONObject jsonObject) {
        super(URL, clientId, jsonObject);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String datos) {
                try {
                    // The response is a bare JSON array without an errorCode envelope.
                    JSONArray jsonArr = new JSONArray(datos);

                    ArrayList<ServicioUsuario> serviciosUsuarios = new ArrayList<>();

                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonObj = jsonArr.getJSONObject(i);

                        ServicioUsuario servicioUsuario = new ServicioUsuario();
                        // Both timestamps are kept as the raw strings sent by the server.
                        servicioUsuario.setDateCreated(jsonObj.getString("dateCreated"));
                        servicioUsuario.setDateModified(jsonObj.getString("dateModified"));

                        // The nested servicio object must exist and carry both id and nombre.
                        JSONObject jsonObjServicio = jsonObj.getJSONObject("servicio");
                        Servicio servicio = new Servicio();
                        servicio.setId(jsonObjServicio.getInt("id"));
                        servicio.setNombre(jsonObjServicio.getString("nombre"));

                        servicioUsuario.setServicio(servicio);

                        // The nested usuario object must carry id and email; any other user fields
                        // are not read.
                        JSONObject jsonObjUsuario = jsonObj.getJSONObject("usuario");
                        Usuario usuario = new Usuario();
                        usuario.setId(jsonObjUsuario.getInt("id"));
                        usuario.setEmail(jsonObjUsuario.getString("email"));

                        servicioUsuario.setUsuario(usuario);

                        serviciosUsuarios.add(servicioUsuario);
                    }

                    publishProgressOnSuccess(serviciosUsuarios);

                } catch (JSONException e) {
                    // One malformed row fails the whole page with code -1, and nothing is
                    // published as a success.
                    e.printStackTrace();
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int codigo) {
                // The transport code is kept as the error code and echoed in the message.
                publishProgressOnError(codigo, "Error " + codigo);
            }
        });
    }
}
