/*
 * Lists the professionals available to the client, parses each into a full Usuario, and keeps only
 * those linked to at least one address. The reply is an envelope whose errorCode is compared with
 * Excepcion.CORRECTO. On success the "return" array is mapped and filtered; otherwise the server's
 * errorMessage is published as an error. Request building is left to WSRestGetListPaginas with the
 * caller's JSON body.
 */
package es.velbefen.hair_look_estilistas.webservice.usuarios;

import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestUsuariosGetListProfesionales extends WSRestGetListPaginas {

    private static final String URL = "https://admin.salon.example/ws/usuarios/wsRest.php?funcion=getListProfesionalesCustom";

    public WSRestUsuariosGetListProfesionales(String clientId, JSONObject jsonObject) {
        super(URL, clientId, jsonObject);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String datos) {
                try {
                    JSONObject object = new JSONObject(datos);
                    // errorCode is required; a reply without it throws and is reported as -1.
                    int errorCode = object.getInt("errorCode");

                    if (errorCode == Excepcion.CORRECTO) {
                        // The list lives under "return" instead of being the whole body, unlike
                        // the generic user list.
                        JSONArray jsonArr = object.getJSONArray("return");
                        ArrayList<Usuario> usuarios = new ArrayList<>();

                        for (int i = 0; i < jsonArr.length(); i++) {

                            JSONObject jsonObj = jsonArr.getJSONObject(i);

                            Usuario usuario = new Usuario();
                            usuario.setId(jsonObj.getInt("id"));
                            usuario.setEmail(jsonObj.getString("email"));
                            usuario.setPassword(jsonObj.getString("password"));
                            usuario.setNombre(jsonObj.getString("nombre"));
                            usuario.setApellidos(jsonObj.getString("apellidos"));
                            usuario.setDni(jsonObj.getString("dni"));
                            usuario.setTelefono(jsonObj.getString("telefono"));
                            usuario.setBirthDate(jsonObj.getString("birthDate"));
                            usuario.setDateCreated(jsonObj.getString("dateCreated"));
                            usuario.setDateModified(jsonObj.getString("dateModified"));

                            JSONObject jsonObjImage = jsonObj.getJSONObject("imageProfile");
                            usuario.setImageProfileUrl(jsonObjImage.getString("url"));

                            // Only the length of direccionesUsuarios matters; its entries are not
                            // parsed. A professional whose array is empty is still parsed in full
                            // and then dropped.
                            JSONArray jsonArrDireccionesUsuarios = jsonObj.getJSONArray("direccionesUsuarios");

                            // Only professionals with at least one address are listed
                            if (jsonArrDireccionesUsuarios.length() != 0) {
                                usuarios.add(usuario);
                            }
                        }

                        publishProgressOnSuccess(usuarios);
                    } else {
                        // Unlike the days and hours requests, a server-side error here triggers
                        // only publishProgressOnError; publishProgressOnSuccessRaw is not called.
                        String errorMessage = object.getString("errorMessage");
                        publishProgressOnError(errorCode, errorMessage);
                    }
                } catch (JSONException e) {
                    // Any parse failure, including one in a professional that would have been
                    // filtered out, aborts the whole list with code -1.
                    e.printStackTrace();
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int codigo) {
                // The transport code is forwarded unchanged and repeated in the message.
                publishProgressOnError(codigo, "Error " + codigo);
            }
        });
    }
}
