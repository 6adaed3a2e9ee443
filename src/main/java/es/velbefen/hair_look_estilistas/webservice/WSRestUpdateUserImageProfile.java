/*
 * Uploads a new profile image, given as a base64 string, to the server's updateImageProfile
 * function and returns the updated user. The constructor sends the client id, user id and email,
 * along with the image wrapped in a small JSON object. It registers a listener with WSRest that
 * parses the reply. A successful reply becomes a Usuario that includes the image URL. It is
 * flattened into a Bundle and posted to a main-looper Handler, which rebuilds the user for the
 * OnWSUpdateUserListener. Every failure is reduced to one message string and posted to a second
 * main-looper Handler. So the listener is always called on the main thread.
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

public class WSRestUpdateUserImageProfile extends WSRest {

    private static final String URL = "https://admin.salon-api.example/ws/usuarios/wsRest.php?funcion=updateImageProfile";
    private OnWSUpdateUserListener onWSUpdateUserListener;

    /**
     * Runs on the main looper and rebuilds the user from the keys written by
     * publishProgressOnSuccess. It also restores the image URL under "imageProfileUrl". Gender
     * text is parsed back to an int.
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
            String urlImageProfile = msg.getData().getString("imageProfileUrl");

            Usuario usuario = new Usuario();
            usuario.setNombre(nombre);
            usuario.setApellidos(apellidos);
            usuario.setTelefono(telefono);
            usuario.setBirthDate(birthDate);

            Genero genero = new Genero();
            genero.setId(Integer.parseInt(id_genero));
            genero.setNombre(nombre_genero);
            usuario.setGenero(genero);
            usuario.setImageProfileUrl(urlImageProfile);

            callOnSuccess(usuario);

        }
    };

    /**
     * Passes only the message text to the listener. No error code is carried.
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
     * The user id is sent as text, so 42 becomes "42". The centre and user category from Velbefen
     * are added after the image.
     */
    public WSRestUpdateUserImageProfile(String clientId, int userId, String email, String base64) {
        super(URL);

        List <NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("clientId", clientId));
        params.add(new NameValuePair("id", userId + ""));
        params.add(new NameValuePair("email", email));

        // The image is not sent as raw base64. It is wrapped in a JSON object of the form
        // {"base64":"..."} and sent as that object's text under "imageProfile". If put throws, the
        // exception is only logged and the request is still built.
        JSONObject jobjBase64 = new JSONObject();
        try {
            jobjBase64.put("base64", base64);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.add(new NameValuePair("imageProfile", jobjBase64.toString()));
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

                        // The nested try sends a malformed "return" object to the same error path
                        // as the outer catch, with the parser's message.
                        case Excepcion.CORRECTO:
                            try {
                                JSONObject jobjUsuario = jobjResponse.getJSONObject("return");

                                // All of these fields are required. If any one is missing, the
                                // reply is rejected as a whole.
                                int id = jobjUsuario.getInt("id");
                                String nombre = jobjUsuario.getString("nombre");
                                String apellidos = jobjUsuario.getString("apellidos");
                                String birthDate = jobjUsuario.getString("birthDate");

                                JSONObject jobjGenero = jobjUsuario.getJSONObject("genero");
                                int id_genero = jobjGenero.getInt("id");
                                String nombre_genero = jobjGenero.getString("nombre");

                                String telefono = jobjUsuario.getString("telefono");

                                // The image URL is inside a nested "imageProfile" object under
                                // "url". If that object or its "url" is missing, the reply counts
                                // as an error even when the server reported success.
                                JSONObject jobjImageProfile = jobjUsuario.getJSONObject("imageProfile");
                                String urlImageProfile = jobjImageProfile.getString("url");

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
                                usuario.setImageProfileUrl(urlImageProfile);

                                publishProgressOnSuccess(usuario);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                publishProgressOnError(e.getMessage());
                            }

                            break;

                        // Non-success codes forward "errorMessage". If it is absent, the outer
                        // catch reports the parse error text.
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

            // The transport failure number is turned into text, for example "Error 503".
            @Override
            public void onError(int errorCode) {
                publishProgressOnError("Error " + errorCode);
            }
        });
    }

    /**
     * Flattens the user into a Bundle so it can travel in a Message. The image URL is always
     * written. The gender keys are written only when a gender is present.
     */
    private void publishProgressOnSuccess(Usuario usuario){
        Message msg = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("nombre", usuario.getNombre());
        bundle.putString("apellidos", usuario.getApellidos());
        bundle.putString("telefono",usuario.getTelefono());
        bundle.putString("birthDate",usuario.getBirthDate());
        bundle.putString("imageProfileUrl",usuario.getImageProfileUrl());

        if (usuario.getGenero() != null) {
            bundle.putString("genero", usuario.getGenero().getId() + "");
            bundle.putString("generoNombre", usuario.getGenero().getNombre());
        }
        msg.setData(bundle);
        hOnSuccess.sendMessage(msg);
    }

    /**
     * The listener is read at delivery time. If it is null, the success is dropped.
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
     * No listener means the error message is dropped.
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
