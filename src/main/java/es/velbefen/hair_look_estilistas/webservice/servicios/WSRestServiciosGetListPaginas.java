/*
 * Fetches one page of services from the list endpoint and turns each element into a Servicio with
 * stub category and centre objects, its timestamps and its cover image URL. Request setup is
 * delegated to WSRestGetListPaginas with the caller's JSON body. The listener installed in the
 * constructor parses the response array, drops some rows, and reports the remaining list through
 * publishProgressOnSuccess, or reports the failure through publishProgressOnError.
 */
package es.velbefen.hair_look_estilistas.webservice.servicios;

import es.velbefen.hair_look_estilistas.model.pojo.CategoriaServicio;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestServiciosGetListPaginas extends WSRestGetListPaginas {

    private static final String URL = "https://admin.salon.example/ws/servicios/wsRest.php?funcion=getListPaginasCustom";

    public WSRestServiciosGetListPaginas(String clientId, JSONObject jsonObject) {
        super(URL, clientId, jsonObject);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String datos) {
                try {
                    // A top-level JSON array is expected; anything else throws and is reported as
                    // error -1.
                    JSONArray jsonArr = new JSONArray(datos);

                    ArrayList<Servicio> servicios = new ArrayList<>();

                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonObj = jsonArr.getJSONObject(i);

                        Servicio servicio = new Servicio();
                        servicio.setId(jsonObj.getInt("id"));
                        servicio.setNombre(jsonObj.getString("nombre"));
                        servicio.setDescripcion(jsonObj.getString("descripcion"));
                        servicio.setHoraInicio(jsonObj.getString("horaInicio"));
                        servicio.setTiempo(jsonObj.getInt("tiempo"));
                        // The price is narrowed from double to float.
                        servicio.setPrecio((float) jsonObj.getDouble("precio"));

                        // The categoriaServicio object itself must be present even when the
                        // service has no category; only its id may be null.
                        JSONObject jsonObjCategoria = jsonObj.getJSONObject("categoriaServicio");

                        // When the id is JSON null, no category is set on the service and parsing
                        // continues instead of failing.
                        if (!jsonObjCategoria.isNull("id")) {
                            int categoriaId = jsonObjCategoria.getInt("id");
                            CategoriaServicio categoria = new CategoriaServicio();
                            categoria.setId(categoriaId);

                            servicio.setCategoriaServicio(categoria);
                        }

                        // Unlike the category, the centre id is mandatory: a null or missing id
                        // throws and aborts the whole page.
                        JSONObject jsonObjCentro = jsonObj.getJSONObject("centro");
                        int centroId = jsonObjCentro.getInt("id");
                        Centro centro = new Centro();
                        centro.setId(centroId);
                        servicio.setCentro(centro);

                        servicio.setDateCreated(jsonObj.getString("dateCreated"));
                        servicio.setDateModified(jsonObj.getString("dateModified"));

                        // imageCover must be an object holding a url key; a missing object or key
                        // also aborts the page.
                        JSONObject jsonObjImage = jsonObj.getJSONObject("imageCover");
                        servicio.setImageCoverUrl(jsonObjImage.getString("url"));

                        // Only the length of this array is used and its entries are never parsed.
                        // For example, a page of 10 rows where 3 have an empty array yields 7
                        // services, so the list can be shorter than the page the server returned.
                        JSONArray jsonArrServiciosUsuarios = jsonObj.getJSONArray("serviciosUsuarios");

                        // Only services assigned to at least one user are listed
                        if (jsonArrServiciosUsuarios.length() != 0) {
                            servicios.add(servicio);
                        }
                    }

                    publishProgressOnSuccess(servicios);

                } catch (JSONException e) {
                    // Any parse error discards the services already built and reports code -1 with
                    // the exception text.
                    e.printStackTrace();
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int codigo) {
                // The transport code is forwarded as is and repeated in the message text.
                publishProgressOnError(codigo, "Error " + codigo);
            }
        });
    }
}
