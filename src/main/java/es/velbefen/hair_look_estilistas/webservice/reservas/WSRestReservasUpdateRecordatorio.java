/*
 * Sends a booking id and a new reminder time in seconds to the server and returns the updated
 * booking as a one-element list. The constructor builds clientId, id and recordatorioSegundos
 * parameters and installs a listener that checks the server's errorCode, parses the returned
 * booking and posts either the list or an error message through two main-looper Handlers. Those
 * handlers forward to the OnReservaListener set with setOnReservaListener, so results reach it on
 * the UI thread and are dropped if no listener is set.
 */
package es.velbefen.hair_look_estilistas.webservice.reservas;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnReservaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestReservasUpdateRecordatorio extends WSRestGetListPaginas {

	private final static String URL = "https://admin.salon.example/ws/reservas/wsRest.php?funcion=updateRecordatorioSegundos";

	/**
	 * Read only on the main thread when a handler message arrives, so it may be set after
	 * construction as long as that happens before the response is delivered.
	 */
	private OnReservaListener onReservaListener;
	
	public WSRestReservasUpdateRecordatorio(String clientId, int reservaId, int recordatorioSegundos) {
		// An empty JSON body goes to the parent; the request data travels in the parameters set
		// below.
		super(URL, clientId, new JSONObject());
		
		List<WSRest.NameValuePair> parametros= new ArrayList<WSRest.NameValuePair>();
		parametros.add(new WSRest.NameValuePair("clientId", clientId));
		// Numbers are sent as decimal text, e.g. reservaId 42 and 600 seconds become "42" and
		// "600".
		parametros.add(new WSRest.NameValuePair("id", ""+reservaId));
		parametros.add(new WSRest.NameValuePair("recordatorioSegundos", ""+recordatorioSegundos));

		setParams(parametros);

		setOnWSRestListener(new OnWSRestListener() {

			@Override
			public void onSuccess(String result) {
				try {
					JSONObject jsonObject= new JSONObject(result);
					// Any errorCode other than CORRECTO is treated as a server rejection and its
					// errorMessage is forwarded; a missing errorCode key throws and the exception
					// message is reported instead.
					if (jsonObject.getInt("errorCode") == Excepcion.CORRECTO) {
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
						SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
						ArrayList<Reserva> alReservas= new ArrayList<Reserva>();
						JSONObject jsonObjectReserva= jsonObject.getJSONObject("return");
						Reserva reserva= new Reserva();
						reserva.setId(jsonObjectReserva.getInt("id"));
						reserva.setDesde(jsonObjectReserva.getString("desde"));
						// hasta is kept as received while desde is converted to dd-MM-yyyy HH:mm,
						// so the two fields end up in different formats.
						reserva.setHasta(jsonObjectReserva.getString("hasta"));
						// Datetime: pasamos a dd-mm-yyyy hh:mm
						reserva.setDesde(sdf2.format(sdf.parse(reserva.getDesde())));
						JSONObject jsonObjectProfesional= jsonObjectReserva.getJSONObject("profesional");
						Usuario profesional= new Usuario();
						profesional.setId(jsonObjectProfesional.getInt("id"));
						profesional.setNombre(jsonObjectProfesional.getString("nombre"));
						profesional.setApellidos(jsonObjectProfesional.getString("apellidos"));
						reserva.setProfesional(profesional);
						JSONObject jsonObjectServicio= jsonObjectReserva.getJSONObject("servicio");
						Servicio servicio= new Servicio();
						String sId= jsonObjectServicio.getString("id");
						if (!sId.equals("null")) {	// Este valor siempre viene informado???
							servicio.setId(Integer.parseInt(sId));
						}
						servicio.setNombre(jsonObjectServicio.getString("nombre"));
						reserva.setServicio(servicio);
						// Only the object form of the linked booking is read here; a bare integer
						// or an absent key leaves it unset.
						try {
							JSONObject jsonObjectReserva2= jsonObjectReserva.getJSONObject("reserva");
							Reserva reserva2= new Reserva();
							reserva2.setId(jsonObjectReserva2.getInt("id"));
							reserva.setReserva(reserva2);	// lo guardo como objeto Reserva
						} catch (JSONException ignored) {}
						String recordatorioSegundos= jsonObjectReserva.getString("recordatorioSegundos");
						// Only an empty string or a JSON null ("null") maps to 0.
						reserva.setRecordatorioSegundos(recordatorioSegundos.length() > 0 && !recordatorioSegundos.equals("null") ? Integer.parseInt(recordatorioSegundos) : 0);
						alReservas.add(reserva);
						// The single booking is wrapped in a one-element list, the shape
						// callOnReservas hands to onSuccess.
						publishProgressOnReservas(alReservas);		
					} else {
						String errorMessage= jsonObject.getString("errorMessage");
						publishProgressOnReservasError(errorMessage);
					}
				} catch (JSONException ex) {
					ex.printStackTrace();
					publishProgressOnReservasError(ex.getMessage());
				} catch (ParseException ex) {
					ex.printStackTrace();
					publishProgressOnReservasError(ex.getMessage());
				}
			}

			@Override
			public void onError(int errorCode) {
				// Los fallos de red o HTTP, como los del servidor y los de lectura, llegan a
				// onReservaListener con código 0; el de HTTP va en el mensaje.
				publishProgressOnReservasError("Error "+errorCode);
			}
			
		});

	}
	
    public void setOnReservaListener(OnReservaListener onReservaListener) {
		this.onReservaListener = onReservaListener;
	}

	/**
	 * Runs on whatever thread delivered the response; packing the list into a Bundle and sending
	 * it through hOnReservas moves delivery to the main looper.
	 */
	protected void publishProgressOnReservas(ArrayList<Reserva> alReservas) {
		Message msg = hOnReservas.obtainMessage();
		Bundle data= new Bundle();
		data.putSerializable("reservas", alReservas);
		msg.setData(data);
		hOnReservas.sendMessage(msg);
	}

	/**
	 * Bound to the main looper so listener callbacks run on the UI thread; field initialisers run
	 * before the constructor body, so both handlers exist before the web-service listener is
	 * registered.
	 */
	private final Handler hOnReservas= new Handler(Looper.getMainLooper()) {
		@Override 
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			@SuppressWarnings("unchecked")
			ArrayList<Reserva> alReservas= (ArrayList<Reserva>)msg.getData().getSerializable("reservas");
			callOnReservas(alReservas);
		}   
	};

	private void callOnReservas(ArrayList<Reserva> alReservas) {
		// With no listener set, the result is discarded.
		if (onReservaListener != null) {
			onReservaListener.onSuccess(alReservas);
		}
	}	

	protected void publishProgressOnReservasError(String errorMessage) {
		Message msg = hOnReservasError.obtainMessage();
		Bundle data= new Bundle();
		data.putSerializable("message", errorMessage);
		msg.setData(data);
		hOnReservasError.sendMessage(msg);
	}

	private final Handler hOnReservasError= new Handler(Looper.getMainLooper()) {
		@Override 
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// getString reads back the String stored with putSerializable under the same key.
			String errorMessage= msg.getData().getString("message");
			callOnReservasError(errorMessage);
		}   
	};

	private void callOnReservasError(String errorMessage) {
		if (onReservaListener != null) {
			// Code 0 is fixed here for every error path, including server rejections and parse
			// failures, so only the message tells them apart.
			onReservaListener.onError(0, errorMessage);
		}
	}	

}
