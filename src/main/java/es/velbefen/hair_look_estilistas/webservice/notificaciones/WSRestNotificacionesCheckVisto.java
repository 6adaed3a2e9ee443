/*
 * Marks one notification as seen by posting clientId and the notification id to the server. The
 * reply arrives through the OnWSRestListener registered in the constructor and is parsed there.
 * The base class reports both server replies and transport failures to that listener. The result
 * then goes through one of two main-looper Handlers as a Bundle. From there it reaches
 * onNotificacionListener as either a Notificacion carrying only the returned id or an error
 * string. The listener field is read only when a message is handled, so it can be set after
 * construction as long as that happens before the reply is delivered.
 */
package es.velbefen.hair_look_estilistas.webservice.notificaciones;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnNotificacionListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks one notification as seen on the server. Server replies, transport and parse failures reach
 * onNotificacionListener on the main thread, not the base-class callbacks.
 */
public class WSRestNotificacionesCheckVisto extends WSRestGetListPaginas {

    private static final String URL = "https://admin.vendor.example/ws/notificaciones/wsRest.php?funcion=checkVisto";

    /**
     * May stay null, in which case both call methods drop the result without notice.
     */
    private OnNotificacionListener onNotificacionListener;

    public WSRestNotificacionesCheckVisto(String clientId, Notificacion notificacion) {
        // The base gets an empty JSONObject, and the actual request fields are supplied by
        // setParams below.
        super(URL, clientId, new JSONObject());

        List<WSRest.NameValuePair> params = new ArrayList<>();
        params.add(new WSRest.NameValuePair("clientId", clientId));
        // The int id becomes text by concatenation; for example, id 42 is sent as "42".
        params.add(new WSRest.NameValuePair("id", "" + notificacion.getId()));
        setParams(params);
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws JSONException when "errorCode" is missing or not numeric,
                    // which sends control to the catch block below.
                    final int errorCode = jsonObject.getInt("errorCode");
                    if (errorCode == Excepcion.CORRECTO) {
                        JSONObject returnRegister = jsonObject.getJSONObject("return");
                        // Only the id from "return" is copied, so every other field of this
                        // Notificacion keeps its default value.
                        Notificacion notificacion = new Notificacion();
                        notificacion.setId(returnRegister.getInt("id"));
                        publishProgressOnNotificacion(notificacion);
                    } else {
                        // On a non-success code "errorMessage" is required, and a missing key is
                        // reported with the JSONException text instead.
                        String errorMessage = jsonObject.getString("errorMessage");
                        publishProgressOnNotificacionError(errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures reach the listener as an error whose text is the exception
                    // message; no code is attached.
                    publishProgressOnNotificacionError(e.getMessage());
                }
            }

            // A transport code such as 404 reaches the listener as the text "Error 404".
            @Override
            public void onError(int errorCode) {
                // Los fallos de red o HTTP llegan también a onNotificacionListener
                publishProgressOnNotificacionError("Error " + errorCode);
            }
        });
    }

    public void setOnNotificacionListener(OnNotificacionListener onNotificacionListener) {
        this.onNotificacionListener = onNotificacionListener;
    }

    //************************************************************************************************************************************
    //***************************************ON_SUCCESS***********************************************************************************
    //************************************************************************************************************************************

    protected void publishProgressOnNotificacion(Notificacion notificacion) {
        // obtainMessage ties the message to hOnNotificacion, so sendMessage from any thread queues
        // delivery on the main looper.
        Message message = hOnNotificacion.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("notificacion", notificacion);
        message.setData(bundle);
        hOnNotificacion.sendMessage(message);
    }

    /**
     * Bound to the main looper, so the listener runs on the UI thread whatever thread delivers the
     * reply. Key "notificacion" must match publishProgressOnNotificacion.
     */
    private final Handler hOnNotificacion = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Notificacion notificacion = (Notificacion) msg.getData().getSerializable("notificacion");
            callOnNotificacion(notificacion);
        }
    };

    private void callOnNotificacion(Notificacion notificacion) {
        if (onNotificacionListener != null) {
            onNotificacionListener.onSuccess(notificacion);
        }
    }

    //************************************************************************************************************************************
    //***************************************ON_ERROR*************************************************************************************
    //************************************************************************************************************************************

    protected void publishProgressOnNotificacionError(String message) {
        Message messageH = hOnNotificacionError.obtainMessage();
        Bundle bundle = new Bundle();
        // The String is stored with putSerializable and read back with getString under the same
        // "message" key.
        bundle.putSerializable("message", message);
        messageH.setData(bundle);
        hOnNotificacionError.sendMessage(messageH);
    }

    /**
     * Same main-thread delivery as hOnNotificacion. Key "message" must match
     * publishProgressOnNotificacionError.
     */
    private final Handler hOnNotificacionError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            callOnNotificacionError(message);
        }
    };

    private void callOnNotificacionError(String message) {
        if (onNotificacionListener != null) {
            onNotificacionListener.onError(message);
        }
    }

}
