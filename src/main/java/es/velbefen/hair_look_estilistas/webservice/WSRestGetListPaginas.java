/*
 * WSRest variant for a list request whose constructor fixes the POST fields to the client id and
 * the column set as JSON text. It adds three main-thread delivery channels to an
 * OnWSGetListPaginasListener: a list of objects, a raw error code with message, and an error code
 * with message. Each channel is a publish method that packs a Bundle and a main-Looper Handler
 * that unpacks it and calls the listener. No OnWSRestListener is set here, so only these protected
 * publish methods reach that listener.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WSRestGetListPaginas extends WSRest {

    private OnWSGetListPaginasListener onWSGetListPaginasListener;
    private Context context;

    /**
     * columnas must be non-null, because its toString is sent as the columnas field.
     */
    public WSRestGetListPaginas(String url, String clientId, JSONObject columnas) {
        super(url);

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("clientId", clientId));
        params.add(new NameValuePair("columnas", columnas.toString()));

        setParams(params);
    }

    /**
     * The list travels in the Bundle as a Serializable and is cast back to ArrayList<Object> in
     * the handler.
     */
    protected void publishProgressOnSuccess(ArrayList<?> objetos) {
        Message msg = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("objetos", objetos);
        msg.setData(bundle);
        hOnSuccess.sendMessage(msg);
    }

    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ArrayList<Object> objetos = (ArrayList<Object>) msg.getData().getSerializable("objetos");
            callOnSuccess(objetos);
        }
    };

    private void callOnSuccess(ArrayList<Object> objetos) {
        if (getOnWSGetListPaginasListener() != null)
            getOnWSGetListPaginasListener().onSuccess(objetos);
    }



    /**
     * Writes the errorCode and errorMessage keys that hOnSuccessRaw reads back. The error channel
     * uses message instead, so each handler has to stay paired with its own publish method.
     */
    protected void publishProgressOnSuccessRaw(int errorCode, String errorMessage) {
        Message msg = hOnSuccessRaw.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", errorCode);
        bundle.putString("errorMessage", errorMessage);
        msg.setData(bundle);
        hOnSuccessRaw.sendMessage(msg);
    }

    private final Handler hOnSuccessRaw = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int errorCode = msg.getData().getInt("errorCode");
            String errorMessage = msg.getData().getString("errorMessage");
            callOnSuccessRaw(errorCode, errorMessage);
        }
    };

    private void callOnSuccessRaw(int errorCode, String errorMessage) {
        if (getOnWSGetListPaginasListener() != null)
            getOnWSGetListPaginasListener().onSuccessRaw(errorCode, errorMessage);
    }



    /**
     * The signature differs from WSRest's private one-argument error method, so network failures
     * inside run still go through the base OnWSRestListener path, not this one.
     */
    protected void publishProgressOnError(int errorCode, String errorMessage) {
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("message", errorMessage);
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
     * With no listener set, the result is dropped.
     */
    private void callOnError(int errorCode, String message) {
        if (getOnWSGetListPaginasListener() != null)
            getOnWSGetListPaginasListener().onError(errorCode, message);
    }



    private OnWSGetListPaginasListener getOnWSGetListPaginasListener() {
        return onWSGetListPaginasListener;
    }

    public void setOnWSGetListPaginasListener(OnWSGetListPaginasListener onWSGetListPaginasListener) {
        this.onWSGetListPaginasListener = onWSGetListPaginasListener;
    }
}
