/*
 * Registers an installation with the server for the centre in Velbefen.CENTRO, optionally tagged
 * with an originating user, SMS campaign with contact, and campaign. The constructor builds the
 * parameter list and installs a response listener. Failures from the server envelope, from parsing
 * or from the transport are all posted to a main-looper Handler and reach
 * OnNotificacionListener.onError. The hOnNotificacion path delivers a Notificacion taken from a
 * Bundle to onSuccess, and both paths drop the result if no listener is set when the message is
 * handled.
 */
package es.velbefen.hair_look_estilistas.webservice.centros;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnNotificacionListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import es.velbefen.hair_look_estilistas.utils.Excepcion;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestCentrosAddInstalacion extends WSRestGetListPaginas {
	private final static String URL = "https://admin.salon-backend.example/ws/centros/wsRest.php?funcion=addInstalacion";

	private OnNotificacionListener onNotificacionListener;

	/**
	 * Unpacks the Notificacion stored under "notificacion" and hands it to the listener on the
	 * main thread.
	 */
	private final Handler hOnNotificacion = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Notificacion notificacion = (Notificacion) msg.getData().getSerializable("notificacion");
			callOnNotificacion(notificacion);
		}
	};

	/**
	 * Main-thread delivery of the error text stored under "message".
	 */
	private final Handler hOnNotificacionError = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			String message = msg.getData().getString("message");
			callOnNotificacionError(message);
		}
	};
	
	/**
	 * No client id is given to the superclass, and only positive ids are sent, so 0 or a negative
	 * value leaves that parameter out.
	 */
	public WSRestCentrosAddInstalacion(int usuarioOrigen, int campaignSms, int contacto, int campaign) {
		super(URL, "", new JSONObject());
		List<WSRest.NameValuePair> params = new ArrayList<>();
		params.add(new WSRest.NameValuePair("centro", "" + Velbefen.CENTRO));
		if(usuarioOrigen > 0) {
			params.add(new WSRest.NameValuePair("usuarioOrigen", usuarioOrigen + ""));
		}
		// contacto is sent only together with a positive campaignSms; with campaignSms 0 it is
		// ignored whatever its value.
		if(campaignSms > 0) {
			params.add(new WSRest.NameValuePair("campaignSms", campaignSms + ""));
			params.add(new WSRest.NameValuePair("contacto", contacto + ""));
		}
		if(campaign > 0) {
			params.add(new WSRest.NameValuePair("campaign", campaign + ""));
		}
		setParams(params);

		setOnWSRestListener(new OnWSRestListener() {
			@Override
			public void onSuccess(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					int errorCode = jsonObject.getInt("errorCode");
					// A correct response is only checked, not forwarded to the listener; the server's
					// error message is.
					if (errorCode == Excepcion.CORRECTO) {
						// Called only for its check: a missing or non-object "return" throws and
						// is reported as an error.
						jsonObject.getJSONObject("return");
					} else {
						publishProgressOnNotificacionError(jsonObject.getString("errorMessage"));
					}
				} catch (JSONException ex) {
					// Covers a non-JSON body and a missing errorCode or errorMessage alike.
					ex.printStackTrace();
					publishProgressOnNotificacionError(ex.getMessage());
				}
			}
			
			@Override
			public void onError(int errorCode) {
				String errorMessage = "Error " + errorCode;
				// Los fallos de red o HTTP llegan también a onNotificacionListener
				publishProgressOnNotificacionError(errorMessage);
			}
		});
	}

	public void setOnNotificacionListener(OnNotificacionListener onNotificacionListener) {
		this.onNotificacionListener = onNotificacionListener;
	}

	/**
	 * The Notificacion is put as a Serializable so it can travel in the Bundle to the main-looper
	 * Handler.
	 */
	protected void publishProgressOnNotificacion(Notificacion notificacion) {
		Message msg = hOnNotificacion.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("notificacion", notificacion);
		msg.setData(bundle);
		hOnNotificacion.sendMessage(msg);
	}

	private void callOnNotificacion(Notificacion notificacion) {
		if (onNotificacionListener != null) {
			onNotificacionListener.onSuccess(notificacion);
		}
	}

	/**
	 * Server-side and local failures both funnel through here, so the listener can tell them apart
	 * only by the text.
	 */
	protected void publishProgressOnNotificacionError(String message) {
		Message msg = hOnNotificacionError.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("message", message);
		msg.setData(bundle);
		hOnNotificacionError.sendMessage(msg);
	}

	private void callOnNotificacionError(String message) {
		if (onNotificacionListener != null) {
			onNotificacionListener.onError(message);
		}
	}
}
