/*
 * Requests a page of product categories matching a JSON filter and turns the reply into
 * CategoriaProducto objects. The constructor hands the URL, client id and filter to
 * WSRestGetListPaginas and installs a listener that expects a bare JSON array. The parsed list, or
 * an error code with text, goes to the inherited publishProgressOnSuccess and
 * publishProgressOnError.
 */
package es.velbefen.hair_look_estilistas.webservice.categoriasProductos;

import es.velbefen.hair_look_estilistas.model.pojo.CategoriaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestCategoriasProductosGetListPaginas extends WSRestGetListPaginas {
    private final static String URL = "https://admin.salon-backend.example/ws/categoriasProductos/wsRest.php?funcion=getListPaginasCustom";

    public WSRestCategoriasProductosGetListPaginas(String clientId, JSONObject filtro) {
        super(URL, clientId, filtro);
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    // An empty array yields an empty list, which is still reported as success.
                    JSONArray jsonArray = new JSONArray(response);

                    ArrayList<CategoriaProducto> lstCategoriaProducto = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonCategoriaProducto = jsonArray.getJSONObject(i);

                        CategoriaProducto categoriaProducto = new CategoriaProducto();
                        categoriaProducto.setId(jsonCategoriaProducto.getInt("id"));
                        categoriaProducto.setName(jsonCategoriaProducto.getString("name"));
                        categoriaProducto.setDescription(jsonCategoriaProducto.getString("description"));
                        // Only the id of the nested "centro" object is kept, so the Centro
                        // attached to each category has no other fields filled.
                        int idCentro = jsonCategoriaProducto.getJSONObject("centro").getInt("id");
                        Centro centro = new Centro(); centro.setId(idCentro);
                        categoriaProducto.setCentro(centro);
                        categoriaProducto.setDateCreated(jsonCategoriaProducto.getString("dateCreated"));
                        // Both dates are kept as the server's strings, unparsed.
                        categoriaProducto.setDateModified(jsonCategoriaProducto.getString("dateModified"));

                        lstCategoriaProducto.add(categoriaProducto);
                    }

                    publishProgressOnSuccess(lstCategoriaProducto);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    publishProgressOnError(-1, ex.getMessage());
                }
            }

            @Override
            public void onError(int errorCode) {
                // The transport code is passed through unchanged, with text such as "Error 404".
                String errorMessage = "Error " + errorCode;
                publishProgressOnError(errorCode, errorMessage);
            }
        });
    }
}
