/*
 * Fetches a page of service categories for a JSON filter and maps each array element to a
 * CategoriaServicio, with the same shape and error handling as the product-category request.
 * Results and failures go to the inherited publishProgressOnSuccess and publishProgressOnError of
 * WSRestGetListPaginas.
 */
package es.velbefen.hair_look_estilistas.webservice.categoriasServicios;

import es.velbefen.hair_look_estilistas.model.pojo.CategoriaServicio;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestCategoriasServiciosGetListPaginas extends WSRestGetListPaginas {
	private final static String URL = "https://admin.salon-backend.example/ws/categoriasServicios/wsRest.php?funcion=getListPaginasCustom";

	public WSRestCategoriasServiciosGetListPaginas(String clientId, JSONObject filtro) {
		super(URL, clientId, filtro);
		setOnWSRestListener(new OnWSRestListener() {
			@Override
			public void onSuccess(String response) {
				try {
					// The reply must be a top-level JSON array; an object body throws here and is
					// reported as a parse failure.
					JSONArray jsonArray = new JSONArray(response);
					
					ArrayList<CategoriaServicio> lstCategoriaServicio = new ArrayList<>();
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonCategoriaServicio = jsonArray.getJSONObject(i);

						CategoriaServicio categoriaServicio = new CategoriaServicio();
						categoriaServicio.setId(jsonCategoriaServicio.getInt("id"));
						categoriaServicio.setName(jsonCategoriaServicio.getString("name"));
						categoriaServicio.setDescription(jsonCategoriaServicio.getString("description"));
						// The centre is represented by its id alone, taken from the nested
						// "centro" object.
						int idCentro = jsonCategoriaServicio.getJSONObject("centro").getInt("id");
						Centro centro = new Centro(); centro.setId(idCentro);
						categoriaServicio.setCentro(centro);
						categoriaServicio.setDateCreated(jsonCategoriaServicio.getString("dateCreated"));
						categoriaServicio.setDateModified(jsonCategoriaServicio.getString("dateModified"));

						lstCategoriaServicio.add(categoriaServicio);
					}
					
					publishProgressOnSuccess(lstCategoriaServicio);
				} catch (JSONException ex) {
					ex.printStackTrace();
					publishProgressOnError(-1, ex.getMessage());
				}
			}
			
			@Override
			public void onError(int errorCode) {
				// For example, errorCode 503 becomes "Error 503", and the code itself is passed
				// along as well.
				String errorMessage = "Error " + errorCode;
				publishProgressOnError(errorCode, errorMessage);
			}
		});
	}
}
