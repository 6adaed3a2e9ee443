/*
 * Books one or more services for a client. The request sends the address id, the professional id,
 * the service ids as JSON array text, the products as an array of producto/cantidad objects, the
 * start text and the reminder seconds. The reply's "return" array is parsed into one Reserva per
 * element, each with its professional, service, optional linked booking, products and reminder.
 * The whole list, or an error with its code, is handed to an OnReservaListener on the main thread
 * through hOnReservas or hOnReservasError. The listener is read only at delivery and may be set
 * any time before it.
 */
package es.velbefen.hair_look_estilistas.webservice.reservas;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestReservasCreate extends WSRestGetListPaginas {
	private static final String URL = "https://admin.salon.example/ws/reservas/wsRest.php?funcion=createCustom";
	private OnReservaListener onReservaListener;

	public WSRestReservasCreate(final String clientId, final Direccion direccion, final Usuario profesional,
								final ArrayList<Servicio> servicios, final ArrayList<ReservaProducto> reservasProductos,
								final String desde, final int recordatorioSegundos){
		super(URL, clientId, new JSONObject());

		// servicios must be non-null. For example, ids 3 and 7 become "[3,7]", and an empty list
		// becomes "[]".
		JSONArray servicios_id = new JSONArray();
		for(Servicio s: servicios)
			servicios_id.put(s.getId());

		JSONArray reservas_productos_JA = new JSONArray();
		// A null reservasProductos is sent as "[]". For example, producto 5 with cantidad 2
		// becomes [{"producto":5,"cantidad":2}]. Each entry's getProducto() must be non-null.
		if(reservasProductos!=null)
			for (ReservaProducto rp: reservasProductos){
				JSONObject reservaProductoJSON = new JSONObject();
				try {
					reservaProductoJSON.put("producto", rp.getProducto().getId());
					reservaProductoJSON.put("cantidad", rp.getCantidad());
				} catch (JSONException e) {
					// If a put throws, the object is still appended with whatever keys were set
					// before the failure.
					e.printStackTrace();
				}
				reservas_productos_JA.put(reservaProductoJSON);
			}

		List<WSRest.NameValuePair> params = new ArrayList<>();
		params.add(new WSRest.NameValuePair("clientId", clientId));
		// direccion and profesional must be non-null because their ids are read here. desde is
		// sent as given, with no format check.
		params.add(new WSRest.NameValuePair("direccion", direccion.getId()+""));
		params.add(new WSRest.NameValuePair("profesional", profesional.getId()+""));
		params.add(new WSRest.NameValuePair("servicios", servicios_id.toString()));
		params.add(new WSRest.NameValuePair("productos", reservas_productos_JA.toString()));
		params.add(new WSRest.NameValuePair("desde", desde));
		params.add(new WSRest.NameValuePair("recordatorioSegundos", recordatorioSegundos+""));
		setParams(params);

		setOnWSRestListener(new OnWSRestListener() {
			@Override
			public void onError(int errorCode) {
				publishProgressOnReservasError(errorCode, "Error "+errorCode);
			}

			@Override
			public void onSuccess(String result) {
				JSONObject json;
				try {
					json = new JSONObject(result);
					int errorCode = json.getInt("errorCode");
					if(errorCode == Excepcion.CORRECTO){

						// "return" must be an array; a missing key or a non-array value goes to
						// the JSONException branch with code 0.
						JSONArray reservasJARETURN = json.getJSONArray("return");
						SimpleDateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
						SimpleDateFormat formatOut = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());

						ArrayList<Reserva>reservas = new ArrayList<>();

						for(int i=0; i<reservasJARETURN.length(); i++){
							JSONObject reservaJSON = reservasJARETURN.getJSONObject(i);
							Reserva reserva = new Reserva();
							reserva.setId(reservaJSON.getInt("id"));
							reserva.setDesde(reservaJSON.getString("desde"));
							reserva.setHasta(reservaJSON.getString("hasta"));

							// Only desde is reformatted to day-first without seconds; hasta keeps
							// the server's text.
							reserva.setDesde(
									formatOut.format(
											formatIn.parse(
													reserva.getDesde()
											)
									)
							);

							JSONObject profesionalROW = reservaJSON.getJSONObject("profesional");
							Usuario profesional = new Usuario();
							profesional.setId(profesionalROW.getInt("id"));
							profesional.setNombre(profesionalROW.getString("nombre"));
							profesional.setApellidos(profesionalROW.getString("apellidos"));
							reserva.setProfesional(profesional);

							JSONObject servicioROW = reservaJSON.getJSONObject("servicio");
							Servicio servicio = new Servicio();
							// getString returns the text "null" for a JSON null. In that case the
							// service id is left unset, while its nombre is still read.
							String sId = servicioROW.getString("id");
							if(!sId.equals("null"))
								servicio.setId(Integer.parseInt(sId));
							servicio.setNombre(servicioROW.getString("nombre"));
							reserva.setServicio(servicio);

							try{
								// A missing reserva object, or a missing id inside it, leaves the
								// sub-booking unset and keeps the booking.
								JSONObject reservaRow = reservaJSON.getJSONObject("reserva");
								Reserva subReserva = new Reserva();
								subReserva.setId(reservaRow.getInt("id"));
								reserva.setReserva(subReserva);
							}catch (JSONException e){
								//La reserva asociada es opcional
							}

							try {
								// If any product entry fails, the exception is printed and the
								// booking is kept without a product list. Entries parsed before
								// the failure are discarded, because the list is only set after
								// the loop finishes.
								JSONArray reservasProductos = reservaJSON.getJSONArray("reservasProductos");
								ArrayList<ReservaProducto> reservaProductos1 = new ArrayList<>();
								for(int j=0; j<reservasProductos.length(); j++){
									JSONObject reservasProductosJO = reservasProductos.getJSONObject(j);
									ReservaProducto reservaProducto = new ReservaProducto();

									Reserva subReserva = new Reserva();
									// Each product's reserva and producto are reduced to their
									// ids.
									subReserva.setId(reservasProductosJO.getJSONObject("reserva").getInt("id"));
									reservaProducto.setReserva(subReserva);

									Producto producto = new Producto();
									producto.setId(reservasProductosJO.getJSONObject("producto").getInt("id"));
									reservaProducto.setProducto(producto);

									reservaProducto.setId(reservasProductosJO.getInt("id"));
									reservaProducto.setCantidad(reservasProductosJO.getInt("cantidad"));

									reservaProductos1.add(reservaProducto);
								}
								reserva.setReservasProductos(reservaProductos1);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							String sRecordatorioSegundos = reservaJSON.getString("recordatorioSegundos");
							// Empty text or a JSON null means no reminder: "" and "null" give 0, while
							// "3600" gives 3600.
							int recordatorio = sRecordatorioSegundos.length()>0 && !sRecordatorioSegundos.equals("null") ? Integer.parseInt(sRecordatorioSegundos) : 0;
							reserva.setRecordatorioSegundos(recordatorio);

							reservas.add(reserva);
						}

						// An empty "return" array publishes an empty list rather than an error.
						publishProgressOnReservas(reservas);
					}else{
						String errorMessage = json.getString("errorMessage");
						publishProgressOnReservasError(errorCode, errorMessage);
					}
				} catch (JSONException e) {
					// A JSONException outside the two inner try blocks aborts the whole list and
					// reports code 0, as does a ParseException on desde.
					e.printStackTrace();
					publishProgressOnReservasError(0, e.getMessage());
				} catch (ParseException e) {
					e.printStackTrace();
					publishProgressOnReservasError(0, e.getMessage());
				}
			}
		});

	}

	public void setOnReservaListener(OnReservaListener onReservaListener) {
		this.onReservaListener = onReservaListener;
	}

	//Reservas creadas
	protected void publishProgressOnReservas(ArrayList<Reserva> reservas) {
		Message msg = hOnReservas.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("reservas", reservas);
		msg.setData(bundle);
		hOnReservas.sendMessage(msg);
	}
	private final Handler hOnReservas = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The cast holds because publishProgressOnReservas is the only sender to this handler
			// and always stores an ArrayList under "reservas".
			ArrayList<Reserva> reservaIn = (ArrayList<Reserva>) msg.getData().getSerializable("reservas");
			callOnReservas(reservaIn);
		}
	};
	private void callOnReservas(ArrayList<Reserva> reservaIn){
		// If the listener is null when the message arrives, the bookings are dropped.
		if(onReservaListener !=null)
			onReservaListener.onSuccess(reservaIn);
	}

	//Error
	protected void publishProgressOnReservasError(int code, String errorMessage) {
		Message msg = hOnReservasError.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("message", errorMessage);
		// The code is stored as a boxed Integer, which getInt reads back in hOnReservasError.
		bundle.putSerializable("code", code);
		msg.setData(bundle);
		hOnReservasError.sendMessage(msg);
	}
	private final Handler hOnReservasError = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String errorMessage = msg.getData().getString("message");
			int code = msg.getData().getInt("code");
			callOnReservasError(code, errorMessage);
		}
	};
	private void callOnReservasError(int code, String errorMessage){
		if(onReservaListener !=null)
			onReservaListener.onError(code, errorMessage);
	}

}
