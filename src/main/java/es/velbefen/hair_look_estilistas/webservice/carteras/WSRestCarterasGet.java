/*
 * Fetches the wallet credit of one client for the centre in Velbefen.CENTRO and reports it as a
 * float to an OnCarteraListener. The constructor sets the request parameters and installs a
 * response listener that unwraps the server's errorCode/return envelope. Every outcome is then
 * posted through one of two Handlers bound to the main looper, so the listener's onSuccess or
 * onError runs on the main thread. The listener field is read only when a message is handled, so
 * set it before the reply arrives; if none is set at that moment, the result is dropped.
 */
package es.velbefen.hair_look_estilistas.webservice.carteras;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnCarteraListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import es.velbefen.hair_look_estilistas.utils.Excepcion;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestCarterasGet extends WSRestGetListPaginas {
    private final static String URL = "https://admin.salon-backend.example/ws/carteras/wsRest.php?funcion=getCustom";

    private OnCarteraListener onCarteraListener;

    /**
     * Runs on the main thread and unpacks the credit that publishProgressOnSuccess stored under
     * "credito".
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            float credito = msg.getData().getFloat("credito");
            callOnSuccess(credito);
        }
    };

    /**
     * Main-thread counterpart for failures, reading the text stored under "message".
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
     * clientId goes both to the superclass and as an explicit "clientId" parameter, while the
     * centre comes from the Velbefen.CENTRO constant.
     */
    public WSRestCarterasGet(String clientId) {
        super(URL, clientId, new JSONObject());
        List<WSRest.NameValuePair> params = new ArrayList<>();
        params.add(new WSRest.NameValuePair("clientId", clientId));
        params.add(new WSRest.NameValuePair("centro", "" + Velbefen.CENTRO));
        setParams(params);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int errorCode = jsonObject.getInt("errorCode");
                    if (errorCode == Excepcion.CORRECTO) {
                        // A correct reply with a null "return" is reported as a credit of 0 rather
                        // than as an error.
                        if(jsonObject.isNull("return")){
                            publishProgressOnSuccess(0);
                        }else {
                            JSONObject jsonCartera = jsonObject.getJSONObject("return");

                            // The JSON number is read as a double and narrowed to float, so for
                            // example 12.345678901 becomes about 12.345679.
                            float credito = (float) jsonCartera.getDouble("credito");

                            publishProgressOnSuccess(credito);
                        }
                    } else {
                        String errorMessage = jsonObject.getString("errorMessage");
                        publishProgressOnError(errorMessage);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    publishProgressOnError(ex.getMessage());
                }
            }

            @Override
            public void onError(int errorCode) {
                // Transport failures carry only a code, which is turned into text such as "Error
                // 500".
                String errorMessage = "Error " + errorCode;
                publishProgressOnError(errorMessage);
            }
        });
    }

    public void setOnCarteraListener(OnCarteraListener onCarteraListener) {
        this.onCarteraListener = onCarteraListener;
    }

    /**
     * Bundles the credit so it can cross from the calling thread to hOnSuccess, which runs on the
     * main looper.
     */
    protected void publishProgressOnSuccess(float credito) {
        Message msg = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putFloat("credito", credito);
        msg.setData(bundle);
        hOnSuccess.sendMessage(msg);
    }

    private void callOnSuccess(float credito) {
        if (onCarteraListener != null) {
            onCarteraListener.onSuccess(credito);
        }
    }

    /**
     * The String is stored as a Serializable and read back with getString, which works because the
     * stored object is a String.
     */
    protected void publishProgressOnError(String message) {
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("message", message);
        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    private void callOnError(String message) {
        if (onCarteraListener != null) {
            onCarteraListener.onError(message);
        }
    }
}
