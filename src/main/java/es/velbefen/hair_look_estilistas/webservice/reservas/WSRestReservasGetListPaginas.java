/*
 * Turns the JSON array from the paginated bookings service into a list of Reserva objects, each
 * with its professional, service, linked bookings, products and reminder seconds. The constructor
 * passes the endpoint, client id and request body to the parent and installs a listener. That
 * listener's onSuccess parses the whole response before handing the list to
 * publishProgressOnSuccess. Any JSON or date parse failure reports code -1 instead, so the caller
 * gets either the full page or an error, never a partial list.
 */
package es.velbefen.hair_look_estilistas.webservice.reservas;

import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestReservasGetListPaginas extends WSRestGetListPaginas {

	private final static String URL = "https://admin.salon.example/ws/reservas/wsRest.php?funcion=getListPaginasCustomConProductos";

	public WSRestReservasGetListPaginas(String clientId, JSONObject jsonObject) {
		super(URL, clientId, jsonObject);

		setOnWSRestListener(new OnWSRestListener() {

			@Override
			public void onSuccess(String result) {
				try {
					ArrayList<Reserva> reservas= new ArrayList<Reserva>();
					JSONArray jsonArray= new JSONArray(result);
					// Both formats are built once per response and reused for every item; the
					// server sends yyyy-MM-dd HH:mm:ss and the app keeps dd-MM-yyyy HH:mm.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
					SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
					for (int i=0; i<jsonArray.length(); i++) {
						JSONObject jsonObject= jsonArray.getJSONObject(i);
						Reserva reserva= new Reserva();
						reserva.setId(jsonObject.getInt("id"));
						reserva.setDesde(jsonObject.getString("desde"));
						// Only the exact string "1" counts as verified; any other text gives
						// false, and a missing key throws and fails the whole page.
						reserva.setVerificada(jsonObject.getString("verificada").equals("1"));
						// Datetime: pasamos a dd-mm-yyyy hh:mm
						reserva.setDesde(sdf2.format(sdf.parse(reserva.getDesde())));
						JSONObject jsonObjectProfesional= jsonObject.getJSONObject("profesional");
						Usuario profesional= new Usuario();
						profesional.setId(jsonObjectProfesional.getInt("id"));
						profesional.setNombre(jsonObjectProfesional.getString("nombre"));
						profesional.setApellidos(jsonObjectProfesional.getString("apellidos"));
						reserva.setProfesional(profesional);
						JSONObject jsonObjectServicio= jsonObject.getJSONObject("servicio");
						Servicio servicio= new Servicio();
						// The id is read as text so that a JSON null, which getString renders as
						// "null", leaves the service id unset instead of failing.
						String sId= jsonObjectServicio.getString("id");
						if (!sId.equals("null")) {	// Este valor siempre viene informado???
							servicio.setId(Integer.parseInt(sId));
						}
						servicio.setNombre(jsonObjectServicio.getString("nombre"));
						reserva.setServicio(servicio);
						// The linked booking may arrive as an object with an id or as a bare
						// integer; the object form is tried first and the integer is the fallback.
						// If neither fits, the link stays unset and parsing goes on.
						try {
							JSONObject jsonObjectReserva= jsonObject.getJSONObject("reserva");
							Reserva reserva2= new Reserva();
							reserva2.setId(jsonObjectReserva.getInt("id"));
							reserva.setReserva(reserva2);
						} catch (JSONException  ignored) {
							try {
								int idReserva= jsonObject.getInt("reserva");
								Reserva reserva2= new Reserva();
								reserva2.setId(idReserva);
								reserva.setReserva(reserva2);
							} catch (JSONException ignored2) {}
						}
						// A missing "reservas" array leaves the list unset with no log, and one
						// bad entry discards the whole list for this booking.
						try {
							// almaceno los ids de las reservas
							JSONArray jsonArrayReservas= jsonObject.getJSONArray("reservas");
							ArrayList<Reserva> alReservas= new ArrayList<Reserva>();
							for (int j=0; j<jsonArrayReservas.length(); j++) {
								JSONObject jsonObjectReserva= jsonArrayReservas.getJSONObject(j);
								Reserva reserva2= new Reserva();
								reserva2.setId(jsonObjectReserva.getInt("id"));
								alReservas.add(reserva2);
							}
							reserva.setReservas(alReservas);
						}catch(JSONException ignored) {}

						// A missing products array prints a stack trace but keeps the booking
						// without products; a failure on any entry drops the whole list, since
						// setReservasProductos is reached only after the loop ends.
						try {
							// si la reserva tiene productos los almaceno
							JSONArray jsonArrayProductos= jsonObject.getJSONArray("reservasProductos");
							ArrayList<ReservaProducto> alReservaProductos= new ArrayList<>();
							for (int j=0; j<jsonArrayProductos.length(); j++ ) {
								JSONObject jsonObjectReservaProducto= jsonArrayProductos.getJSONObject(j);
								ReservaProducto reservaProducto= new ReservaProducto();
								Reserva reserva2= new Reserva();
								reserva2.setId(jsonObjectReservaProducto.getJSONObject("reserva").getInt("id"));
								reservaProducto.setReserva(reserva2);
								Producto producto= new Producto();
								producto.setId(jsonObjectReservaProducto.getJSONObject("producto").getInt("id"));
								// optString lets the product name be absent, giving an empty
								// string, while both ids and the quantity are required.
								producto.setNombre(jsonObjectReservaProducto.getJSONObject("producto").optString("nombre"));
								reservaProducto.setProducto(producto);
								reservaProducto.setId(jsonObjectReservaProducto.getInt("id"));
								reservaProducto.setCantidad(jsonObjectReservaProducto.getInt("cantidad"));
								alReservaProductos.add(reservaProducto);
							}
							reserva.setReservasProductos(alReservaProductos);
						}catch(JSONException ex) {
							ex.printStackTrace();
						}

						String sRecordatorioSegundos= jsonObject.getString("recordatorioSegundos");
						// Blank or whitespace-only text, or a JSON null ("null"), means no reminder and
						// becomes 0.
						int recordatorioSegundos= sRecordatorioSegundos.trim().length() > 0 && !sRecordatorioSegundos.equals("null") ? Integer.parseInt(sRecordatorioSegundos) : 0;
						reserva.setRecordatorioSegundos(recordatorioSegundos);
						// dateCreated is stored as the raw server text, not reformatted like
						// desde.
						reserva.setDateCreated(jsonObject.getString("dateCreated"));
						reservas.add(reserva);
					}
					// Reached only after every item parsed.
					publishProgressOnSuccess(reservas);
				} catch (JSONException ex) {
					ex.printStackTrace();
					publishProgressOnError(-1, ex.getMessage());
				} catch (ParseException ex) {
					ex.printStackTrace();
					publishProgressOnError(-1, ex.getMessage());
				}
			}

			@Override
			public void onError(int errorCode) {
				// Transport failures share code -1 with parse errors; the original code survives
				// only in the text, e.g. 404 becomes "Error 404".
				publishProgressOnError(-1, "Error "+errorCode);
			}		
			
		});
		
	}
	
}
