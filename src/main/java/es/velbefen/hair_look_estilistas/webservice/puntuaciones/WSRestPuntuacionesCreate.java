/*
 * Sends a new rating (client id, comment text and star count) to the ratings service and turns the
 * JSON reply into a Puntuacion or an error, both handed to an OnPuntuacionListener on the main
 * thread. The constructor fills the request parameters and installs an OnWSRestListener whose
 * onSuccess parses the reply. A success goes through publishProgressOnPuntuacion and
 * hOnPuntuacion, and every failure goes through publishProgressOnPuntuacionError and
 * hOnPuntuacionError. The listener field is read only when a message is handled, so it can be set
 * after construction as long as that happens before delivery; if it is still null, the outcome is
 * dropped.
 */
package es.velbefen.hair_look_estilistas.webservice.puntuaciones;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnPuntuacionListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestPuntuacionesCreate extends WSRestGetListPaginas {
	private static final String URL = "https://admin.salon.example/ws/puntuaciones/wsRest.php?funcion=createCustom";
	private OnPuntuacionListener onPuntuacionListener;

	public WSRestPuntuacionesCreate(final String clientId, final String comentario,
									final int estrellas){
		super(URL, clientId, new JSONObject());

		List<WSRest.NameValuePair> params = new ArrayList<>();
		params.add(new WSRest.NameValuePair("clientId", clientId));
		params.add(new WSRest.NameValuePair("comentario", comentario));
		// The star count is sent as decimal text, so 4 becomes "4"; no range check is made here.
		params.add(new WSRest.NameValuePair("estrellas", ""+estrellas));
		setParams(params);

		setOnWSRestListener(new OnWSRestListener() {
			@Override
			public void onError(int errorCode) {
				// Los fallos de red o HTTP llegan también a onPuntuacionListener, con su código
				publishProgressOnPuntuacionError(errorCode, "Error "+errorCode);
			}

			@Override
			public void onSuccess(String result) {
				JSONObject json;
				try {
					json = new JSONObject(result);
					int errorCode = json.getInt("errorCode");
					// Only a code equal to Excepcion.CORRECTO counts as success; any other code
					// reads errorMessage and forwards it together with the server's own code.
					if(errorCode == Excepcion.CORRECTO){
						JSONObject returnJson = json.getJSONObject("return");

						// Both patterns use the default locale; the output puts the day first and
						// drops the seconds.
						SimpleDateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
						SimpleDateFormat formatOut = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
						Puntuacion puntuacion = new Puntuacion();

						puntuacion.setId(returnJson.getInt("id"));
						puntuacion.setFecha(returnJson.getString("fecha"));
						puntuacion.setComentario(returnJson.getString("comentario"));
						puntuacion.setEstrellas(returnJson.getInt("estrellas"));

						// fecha is first stored as the raw server text and then overwritten with
						// the reformatted value; if parsing fails, the ParseException branch
						// reports code 0 and no Puntuacion is published.
						puntuacion.setFecha(
								formatOut.format(
										formatIn.parse(
												puntuacion.getFecha()
										)
								)
						);

						publishProgressOnPuntuacion(puntuacion);
					}else{
						String errorMessage = json.getString("errorMessage");
						publishProgressOnPuntuacionError(errorCode, errorMessage);
					}
				} catch (JSONException e) {
					// A malformed reply or a missing key is reported with code 0 and the
					// exception's message.
					e.printStackTrace();
					publishProgressOnPuntuacionError(0, e.getMessage());
				} catch (ParseException e) {
					e.printStackTrace();
					publishProgressOnPuntuacionError(0, e.getMessage());
				}
			}
		});

	}

	public void setOnPuntuacionListener(OnPuntuacionListener onPuntuacionListener) {
		this.onPuntuacionListener = onPuntuacionListener;
	}

	//Puntuacion creada
	protected void publishProgressOnPuntuacion(Puntuacion puntuacion) {
		// Posting to a Handler bound to the main looper moves the callback from whatever thread
		// runs onSuccess onto the main thread.
		Message msg = hOnPuntuacion.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("puntuacion", puntuacion);
		msg.setData(bundle);
		hOnPuntuacion.sendMessage(msg);
	}
	private final Handler hOnPuntuacion = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Puntuacion puntuacion = (Puntuacion) msg.getData().getSerializable("puntuacion");
			callOnPuntuacion(puntuacion);
		}
	};
	private void callOnPuntuacion(Puntuacion puntuacion){
		// A null listener means a created rating is silently discarded.
		if(onPuntuacionListener !=null)
			onPuntuacionListener.onSuccess(puntuacion);
	}

	//Error
	protected void publishProgressOnPuntuacionError(int code, String errorMessage) {
		Message msg = hOnPuntuacionError.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("message", errorMessage);
		// The code is stored as a boxed Integer, which getInt reads back in hOnPuntuacionError.
		bundle.putSerializable("code", code);
		msg.setData(bundle);
		hOnPuntuacionError.sendMessage(msg);
	}
	private final Handler hOnPuntuacionError = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String errorMessage = msg.getData().getString("message");
			int code = msg.getData().getInt("code");
			callOnPuntuacionError(code, errorMessage);
		}
	};
	private void callOnPuntuacionError(int code, String errorMessage){
		if(onPuntuacionListener !=null)
			onPuntuacionListener.onError(code, errorMessage);
	}

}
