/*
 * Performs a login POST and turns the server's JSON reply into a Usuario and a session value for
 * an OnWSLoginListener. The constructor builds the form fields and installs an OnWSRestListener on
 * the base class. When run finishes, that listener, already on the main thread, parses the reply
 * and re-posts either a success bundle or an error code and message through this class's own
 * main-Looper handlers. Parsed profile fields are also copied into instance fields so the getters
 * can return them after a success.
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
import es.velbefen.hair_look_estilistas.webservice.other.Utils;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestLogin extends WSRest {

    /**
     * The server function is selected by the query string, while the credentials travel in the
     * POST body.
     */
    private static final String URL = "https://admin.backend.example/ws/usuarios/wsRest.php?funcion=iniciarSesionCustom";

    private OnWSLoginListener onWSLoginListener;

    /**
     * Kept exactly as given to the constructor and handed to the success callback.
     */
    private String email;
    private String password;

    /**
     * Filled only as the usuario block parses; until then they read null, and genero reads 0.
     */
    private String nombre;
    private String apellidos;
    private String birthDate;
    private int genero;
    private String telefono;

    public WSRestLogin(String email, String password) {
        super(URL);

        this.email = email;
        this.password = password;

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("email", email));
        // Only the Utils.md5 result of the password is sent, not the raw text.
        params.add(new NameValuePair("password", Utils.md5(password)));
        // Concatenating with "" turns the numeric constants into text fields.
        params.add(new NameValuePair("centro", "" + Velbefen.CENTRO));
        params.add(new NameValuePair("categoriaUsuario", "" + Velbefen.CATEGORIA_USUARIO));

        setParams(params);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // A missing errorCode throws JSONException, which the outer catch reports with
                    // code 0.
                    int errorCode = jsonObject.getInt("errorCode");

                    // The HTTP status was already 200; success here also needs the application
                    // code in the body to equal Excepcion.CORRECTO (200).
                    if (errorCode == Excepcion.CORRECTO) {
                        // Forwarded as the session string.
                        String returnValue = jsonObject.getString("return");

                        Usuario usuario = new Usuario();

                        // Inner try: a malformed usuario block is printed and ignored, and success
                        // is still published. Values set before the failing line, such as genero,
                        // stay; setters after it, including setId, do not run.
                        try {
                            JSONObject jsonUsuario = jsonObject.getJSONObject("usuario");

                            int id = jsonUsuario.getInt("id");
                            String email = jsonUsuario.getString("email");
                            String nombre = jsonUsuario.getString("nombre");
                            String apellidos = jsonUsuario.getString("apellidos");
                            String birthDate = jsonUsuario.getString("birthDate");

                            JSONObject jsonGenero = jsonUsuario.getJSONObject("genero");
                            // A null genero id skips setGenero and leaves the genero field at 0.
                            if (!jsonGenero.isNull("id")) {
                                int generoId = jsonGenero.getInt("id");
                                String generoNombre = jsonGenero.getString("nombre");

                                Genero genero = new Genero();
                                genero.setId(generoId);
                                genero.setNombre(generoNombre);

                                usuario.setGenero(genero);
                                WSRestLogin.this.genero = generoId;
                            }

                            String telefono = jsonUsuario.getString("telefono");

                            JSONObject jsonImagenUsuario = jsonUsuario.getJSONObject("imageProfile");
                            // The same null-id rule applies to the profile image.
                            if (!jsonImagenUsuario.isNull("id")) {
                                int imagenUsuarioId = jsonImagenUsuario.getInt("id");
                                String url = jsonImagenUsuario.getString("url");

                                ImagenUsuario imagenUsuario = new ImagenUsuario();
                                imagenUsuario.setId(imagenUsuarioId);
                                imagenUsuario.setUrl(url);

                                usuario.setImageProfile(imagenUsuario);
                            }

                            usuario.setId(id);
                            usuario.setEmail(email);
                            usuario.setNombre(nombre);
                            usuario.setApellidos(apellidos);
                            usuario.setBirthDate(birthDate);
                            usuario.setTelefono(telefono);
                            // También en los campos de la clase, que devuelven sus getters
                            WSRestLogin.this.nombre = nombre;
                            WSRestLogin.this.apellidos = apellidos;
                            WSRestLogin.this.birthDate = birthDate;
                            WSRestLogin.this.telefono = telefono;

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Email and password are the constructor values, not values from the
                        // reply.
                        publishProgressOnSuccess(usuario.getId(), returnValue, getEmail(), getPassword(), usuario);

                    } else {
                        // Any other code is forwarded with the server's errorMessage; if that key
                        // is missing, the outer catch handles it.
                        String message = jsonObject.getString("errorMessage");
                        publishProgressOnError(errorCode, message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Code 0 marks an unreadable reply, and the message comes from the parser.
                    publishProgressOnError(0, e.getMessage());
                }
            }

            @Override
            public void onError(int responseCode) {
                // HTTP failures get a generic text built from the status: 404 gives "Error 404",
                // and 500 also covers I/O failures from run.
                publishProgressOnError(responseCode, "Error " + responseCode);
            }
        });
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getGenero() {
        return genero;
    }

    public String getTelefono() {
        return telefono;
    }


    /**
     * Although this is called on the main thread, the result is queued again, so onSuccess runs in
     * a later message rather than inside WSRest's handler.
     */
    private void publishProgressOnSuccess(int id, String returnValue, String email, String password, Usuario usuario) {
        Message msg = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putInt("idUser", id);
        bundle.putString("session", returnValue);
        bundle.putString("email", email);
        bundle.putString("password", password);
        bundle.putSerializable("usuario", usuario);
        msg.setData(bundle);
        hOnSuccess.sendMessage(msg);
    }

    /**
     * Reads back exactly the keys written above and casts the Usuario from its Serializable form.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int id = msg.getData().getInt("idUser");
            String sesion = msg.getData().getString("session");
            String email = msg.getData().getString("email");
            String password = msg.getData().getString("password");
            Usuario usuario = (Usuario) msg.getData().getSerializable("usuario");

            callOnLoginSuccess(id, sesion, email, password, usuario);
        }
    };

    private void callOnLoginSuccess(int id, String sesion, String email, String password, Usuario usuario) {
        if (getOnWSLoginListener() != null)
            getOnWSLoginListener().onSuccess(id, sesion, email, password, usuario);
    }



    /**
     * Shared by server error codes, parse failures and HTTP failures.
     */
    private void publishProgressOnError(int errorCode, String message) {
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putInt("errorCode", errorCode);
        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String message = msg.getData().getString("message");
            int errorCode = msg.getData().getInt("errorCode");
            callOnError(errorCode, message);
        }
    };

    /**
     * With no listener set, the outcome is dropped.
     */
    private void callOnError(int errorCode, String message) {
        if (getOnWSLoginListener() != null)
            getOnWSLoginListener().onError(errorCode, message);
    }



    private OnWSLoginListener getOnWSLoginListener() {
        return onWSLoginListener;
    }

    public void setOnWSLoginListener(OnWSLoginListener onWSLoginListener) {
        this.onWSLoginListener = onWSLoginListener;
    }
}
