/*
 * Registers a device registration id for a client. The request is tagged with the Velbefen.CENTRO
 * and Velbefen.CATEGORIA_USUARIO values and a fixed "android" flag of "1". The reply's "return"
 * string is passed on unchanged as the result, while a non-success errorCode, a parse failure or a
 * status code becomes an error text. Both outcomes are posted as Bundle messages to Handlers bound
 * to the main looper, so the OnResultListener runs on the main thread.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnResultListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestSetRegistrationId extends WSRest {

    private final static String URL = "https://admin.salon-service.example/ws/sesionesWebServices/wsRest.php?funcion=setRegistrationId";

    /**
     * Reads the string that publishProgressOnSuccess stored under "result" and hands it to the
     * listener on the main thread.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = msg.getData().getString("result");
            callOnSuccess(result);
        }
    };

    /**
     * Reads the text under "message"; both failure paths of the OnWSRestListener arrive here.
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            callOnError(message);
        }
    };

    private OnResultListener onResultListener;

    public WSRestSetRegistrationId(String clientId, String registrationId) {
        super(URL);

        List<NameValuePair> parametros = new ArrayList<>();
        parametros.add(new NameValuePair("clientId", clientId));
        parametros.add(new NameValuePair("registrationId", registrationId));
        parametros.add(new NameValuePair("centro", "" + Velbefen.CENTRO));
        // A fixed value that does not depend on any constructor argument.
        parametros.add(new NameValuePair("android", "1"));
        parametros.add(new NameValuePair("categoriaUsuario", "" + Velbefen.CATEGORIA_USUARIO));

        setParams(parametros);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int errorCode = json.getInt("errorCode");
                    // Only a code equal to Excepcion.CORRECTO counts as success. Every other code
                    // is reported through "errorMessage".
                    if (errorCode == Excepcion.CORRECTO) {
                        // A missing "return" throws JSONException and ends in the error callback
                        // instead of success.
                        String resultado = json.getString("return");

                        publishProgressOnSuccess(resultado);
                    } else {
                        String message = json.getString("errorMessage");
                        publishProgressOnError(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The exception's message becomes the error text.
                    publishProgressOnError(e.getMessage());
                }

            }

            @Override
            public void onError(int statusCode) {
                // The numeric status is folded into text; for example, 401 becomes "Error 401".
                publishProgressOnError("Error " + statusCode);
            }
        });
    }

    private void publishProgressOnSuccess(String result){
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }

    private void callOnSuccess(String result) {
        // When no listener is registered, the result string is dropped.
        if(getOnResultListener() != null){
            getOnResultListener().onSuccess(result);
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
        // When no listener is registered, the error text is dropped.
        if(getOnResultListener() != null){
            getOnResultListener().onError(message);
        }
    }

    private OnResultListener getOnResultListener() {
        return onResultListener;
    }

    public void setOnResultListener(OnResultListener onResultListener){
        this.onResultListener = onResultListener;
    }

}
