/*
 * Sends a new order with its services and products to the salon web service and turns the reply
 * into a Pedido and its list of Reserva objects. The constructor does all the setup: it serializes
 * the arguments into request parameters for the superclass and installs an OnWSRestListener that
 * parses the reply. Parsed results and errors are packed into Bundles and posted to two Handlers
 * bound to the main looper. Those Handlers then call the OnPedidoListener, so the caller's
 * callbacks run on the UI thread.
 */
package es.velbefen.hair_look_estilistas.webservice.pedidos;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.Pedido;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnPedidoListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestPedidosAdd extends WSRestGetListPaginas {

    private static final String URL = "https://admin.salon-api.example/ws/pedidos/wsRest.php?funcion=addReserva";

    private OnPedidoListener onPedidoListener;

    /**
     * Receives the order and reservations posted by publishProgressOnPedido; the Bundle keys here
     * must match the ones written there. Because the Looper is the main one, callOnPedido runs on
     * the UI thread whichever thread produced the message.
     */
    private final Handler hOnPedido = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Pedido pedido = (Pedido) msg.getData().getSerializable("pedido");
            ArrayList<Reserva> reservas = (ArrayList<Reserva>) msg.getData().getSerializable("reservas");
            callOnPedido(pedido, reservas);
        }
    };
    /**
     * Counterpart of hOnPedido for failures; reads the keys written by publishProgressOnError.
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int errorCode = msg.getData().getInt("errorCode");
            String errorMessage = msg.getData().getString("errorMessage");
            callOnError(errorCode, errorMessage);
        }
    };

    /**
     * direccion, profesional and servicios are dereferenced and must not be null;
     * reservasProductos may be null, in which case "productos" is sent as an empty array "[]". For
     * example, services with ids 3 and 7 give "servicios" = [3,7], and one product with id 5 and
     * quantity 2 gives "productos" = one object with producto 5 and cantidad 2.
     */
    public WSRestPedidosAdd(String clientId, Direccion direccion, Usuario profesional, ArrayList<Servicio> servicios, ArrayList<ReservaProducto> reservasProductos, String desde, int recordatorioSegundos) {
        super(URL, clientId, new JSONObject());

        JSONArray serviciosJSONArray = new JSONArray();
        for (Servicio servicio : servicios) {
            serviciosJSONArray.put(servicio.getId());
        }

        JSONArray reservasProductosJSONArray = new JSONArray();
        if (reservasProductos != null) {
            JSONObject producto;
            for (ReservaProducto reservaProducto : reservasProductos) {
                producto = new JSONObject();
                // If a put fails, the exception is only printed and the possibly incomplete object
                // is still appended.
                try {
                    producto.put("producto", reservaProducto.getProducto().getId());
                    producto.put("cantidad", reservaProducto.getCantidad());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                reservasProductosJSONArray.put(producto);
            }
        }

        List<WSRest.NameValuePair> params = new ArrayList<>();
        params.add(new WSRest.NameValuePair("clientId", clientId));
        // Numeric ids and the reminder are sent as decimal text through string concatenation.
        params.add(new WSRest.NameValuePair("direccion", direccion.getId() + ""));
        params.add(new WSRest.NameValuePair("profesional", profesional.getId() + ""));
        params.add(new WSRest.NameValuePair("servicios", serviciosJSONArray.toString()));
        params.add(new WSRest.NameValuePair("productos", reservasProductosJSONArray.toString()));
        params.add(new WSRest.NameValuePair("desde", desde));
        params.add(new WSRest.NameValuePair("recordatorioSegundos", recordatorioSegundos + ""));
        setParams(params);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int errorCode = jsonObject.getInt("errorCode");
                    // Only the CORRECTO code leads to parsing "return"; any other code is
                    // forwarded with the server's "errorMessage".
                    if (errorCode == Excepcion.CORRECTO) {
                        JSONObject returnObject = jsonObject.getJSONObject("return");
                        JSONObject pedidoObject = returnObject.getJSONObject("pedido");
                        JSONArray reservasArray = returnObject.getJSONArray("reservas");

                        Pedido pedido = new Pedido();
                        pedido.setId(pedidoObject.getInt("id"));
                        pedido.setReferencia(pedidoObject.getString("referencia"));
                        pedido.setTotalImporte((float) pedidoObject.getDouble("totalImporte"));

                        // The input pattern must match the server's timestamps; the output pattern
                        // drops the seconds.
                        SimpleDateFormat formatoEntrada = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        SimpleDateFormat formatoSalida = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());

                        Reserva reserva;
                        Usuario profesional;
                        Servicio servicio;
                        Reserva reservaPadre;
                        JSONObject reservaObject;

                        JSONArray reservasProductosArray;
                        ReservaProducto reservaProducto;
                        JSONObject reservaProductoObject;

                        ArrayList<Reserva> reservas = new ArrayList<>();

                        // Any JSONException inside this loop (other than the two optional blocks
                        // below) abandons every reservation parsed so far and reports an error
                        // instead.
                        for (int i = 0; i < reservasArray.length(); i++) {
                            reservaObject = reservasArray.getJSONObject(i);

                            reserva = new Reserva();
                            reserva.setId(reservaObject.getInt("id"));

                            // Only "desde" is reformatted after being stored raw; "hasta" keeps
                            // the server format.
                            reserva.setDesde(reservaObject.getString("desde"));
                            reserva.setHasta(reservaObject.getString("hasta"));
                            reserva.setDesde(formatoSalida.format(formatoEntrada.parse(reserva.getDesde()))); // 2023-09-09 23:12:00 --> 09-09-2023 23:12

                            profesional = new Usuario();
                            JSONObject profesionalObject = reservaObject.getJSONObject("profesional");
                            profesional.setId(profesionalObject.getInt("id"));
                            profesional.setNombre(profesionalObject.getString("nombre"));
                            profesional.setApellidos(profesionalObject.getString("apellidos"));
                            reserva.setProfesional(profesional);

                            servicio = new Servicio();
                            JSONObject servicioObject = reservaObject.getJSONObject("servicio");
                            String idServicio = servicioObject.getString("id");
                            // The id arrives as text; a JSON null read through getString gives
                            // "null", which leaves the service id unset rather than failing
                            // parseInt.
                            if (!idServicio.equals("null")) servicio.setId(Integer.parseInt(idServicio));
                            servicio.setNombre(servicioObject.getString("nombre"));
                            reserva.setServicio(servicio);

                            // The parent reservation is optional: a missing "reserva" object or id
                            // throws, is ignored, and leaves the parent unset.
                            try {
                                reservaPadre = new Reserva();
                                JSONObject reservaPadreObject = reservaObject.getJSONObject("reserva");
                                reservaPadre.setId(reservaPadreObject.getInt("id"));
                                reserva.setReserva(reservaPadre);
                            } catch (JSONException ignored) {
                            }

                            // Products are optional per reservation. If any entry is malformed,
                            // the whole list for this reservation is skipped, but the reservation
                            // itself is still kept.
                            try {
                                reservasProductosArray = reservaObject.getJSONArray("reservasProductos");

                                ArrayList<ReservaProducto> reservasProductos = new ArrayList<>();
                                for (int j = 0; j < reservasProductosArray.length(); j++) {
                                    reservaProducto = new ReservaProducto();
                                    reservaProductoObject = reservasProductosArray.getJSONObject(j);

                                    reservaPadre = new Reserva();
                                    reservaPadre.setId(reservaProductoObject.getJSONObject("reserva").getInt("id"));
                                    reservaProducto.setReserva(reservaPadre);

                                    Producto producto = new Producto();
                                    producto.setId(reservaProductoObject.getJSONObject("producto").getInt("id"));
                                    reservaProducto.setProducto(producto);

                                    reservaProducto.setId(reservaProductoObject.getInt("id"));
                                    reservaProducto.setCantidad(reservaProductoObject.getInt("cantidad"));

                                    reservasProductos.add(reservaProducto);
                                }
                                reserva.setReservasProductos(reservasProductos);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Unlike the optional blocks, a missing "recordatorioSegundos" key
                            // throws to the outer catch and fails the whole reply.
                            String recordatorioSegundos = reservaObject.getString("recordatorioSegundos");
                            // An empty string or a JSON null ("null") means no reminder and becomes 0.
                            // Any other non-numeric value throws NumberFormatException, which neither
                            // catch below handles.
                            reserva.setRecordatorioSegundos(recordatorioSegundos.length() > 0 && !recordatorioSegundos.equals("null") ? Integer.parseInt(recordatorioSegundos) : 0);

                            reservas.add(reserva);
                        }
                        // Results are published only after every reservation has been parsed.
                        publishProgressOnPedido(pedido, reservas);
                    } else {
                        String errorMessage = jsonObject.getString("errorMessage");
                        publishProgressOnError(errorCode, errorMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // JSON errors are reported with code 0 and the parser's message.
                    publishProgressOnError(0, e.getMessage());
                } catch (ParseException ex) {
                    // A date that does not match formatoEntrada is rethrown unchecked instead of
                    // going through publishProgressOnError.
                    throw new RuntimeException(ex);
                }
            }

            @Override
            public void onError(int errorCode) {
                // Transport errors get a generated message; code 500, for example, becomes "Error
                // 500".
                publishProgressOnError(errorCode, "Error " + errorCode);
            }
        });
    }

    /**
     * The listener is read only when a Handler message is processed, so it has to be set before
     * the reply is delivered. A null listener makes results and errors disappear silently.
     */
    public void setOnPedidoListener(OnPedidoListener onPedidoListener) {
        this.onPedidoListener = onPedidoListener;
    }

    /**
     * Pedido and the ArrayList pass through putSerializable, which relies on their being
     * Serializable.
     */
    protected void publishProgressOnPedido(Pedido pedido, ArrayList<Reserva> reservas) {
        Message msg = hOnPedido.obtainMessage();
        Bundle datos = new Bundle();
        datos.putSerializable("pedido", pedido);
        datos.putSerializable("reservas", reservas);
        msg.setData(datos);
        hOnPedido.sendMessage(msg);
    }

    private void callOnPedido(Pedido pedido, ArrayList<Reserva> reservas) {
        if (onPedidoListener != null) onPedidoListener.onSuccess(pedido, reservas);
    }

    /**
     * Overriding the superclass method sends its own error reports through hOnError and the
     * OnPedidoListener too.
     */
    @Override
    protected void publishProgressOnError(int errorCode, String errorMessage) {
        Message msg = hOnError.obtainMessage();
        Bundle datos = new Bundle();
        datos.putInt("errorCode", errorCode);
        datos.putString("errorMessage", errorMessage);
        msg.setData(datos);
        hOnError.sendMessage(msg);
    }

    private void callOnError(int errorCode, String errorMessage) {
        if (onPedidoListener != null) onPedidoListener.onError(errorCode, errorMessage);
    }

}
