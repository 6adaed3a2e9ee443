/*
 * Requests a password reset for an email address, also sending the Velbefen.CENTRO and
 * Velbefen.CATEGORIA_USUARIO values, and reports only whether the request succeeded. The
 * OnWSRestListener set in the constructor checks the reply's errorCode. It then posts either an
 * empty success message or an error text to Handlers on the main looper, which call the
 * OnWSResetPasswordListener on the main thread. The email is kept so callers can read back which
 * address the request was for.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSResetPasswordListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestResetPassword extends WSRest {

    private final static String URL = "https://admin.salon-service.example/ws/usuarios/wsRest.php?funcion=resetPasswordRequestCustom";

    /**
     * Carries no data. Success has no payload, so this handler only forwards the event to the
     * listener.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            callOnSuccess();
        }
    };

    /**
     * Unpacks the text that publishProgressOnError stored under "message" and forwards it on the
     * main thread.
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            callOnError(message);
        }
    };

    private OnWSResetPasswordListener onWSResetPasswordListener;

    /**
     * Read only through getEmail. The request itself uses the value already placed in the
     * parameter list.
     */
    private String email;

    public WSRestResetPassword(String email) {
        super(URL);
        this.email = email;

        List<NameValuePair> parametros = new ArrayList<>();
        parametros.add(new NameValuePair("email", email));
        parametros.add(new NameValuePair("centro", "" + Velbefen.CENTRO));
        parametros.add(new NameValuePair("categoriaUsuario", "" + Velbefen.CATEGORIA_USUARIO));

        setParams(parametros);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int errorCode = json.getInt("errorCode");
                    if (errorCode == Excepcion.CORRECTO) {
                        // The value is discarded, but getString throws when "return" is absent. A
                        // reply with a success code and no "return" is therefore reported as an
                        // error.
                        json.getString("return");

                        publishProgressOnSuccess();
                    } else {
                        String message = json.getString("errorMessage");
                        publishProgressOnError(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parsing failures reach the listener as the exception's message text.
                    publishProgressOnError(e.getMessage());
                }

            }

            @Override
            public void onError(int statusCode) {
                // For example, status 503 reaches the listener as "Error 503".
                publishProgressOnError("Error " + statusCode);
            }
        });
    }

    public String getEmail() {
        return email;
    }

    private void publishProgressOnSuccess(){
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        // The empty Bundle is never read, because hOnSuccess ignores the message contents.
        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }

    private void callOnSuccess() {
        // Without a listener, the success is dropped without notice.
        if(getOnWSResetPasswordListener() != null){
            getOnWSResetPasswordListener().onSuccess();
        }
    }

    private void publishProgressOnError(String message){
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("message", message);

        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    private void callOnError(String message) {
        // Without a listener, the error text is dropped.
        if(getOnWSResetPasswordListener() != null){
            getOnWSResetPasswordListener().onError(message);
        }
    }

    private OnWSResetPasswordListener getOnWSResetPasswordListener() {
        return onWSResetPasswordListener;
    }

    public void setOnWSResetPasswordListener(OnWSResetPasswordListener onWSResetPasswordListener){
        this.onWSResetPasswordListener = onWSResetPasswordListener;
    }

}
