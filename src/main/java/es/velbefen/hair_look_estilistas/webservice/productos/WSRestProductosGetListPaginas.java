/*
 * Fetches one page of products from the salon web service and maps the reply to a list of Producto
 * objects. The post object is passed unchanged to the superclass. The installed listener expects a
 * bare JSON array and builds each product from its fields. The finished list goes to the
 * superclass's publishProgressOnSuccess, while parse failures (code -1) and transport failures
 * ("Error" plus the code) go to publishProgressOnError.
 */
package es.velbefen.hair_look_estilistas.webservice.productos;

import es.velbefen.hair_look_estilistas.model.pojo.CategoriaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestProductosGetListPaginas extends WSRestGetListPaginas {

    private static final String URL = "https://admin.salon-api.example/ws/productos/wsRest.php?funcion=getListPaginasCustom";

    public WSRestProductosGetListPaginas(String clientId, JSONObject post) {
        super(URL, clientId, post);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String json) {
                try {
                    // A reply that is not a top-level array throws here and is reported with code
                    // -1.
                    JSONArray jsonArray = new JSONArray(json);

                    ArrayList<Producto> productos = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject productoObject = jsonArray.getJSONObject(i);

                        Producto producto = new Producto();
                        producto.setId(productoObject.getInt("id"));
                        producto.setNombre(productoObject.getString("nombre"));
                        producto.setDescripcion(productoObject.getString("descripcion"));

                        // The price arrives as a double and is narrowed to float.
                        producto.setPrecioVenta((float) productoObject.getDouble("precioVenta"));
                        producto.setStock(productoObject.getInt("stock"));

                        JSONObject impuestoObject = productoObject.getJSONObject("impuesto");
                        // isNull is true both for a missing id and a JSON null; either leaves the
                        // tax unset. Only the percentage is stored, not the tax's id.
                        if (!impuestoObject.isNull("id")) {
                            impuestoObject.getInt("id");
                            float impuestoPorcentaje = (float) impuestoObject.getDouble("porcentaje");
                            producto.setImpuesto(impuestoPorcentaje);
                        }

                        JSONObject categoriaProductoObject = productoObject.getJSONObject("categoriaProducto");
                        // Only the category id is kept, in an otherwise empty CategoriaProducto.
                        if (!categoriaProductoObject.isNull("id")) {
                            int categoriaProductoId = categoriaProductoObject.getInt("id");
                            CategoriaProducto categoriaProducto = new CategoriaProducto();
                            categoriaProducto.setId(categoriaProductoId);
                            producto.setCategoriaProducto(categoriaProducto);
                        }

                        // "centro" and "imageCover" are required: if either is missing, the whole
                        // page fails instead of just this product.
                        int centroId = productoObject.getJSONObject("centro").getInt("id");
                        Centro centro = new Centro();
                        centro.setId(centroId);
                        producto.setCentro(centro);

                        String imageCoverUrl = productoObject.getJSONObject("imageCover").getString("url");
                        producto.setImageCoverUrl(imageCoverUrl);

                        productos.add(producto);
                    }

                    // The list is published only when every element parsed.
                    publishProgressOnSuccess(productos);
                } catch (JSONException e) {
                    e.printStackTrace();
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errorCode) {
                publishProgressOnError(errorCode, "Error " + errorCode);
            }
        });
    }

}
