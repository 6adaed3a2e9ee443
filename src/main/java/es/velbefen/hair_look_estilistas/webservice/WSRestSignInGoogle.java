/*
 * Signs a user in with a Google account. It posts name, surname, profile image, email and account
 * id, the Velbefen.CENTRO and Velbefen.CATEGORIA_USUARIO values, and optional referral and
 * campaign fields. On a success errorCode, the reply's "return" string is taken as the session and
 * its "usuario" object is mapped to a Usuario. Both, with the constructor's email, go to a
 * main-looper Handler that calls OnWSLoginListener.onSuccess on the main thread. Failures pass
 * through a second Handler as an error code and message. A missing "return" is an error, while a
 * "usuario" block that fails to parse is not.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenUsuario;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLoginListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestSignInGoogle extends WSRest {

    private final static String URL = "https://admin.salon-service.example/ws/usuarios/wsRest.php?funcion=signInGoogleCustom";

    /**
     * Unpacks the five values under the same keys publishProgressOnSuccess writes. A mismatched
     * key would yield null or 0 without any exception.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int idUser = msg.getData().getInt("idUser");
            String session = msg.getData().getString("session");
            String email = msg.getData().getString("email");
            String password = msg.getData().getString("password");
            Usuario usuario = (Usuario)msg.getData().getSerializable("usuario");
            callOnLoginSuccess(idUser, session, email, password, usuario);
        }
    };

    /**
     * Rebuilds (errorCode, message), where the code is the server's errorCode, the status code, or
     * 0 for unparsable replies.
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            int errorCode = msg.getData().getInt("errorCode");
            callOnError(errorCode, message);
        }
    };

    private OnWSLoginListener onWSLoginListener;
    /**
     * The email given to the constructor. It, and not the email in the reply, is what the success
     * callback receives.
     */
    private String email;

    public WSRestSignInGoogle(String firstName, String lastName, String imageProfile, String email, String googleAccountId, int usuarioOrigen, int campaignSms, int contacto, int campaign) {
        super(URL);
        this.email = email;

        List<NameValuePair> parametros = new ArrayList<>();
        parametros.add(new NameValuePair("nombre", firstName));
        parametros.add(new NameValuePair("apellidos", lastName));
        // String concatenation means a null imageProfile is sent as the text "null".
        parametros.add(new NameValuePair("imageProfile", "" + imageProfile));
        parametros.add(new NameValuePair("email", email));
        parametros.add(new NameValuePair("googleAccountId", googleAccountId));
        parametros.add(new NameValuePair("centro", "" + Velbefen.CENTRO));
        parametros.add(new NameValuePair("categoriaUsuario", "" + Velbefen.CATEGORIA_USUARIO));

        // Optional fields are added only for positive values, so 0 or a negative number leaves
        // them out of the request.
        if(usuarioOrigen>0){
            parametros.add(new NameValuePair("usuarioOrigen", usuarioOrigen + ""));
        }
        // contacto is sent only together with campaignSms; a contacto passed with a campaignSms of
        // 0 is not sent.
        if(campaignSms>0){
            parametros.add(new NameValuePair("campaignSms", "" + campaignSms));
            parametros.add(new NameValuePair("contacto", contacto + ""));
        }
        if(campaign>0){
            parametros.add(new NameValuePair("campaign", campaign + ""));
        }
        setParams(parametros);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int errorCode = json.getInt("errorCode");
                    if (errorCode == Excepcion.CORRECTO) {
                        // The session token comes from "return". If it is missing, the outer catch
                        // reports an error with code 0.
                        String sesion = json.getString("return");
                        Usuario usuario = new Usuario();
                        // Inner try: a missing or mistyped user field is only logged, and the
                        // login still succeeds with a partly filled Usuario. genero and
                        // imageProfile are set as soon as they are read, but id, email, nombre,
                        // apellidos, birthDate and telefono are set only at the end. A failure
                        // reading "telefono" therefore leaves a Usuario that has its genero but no
                        // id or email.
                        try {
                            JSONObject jUsuario = json.getJSONObject("usuario");
                            int id = jUsuario.getInt("id");
                            // This local shadows the field and fills only the Usuario. The
                            // callback's email argument comes from getEmail() instead.
                            String email = jUsuario.getString("email");
                            String nombre = jUsuario.getString("nombre");
                            String apellidos = jUsuario.getString("apellidos");
                            String birthDate = jUsuario.getString("birthDate");
                            JSONObject jGenero = jUsuario.getJSONObject("genero");
                            // A null gender id means no gender, so setGenero is not called and the
                            // Usuario keeps whatever genero it had by default.
                            if(!jGenero.isNull("id")){
                                int idGenero = jGenero.getInt("id");
                                String nombreGenero = jGenero.getString("nombre");
                                Genero genero = new Genero();
                                genero.setId(idGenero);
                                genero.setNombre(nombreGenero);
                                usuario.setGenero(genero);
                            }
                            String telefono = jUsuario.getString("telefono");
                            JSONObject jImagenUsuario = jUsuario.getJSONObject("imageProfile");
                            // A null image id works the same way: the Usuario gets no
                            // ImagenUsuario.
                            if(!jImagenUsuario.isNull("id")){
                                int idImagenPerfil = jImagenUsuario.getInt("id");
                                String urlImagenPerfil = jImagenUsuario.getString("url");
                                ImagenUsuario imagenUsuario = new ImagenUsuario();
                                imagenUsuario.setId(idImagenPerfil);
                                imagenUsuario.setUrl(urlImagenPerfil);
                                usuario.setImageProfile(imagenUsuario);
                            }
                            usuario.setId(id);
                            usuario.setEmail(email);
                            usuario.setNombre(nombre);
                            usuario.setApellidos(apellidos);
                            usuario.setBirthDate(birthDate);
                            usuario.setTelefono(telefono);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // For this sign-in, idUser is passed as 0 and password as an empty string.
                        // The user's id is available only inside usuario.
                        publishProgressOnSuccess(0, sesion, getEmail(), "", usuario);
                    } else {
                        String message = json.getString("errorMessage");
                        publishProgressOnError(errorCode, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparsable replies, or a missing "errorCode" or "return", are reported with
                    // code 0.
                    publishProgressOnError(0, e.getMessage());
                }

            }

            @Override
            public void onError(int statusCode) {
                // The status code is used both as the error code and inside the text; for example,
                // 500 gives (500, "Error 500").
                publishProgressOnError(statusCode, "Error " + statusCode);
            }
        });
    }

    public String getEmail() {
        return email;
    }

    private void publishProgressOnSuccess(int idUser, String session, String email, String password, Usuario usuario){
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putInt("idUser", idUser);
        bundle.putString("session", session);
        bundle.putString("email", email);
        bundle.putString("password", password);
        // putSerializable requires Usuario to be Serializable, and hOnSuccess casts it back under
        // the same key.
        bundle.putSerializable("usuario", usuario);

        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }

    private void callOnLoginSuccess(int idUser, String session, String email, String password, Usuario usuario) {
        // Without a registered listener, a successful login is dropped.
        if(getOnWSLoginListener() != null){
            getOnWSLoginListener().onSuccess(idUser, session, email, password, usuario);
        }
    }

    private void publishProgressOnError(int errorCode, String message){
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("message", message);
        bundle.putInt("errorCode", errorCode);

        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    private void callOnError(int errorCode, String message) {
        // Without a registered listener, the error is dropped.
        if(getOnWSLoginListener() != null){
            getOnWSLoginListener().onError(errorCode, message);
        }
    }

    private OnWSLoginListener getOnWSLoginListener() {
        return onWSLoginListener;
    }

    public void setOnWSLoginListener(OnWSLoginListener onWSLoginListener){
        this.onWSLoginListener = onWSLoginListener;
    }


}
