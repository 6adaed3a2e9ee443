/*
 * Creates a pet record for a client by posting name, birth date, gender id and the Velbefen.CENTRO
 * value, then rebuilds the returned record as a Mascota. Parsing happens in the OnWSRestListener
 * registered in the constructor. Results travel as Bundle messages to two Handlers on the main
 * looper, which pass them to an OnMascotaCreatedListener on the main thread. Errors carry a
 * numeric code alongside the text: the server's errorCode, the status code, or 0 when the reply
 * cannot be parsed.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnMascotaCreatedListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestMascotasCreate extends WSRest {

    private final static String URL = "https://admin.salon-service.example/ws/mascotas/wsRest.php?funcion=createCustom";

    /**
     * Rebuilds (errorCode, message) from the Bundle. Both keys must match the ones
     * publishProgressOnError writes; a missing int key would read as 0.
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            int errorCode = msg.getData().getInt("errorCode");
            callOnError(errorCode, message);
        }
    };

    /**
     * The Mascota travels as a Serializable extra, which putSerializable requires. The cast back
     * relies on publishProgressOnMascotaCreated storing it under "mascota".
     */
    private final Handler hOnMascotaCreated = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Mascota mascota = (Mascota)msg.getData().getSerializable("mascota");
            callOnMascotaCreated(mascota);
        }
    };

    private OnMascotaCreatedListener onMascotaCreatedListener;

    public WSRestMascotasCreate(String clientId, String nombre, String fechaNacimiento, int genero) {
        super(URL);

        List<NameValuePair> parametros = new ArrayList<>();
        parametros.add(new NameValuePair("clientId", clientId));
        parametros.add(new NameValuePair("nombre", nombre));
        parametros.add(new NameValuePair("fechaNacimiento", fechaNacimiento));
        // Numeric values are sent as strings; for example, "" + genero turns 2 into "2".
        parametros.add(new NameValuePair("genero", "" + genero));
        parametros.add(new NameValuePair("centro", "" + Velbefen.CENTRO));

        setParams(parametros);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    int errorCode = json.getInt("errorCode");
                    if (errorCode == Excepcion.CORRECTO) {
                        // The value is discarded, but a missing "return" already throws
                        // JSONException here, which sends the reply down the error path with code
                        // 0.
                        json.getString("return");
                        JSONObject jResultado = json.getJSONObject("return");

                        // Only id, nombre, the gender id and fechaNacimiento are copied. The
                        // Genero carries just its id, with no name.
                        Mascota mascota = new Mascota();
                        mascota.setId(jResultado.getInt("id"));
                        mascota.setNombre(jResultado.getString("nombre"));
                        JSONObject jGenero = jResultado.getJSONObject("genero");
                        Genero gen = new Genero();
                        gen.setId(jGenero.getInt("id"));
                        mascota.setGenero(gen);
                        mascota.setFechaNacimiento(jResultado.getString("fechaNacimiento"));

                        publishProgressOnMascotaCreated(mascota);
                    } else {
                        String message = json.getString("errorMessage");
                        publishProgressOnError(errorCode, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparsable or incomplete replies are reported with code 0 and the parser's
                    // message.
                    publishProgressOnError(0, e.getMessage());
                }

            }

            @Override
            public void onError(int statusCode) {
                // The status code doubles as the error code; for example, 500 gives (500, "Error
                // 500").
                publishProgressOnError(statusCode, "Error " + statusCode);
            }
        });
    }

    private void publishProgressOnError(int errorCode, String message){
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putString("message", message);
        bundle.putInt("errorCode", errorCode);

        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    private void callOnError(int errorCode, String message) {
        // Without a listener, the error is discarded.
        if(onMascotaCreatedListener != null){
            onMascotaCreatedListener.onError(errorCode, message);
        }
    }

    public void setOnMascotaCreatedListener(OnMascotaCreatedListener onMascotaCreatedListener){
        this.onMascotaCreatedListener = onMascotaCreatedListener;
    }

    /**
     * Being protected, it is also callable from subclasses, and it delivers through the same
     * main-looper handler as the parsed reply.
     */
    protected void publishProgressOnMascotaCreated(Mascota mascota){
        Message message = hOnMascotaCreated.obtainMessage();
        Bundle bundle = new Bundle();

        bundle.putSerializable("mascota", mascota);

        message.setData(bundle);
        hOnMascotaCreated.sendMessage(message);
    }

    private void callOnMascotaCreated(Mascota mascota) {
        // Without a listener, the created Mascota is discarded.
        if(onMascotaCreatedListener != null){
            onMascotaCreatedListener.onSuccess(mascota);
        }
    }


}
