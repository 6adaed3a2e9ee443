/*
 * Sends a user's edited profile fields to the server's updateUser function and turns the JSON
 * reply into a Usuario. The constructor builds the form parameters and gives WSRest a listener
 * that parses the reply. On success, the parsed user is flattened into a Bundle and posted to a
 * Handler on the main looper. That Handler rebuilds a Usuario from the bundle and passes it to the
 * OnWSUpdateUserListener. Every failure becomes a single message string, whether it is a transport
 * error code, a server error message or a JSON parse error. That string goes through a second
 * main-looper Handler to the same listener.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSUpdateUserListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestUpdateUser extends WSRest {

    private static final String URL = "https://admin.salon-api.example/ws/usuarios/wsRest.php?funcion=updateUser";
    private OnWSUpdateUserListener onWSUpdateUserListener;

    /**
     * Runs on the main looper. It rebuilds the user only from the bundle keys written by
     * publishProgressOnSuccess. Gender travels as text and is parsed back to an int here, for
     * example "2" becomes 2.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String nombre = msg.getData().getString("nombre");
            String apellidos = msg.getData().getString("apellidos");
            String telefono = msg.getData().getString("telefono");
            String birthDate = msg.getData().getString("birthDate");
            String id_genero = msg.getData().getString("genero");
            String nombre_genero = msg.getData().getString("generoNombre");

            Usuario usuario = new Usuario();
            usuario.setNombre(nombre);
            usuario.setApellidos(apellidos);
            usuario.setTelefono(telefono);
            usuario.setBirthDate(birthDate);

            Genero genero = new Genero();
            genero.setId(Integer.parseInt(id_genero));
            genero.setNombre(nombre_genero);
            usuario.setGenero(genero);

            callOnSuccess(usuario);

        }
    };

    /**
     * Only the message text reaches the listener, because this class keeps no error code.
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            callOnError(message);
        }
    };

    /**
     * Every field is always sent, in this order, followed by the centre and user category from
     * Velbefen. The gender id is sent as decimal text, so 3 is sent as "3".
     */
    public WSRestUpdateUser(String clientId, String email, String nombre, String apellidos, String telefono, String birthDate, int id_genero) {
        super(URL);

        List <NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("clientId", clientId));
        params.add(new NameValuePair("email", email));
        params.add(new NameValuePair("nombre", nombre));
        params.add(new NameValuePair("apellidos", apellidos));
        params.add(new NameValuePair("telefono", telefono));
        params.add(new NameValuePair("birthDate", birthDate));
        params.add(new NameValuePair("genero", id_genero + ""));
        params.add(new NameValuePair("centro", "" + Velbefen.CENTRO));
        params.add(new NameValuePair("categoriaUsuario", "" + Velbefen.CATEGORIA_USUARIO));

        setParams(params);
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jobjResponse = new JSONObject(response);
                    int errorCode = jobjResponse.getInt("errorCode");

                    switch (errorCode){

                        // The nested try catches a malformed "return" object separately, but it
                        // reports it the same way as the outer catch: the parser's message goes to
                        // the error path.
                        case Excepcion.CORRECTO:
                            try {
                                JSONObject jobjUsuario = jobjResponse.getJSONObject("return");

                                // Every one of these fields is required. If any of them is missing
                                // or has the wrong type, getInt or getString throws, and the whole
                                // reply is treated as an error rather than partly applied.
                                int id = jobjUsuario.getInt("id");
                                String nombre = jobjUsuario.getString("nombre");
                                String apellidos = jobjUsuario.getString("apellidos");
                                String birthDate = jobjUsuario.getString("birthDate");

                                // Gender comes as a nested object with its own "id" and "nombre".
                                JSONObject jobjGenero = jobjUsuario.getJSONObject("genero");
                                int id_genero = jobjGenero.getInt("id");
                                String nombre_genero = jobjGenero.getString("nombre");

                                String telefono = jobjUsuario.getString("telefono");

                                Usuario usuario = new Usuario();
                                usuario.setId(id);
                                usuario.setNombre(nombre);
                                usuario.setApellidos(apellidos);
                                usuario.setBirthDate(birthDate);
                                usuario.setTelefono(telefono);

                                Genero genero = new Genero();
                                genero.setId(id_genero);
                                genero.setNombre(nombre_genero);
                                usuario.setGenero(genero);

                                publishProgressOnSuccess(usuario);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                publishProgressOnError(e.getMessage());
                            }

                            break;

                        // Any code other than success forwards the server's "errorMessage". If
                        // that field is missing, the outer catch reports the parser's message
                        // instead.
                        default:
                            String responseApi = jobjResponse.getString("errorMessage");
                            publishProgressOnError(responseApi);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    publishProgressOnError(e.getMessage());
                }

            }

            // The transport failure has only a number, so it is turned into text such as "Error
            // 404".
            @Override
            public void onError(int errorCode) {
                publishProgressOnError("Error " + errorCode);
            }
        });
    }

    /**
     * Copies the user into a Bundle because a Message can only carry the data it holds. The gender
     * keys are written only when the user has a gender set.
     */
    private void publishProgressOnSuccess(Usuario usuario){
        Message msg = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("nombre", usuario.getNombre());
        bundle.putString("apellidos", usuario.getApellidos());
        bundle.putString("telefono",usuario.getTelefono());
        bundle.putString("birthDate",usuario.getBirthDate());

        if (usuario.getGenero() != null) {
            bundle.putString("genero", usuario.getGenero().getId() + "");
            bundle.putString("generoNombre", usuario.getGenero().getNombre());
        }
        msg.setData(bundle);
        hOnSuccess.sendMessage(msg);
    }

    /**
     * The listener is read at delivery time. If it is null, the result is dropped.
     */
    private void callOnSuccess(Usuario usuario){
        if (getOnWSUpdateUserListener() != null)
            getOnWSUpdateUserListener().onSuccess(usuario);
    }

    private void publishProgressOnError(String message){
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("message",message);
        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    /**
     * Same null check as on success: no listener means the error is not reported.
     */
    private void callOnError(String message){
        if (getOnWSUpdateUserListener() != null)
            getOnWSUpdateUserListener().onError(message);
    }

    private OnWSUpdateUserListener getOnWSUpdateUserListener() {
        return onWSUpdateUserListener;
    }

    public void setOnWSUpdateUserListener(OnWSUpdateUserListener onWSUpdateUserListener) {
        this.onWSUpdateUserListener = onWSUpdateUserListener;
    }
}
