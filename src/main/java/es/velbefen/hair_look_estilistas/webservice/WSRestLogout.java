/*
 * Sends a logout request carrying the client id, and turns the JSON reply into a callback on an
 * OnWSLogoutListener. The constructor registers an OnWSRestListener with the base class. Its
 * callbacks parse the reply and hand the outcome to one of two Handlers bound to the main looper,
 * so the listener runs on the main thread whatever thread delivered the reply. The listener may be
 * set after construction, because it is read only when a message is handled.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLogoutListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestLogout extends WSRest{

    private final static String URL = "https://admin.salon-service.example/ws/usuarios/wsRest.php?funcion=cerrarSesion";

    /**
     * Bound to the main looper, so handleMessage, and with it the listener, runs on the UI thread.
     * It reads the boolean from the "resultado" key that publishProgressOnSuccess writes.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            boolean resultado = msg.getData().getBoolean("resultado");
            callOnSuccess(resultado);
        }
    };

    /**
     * Error counterpart of hOnSuccess. It unpacks the text that publishProgressOnError stored
     * under "message".
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            callOnError(message);
        }
    };

    private OnWSLogoutListener onWSLogoutListener;

    public WSRestLogout(String clientId) {
        super(URL);

        List<NameValuePair> parametros = new ArrayList<>();
        parametros.add(new NameValuePair("clientId", clientId));

        setParams(parametros);

        // A reply whose errorCode equals Excepcion.CORRECTO is a success, and its boolean "return"
        // is forwarded. Any other code forwards "errorMessage". Malformed JSON or a missing key
        // raises JSONException, and the exception text is sent as the error instead.
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int errorCode = json.getInt("errorCode");
                    if (errorCode == Excepcion.CORRECTO) {
                        boolean resultado = json.getBoolean("return");
                        publishProgressOnSuccess(resultado);
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        publishProgressOnError(errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    publishProgressOnError(e.getMessage());
                }

            }

            @Override
            public void onError(int statusCode) {
                // The status code becomes the error text; for example, 404 is reported as "Error
                // 404".
                publishProgressOnError("Error " + statusCode);
            }
        });
    }


    private void publishProgressOnSuccess(boolean resultado){
        // obtainMessage takes a Message from the global pool that is already targeted at
        // hOnSuccess, so sendMessage delivers it back to that handler.
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putBoolean("resultado", resultado);

        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }

    private void callOnSuccess(boolean resultado) {
        // When no listener is set, the result is dropped without notice.
        if(getOnWSLogoutListener() != null){
            getOnWSLogoutListener().onSuccess(resultado);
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
        if(getOnWSLogoutListener() != null){
            getOnWSLogoutListener().onError(message);
        }
    }

    private OnWSLogoutListener getOnWSLogoutListener() {
        return onWSLogoutListener;
    }

    public void setOnWSLogoutListener(OnWSLogoutListener onWSLogoutListener) {
        this.onWSLogoutListener = onWSLogoutListener;
    }

}
