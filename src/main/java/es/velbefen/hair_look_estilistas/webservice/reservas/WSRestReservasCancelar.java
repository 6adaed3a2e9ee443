/*
 * Cancels a booking by sending the client id and the booking's id, then reports the cancelled
 * booking or an error message to an OnReservaListener on the main thread. A success goes through
 * publishProgressOnCancelar and hOnCancelar to onSuccessCancelar; a failure goes through
 * publishProgressOnCancelarError and hOnCancelarError to onError. Failures carry only a message:
 * the code the listener receives is always 0. As a result, a network or HTTP code appears only
 * inside the "Error <code>" text, and the server's errorCode is not forwarded.
 */
package es.velbefen.hair_look_estilistas.webservice.reservas;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnReservaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestReservasCancelar extends WSRestGetListPaginas {
	private static final String URL = "https://admin.salon.example/ws/reservas/wsRest.php?funcion=cancelar";
	private OnReservaListener onReservaListener;

	public WSRestReservasCancelar(final String clientId, final Reserva reserva){
		super(URL, clientId, new JSONObject());

		List<WSRest.NameValuePair> params = new ArrayList<>();
		params.add(new WSRest.NameValuePair("clientId", clientId));
		// reserva must be non-null, because getId is called while the object is being built. Only
		// its id is sent.
		params.add(new WSRest.NameValuePair("id", ""+reserva.getId()));
		setParams(params);

		setOnWSRestListener(new OnWSRestListener() {
			@Override
			public void onError(int errorCode) {
				// Los fallos de red o HTTP llegan también a onReservaListener
				publishProgressOnCancelarError("Error "+errorCode);
			}

			@Override
			public void onSuccess(String result) {
				JSONObject json;
				try {
					json = new JSONObject(result);
					int errorCode = json.getInt("errorCode");
					if(errorCode == Excepcion.CORRECTO) {

						JSONObject returnJson = json.getJSONObject("return");

						// A new Reserva is created holding only the id from "return". The caller's
						// reserva is left unchanged, and any other fields in the reply are
						// ignored.
						Reserva reservaOUT = new Reserva();
						reservaOUT.setId(returnJson.getInt("id"));

						publishProgressOnCancelar(reservaOUT);
					}else{
						String errorMessage = json.getString("errorMessage");
						publishProgressOnCancelarError(errorMessage);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// A malformed reply or a missing errorCode, return or errorMessage key ends up
					// here, reported with the exception's message.
					publishProgressOnCancelarError(e.getMessage());
				}
			}
		});

	}

	public void setOnReservaListener(OnReservaListener onReservaListener) {
		this.onReservaListener = onReservaListener;
	}

	//Cancelar Reserva
	protected void publishProgressOnCancelar(Reserva reservaIN) {
		Message msg = hOnCancelar.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("reserva", reservaIN);
		msg.setData(bundle);
		hOnCancelar.sendMessage(msg);
	}
	private final Handler hOnCancelar = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Reserva reservaIn = (Reserva) msg.getData().getSerializable("reserva");
			callOnCancelar(reservaIn);
		}
	};
	private void callOnCancelar(Reserva reservaIn){
		// The listener is read when the message is delivered, so a null listener drops the result.
		if(onReservaListener !=null)
			onReservaListener.onSuccessCancelar(reservaIn);
	}

	//Cancelar Error
	protected void publishProgressOnCancelarError(String errorMessage) {
		Message msg = hOnCancelarError.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("message", errorMessage);
		msg.setData(bundle);
		hOnCancelarError.sendMessage(msg);
	}
	private final Handler hOnCancelarError = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String errorMessage = msg.getData().getString("message");
			callOnCancelarError(errorMessage);
		}
	};
	private void callOnCancelarError(String errorMessage){
		// The code passed on is always 0, whatever caused the failure.
		if(onReservaListener !=null)
			onReservaListener.onError(0, errorMessage);
	}

}
