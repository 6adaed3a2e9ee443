/*
 * Parses one page of reservation-product rows from the list endpoint into ReservaProducto objects.
 * The constructor passes the endpoint, the client id and the caller's JSON request body to
 * WSRestGetListPaginas. It then installs a listener whose onSuccess maps the response array into a
 * list and hands it to publishProgressOnSuccess. Transport errors and parse failures both go to
 * publishProgressOnError.
 */
package es.velbefen.hair_look_estilistas.webservice.reservasProductos;

import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestReservasProductosGetListPaginas extends WSRestGetListPaginas {

    private static final String URL = "https://admin.salon.example/ws/reservasProductos/wsRest.php?funcion=getListPaginasCustom";

    public WSRestReservasProductosGetListPaginas(String clientId, JSONObject jsonObject) {
        super(URL, clientId, jsonObject);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String datos) {
                try {
                    // The response body must be a bare JSON array; an object or malformed text
                    // throws JSONException and is handled by the catch below.
                    JSONArray jsonArr = new JSONArray(datos);

                    ArrayList<ReservaProducto> reservasProductos = new ArrayList<>();

                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonObj = jsonArr.getJSONObject(i);

                        ReservaProducto reservaProducto = new ReservaProducto();
                        reservaProducto.setId(jsonObj.getInt("id"));
                        reservaProducto.setProductoLibre(jsonObj.getString("productoLibre"));
                        reservaProducto.setCantidad(jsonObj.getInt("cantidad"));
                        // precio is read as a double and narrowed to float, so very long decimals
                        // can lose precision.
                        reservaProducto.setPrecio((float) jsonObj.getDouble("precio"));

                        // Only the id of the linked reservation is read, so the Reserva attached
                        // here carries nothing else.
                        JSONObject jsonObjReserva = jsonObj.getJSONObject("reserva");
                        Reserva reserva = new Reserva();
                        reserva.setId(jsonObjReserva.getInt("id"));

                        reservaProducto.setReserva(reserva);

                        // The product is likewise reduced to its id and name; both keys must be
                        // present or the whole page fails.
                        JSONObject jsonObjProducto = jsonObj.getJSONObject("producto");
                        Producto producto = new Producto();
                        producto.setId(jsonObjProducto.getInt("id"));
                        producto.setNombre(jsonObjProducto.getString("nombre"));

                        reservaProducto.setProducto(producto);

                        reservasProductos.add(reservaProducto);
                    }

                    publishProgressOnSuccess(reservasProductos);

                } catch (JSONException e) {
                    // A missing key or wrong type in any element abandons the whole page, so no
                    // partial list is published. The failure is reported with code -1 and the
                    // exception text.
                    e.printStackTrace();
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int codigo) {
                // The transport code is passed through unchanged and also builds the message; for
                // example, 404 gives (404, "Error 404").
                publishProgressOnError(codigo, "Error " + codigo);
            }
        });
    }
}
