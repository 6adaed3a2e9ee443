/*
 * Requests a page of ratings using the given filter object and maps the returned JSON array into
 * Puntuacion objects. It then passes the list, or an error, through the inherited
 * publishProgressOnSuccess and publishProgressOnError. Unlike the create call, the reply here is a
 * bare array with no errorCode wrapper.
 */
package es.velbefen.hair_look_estilistas.webservice.puntuaciones;

import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestPuntuacionesGetListPaginas extends WSRestGetListPaginas {
	private static final String URL = "https://admin.salon.example/ws/puntuaciones/wsRest.php?funcion=getListPaginasCustom";

	public WSRestPuntuacionesGetListPaginas(final String clientId, final JSONObject filtros){
		super(URL, clientId, filtros);

		setOnWSRestListener(new OnWSRestListener() {
			@Override
			public void onError(int errorCode) {
				publishProgressOnError(errorCode, "Error "+errorCode);
			}

			@Override
			public void onSuccess(String result) {
				JSONArray json;
				try {
					// A JSONException in any single element abandons the whole list and reports
					// -1, so no partial list is ever published. An empty array gives an empty
					// list.
					json = new JSONArray(result);
					ArrayList<Puntuacion> puntuacions = new ArrayList<>();

					for(int i=0; i< json.length(); i++){
						JSONObject jsonPuntuacion = json.getJSONObject(i);
						Puntuacion puntuacion = new Puntuacion();
						puntuacion.setId(jsonPuntuacion.getInt("id"));
						puntuacion.setComentario(jsonPuntuacion.getString("comentario"));
						puntuacion.setEstrellas(jsonPuntuacion.getInt("estrellas"));
						// fecha is kept exactly as the server sends it; no reformatting is done
						// here.
						puntuacion.setFecha(jsonPuntuacion.getString("fecha"));
						puntuacion.setUsuarioCompleto(jsonPuntuacion.getString("usuarioCompleto"));
						// parseBoolean gives true only for "true" in any letter case; "1" or
						// "false" give false.
						puntuacion.setVerificado(Boolean.parseBoolean(jsonPuntuacion.getString("verificado")));
						puntuacion.setLikes(jsonPuntuacion.getInt("likes"));
						puntuacion.setDislikes(jsonPuntuacion.getInt("dislikes"));

						JSONObject jsonServicio = jsonPuntuacion.getJSONObject("servicio");
						// isNull is true both for a missing key and for a JSON null, and in either
						// case servicio stays unset. When it is present, only the id is copied.
						if(!jsonServicio.isNull("id")){
							int servicioId = jsonServicio.getInt("id");

							Servicio servicio = new Servicio();
							servicio.setId(servicioId);

							puntuacion.setServicio(servicio);
						}

						// centro is required: if the object or its id is missing, the call throws
						// and the whole page fails.
						int centroId = jsonPuntuacion.getJSONObject("centro").getInt("id");
						Centro centro = new Centro();
						centro.setId(centroId);
						puntuacion.setCentro(centro);

						puntuacion.setDateCreated(jsonPuntuacion.getString("dateCreated"));
						puntuacion.setDateModified(jsonPuntuacion.getString("dateModified"));

						puntuacions.add(puntuacion);
					}
					publishProgressOnSuccess(puntuacions);
				} catch (JSONException e) {
					e.printStackTrace();
					publishProgressOnError(-1, e.getMessage());
				}
			}
		});

	}

}
