/*
 * Fetches a page of centres for a JSON filter and builds full Centro objects, including their
 * services, social-network links and cover image. The reply is parsed as a bare JSON array in one
 * pass inside the response listener. The finished list, or an error, goes to the inherited
 * publishProgressOnSuccess and publishProgressOnError of WSRestGetListPaginas.
 */
package es.velbefen.hair_look_estilistas.webservice.centros;

import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.CentroRedSocial;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenCentro;
import es.velbefen.hair_look_estilistas.model.pojo.RedSocial;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestCentrosGetListPaginas extends WSRestGetListPaginas {
	private final static String URL = "https://admin.salon-backend.example/ws/centros/wsRest.php?funcion=getListPaginasCustom";

	public WSRestCentrosGetListPaginas(String clientId, JSONObject filtro) {
		super(URL, clientId, filtro);
		setOnWSRestListener(new OnWSRestListener() {
			@Override
			public void onSuccess(String response) {
				try {
					JSONArray jsonArray = new JSONArray(response);
					
					ArrayList<Centro> lstCentro = new ArrayList<>();
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonCentro = jsonArray.getJSONObject(i);

						Centro centro = new Centro();
						centro.setId(jsonCentro.getInt("id"));
						centro.setNombre(jsonCentro.getString("nombre"));
						centro.setEmail(jsonCentro.getString("email"));
						centro.setTelefono(jsonCentro.getString("telefono"));
						centro.setSitioWeb(jsonCentro.getString("sitioWeb"));
						centro.setTag(jsonCentro.getString("tag"));
						
						// servicios is required; an empty array gives a centre with an empty
						// service list.
						JSONArray jsonServicios = jsonCentro.getJSONArray("servicios");
						ArrayList<Servicio> servicios = new ArrayList<>();
						for(int j = 0; j < jsonServicios.length(); j++) {
							JSONObject jsonServicio = jsonServicios.getJSONObject(j);
							
							Servicio servicio = new Servicio();
							servicio.setNombre(jsonServicio.getString("nombre"));
							// The price arrives as a JSON number and is narrowed to float, and
							// tiempo must be an integer.
							servicio.setPrecio((float) jsonServicio.getDouble("precio"));
							servicio.setTiempo(jsonServicio.getInt("tiempo"));
							
							servicios.add(servicio);
						}
						centro.setServicios(servicios);
						
						JSONArray jsonCentrosRedesSociales = jsonCentro.getJSONArray("centrosRedesSociales");
						ArrayList<CentroRedSocial> centrosRedesSociales = new ArrayList<>();
						for(int k = 0; k < jsonCentrosRedesSociales.length(); k++) {
							JSONObject jsonCentrosRedesSocial = jsonCentrosRedesSociales.getJSONObject(k);
							
							CentroRedSocial centroRedSocial = new CentroRedSocial();
							centroRedSocial.setUrl(jsonCentrosRedesSocial.getString("url"));
							
							// Each link's centre and social network are separate objects that hold
							// only their ids.
							Centro centroRes = new Centro();
							centroRes.setId(jsonCentrosRedesSocial.getJSONObject("centro").getInt("id"));
							centroRedSocial.setCentro(centroRes);
							
							RedSocial redSocial = new RedSocial();
							redSocial.setId(jsonCentrosRedesSocial.getJSONObject("redSocial").getInt("id"));
							centroRedSocial.setRedSocial(redSocial);
							
							centroRedSocial.setId(redSocial.getId());
							
							centrosRedesSociales.add(centroRedSocial);
						}
						centro.setCentrosRedesSociales(centrosRedesSociales);

						JSONObject jsonImageCover = jsonCentro.getJSONObject("imageCover");
						// The url is required even when id is null, so a cover without a url key
						// fails the whole page.
						String imagenUrl = jsonImageCover.getString("url");
						// A null id means the url is read but no ImagenCentro is attached to the
						// centre.
						if(!jsonImageCover.isNull("id")) {
							int idImagenCentro = jsonImageCover.getInt("id");
							ImagenCentro imagenCentro = new ImagenCentro();
							imagenCentro.setId(idImagenCentro);
							imagenCentro.setUrl(imagenUrl);
							centro.setImageCover(imagenCentro);
						}
						
						lstCentro.add(centro);
					}
					
					publishProgressOnSuccess(lstCentro);
				} catch (JSONException ex) {
					ex.printStackTrace();
					publishProgressOnError(-1, ex.getMessage());
				}
			}
			
			@Override
			public void onError(int errorCode) {
				// Transport failures keep their own code, with text such as "Error 500".
				String errorMessage = "Error " + errorCode;
				publishProgressOnError(errorCode, errorMessage);
			}
		});
	}
}
