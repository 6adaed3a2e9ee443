/*
 * Keeps a WebSocket session to a fixed server and turns its JSON traffic into listener callbacks.
 * On open it sends a connect command with the user id, email and shared constants. The library
 * delivers replies to onMessage on its own socket thread; onMessage routes them by command name
 * into one of four Handlers, and each Handler calls the matching listener on the thread whose
 * Looper it was created with. Update and add pushes reach the OnUpdateModule listener, while
 * connect replies and closes reach the OnConnectionListener.
 */
package es.velbefen.hair_look_estilistas.model.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import es.velbefen.hair_look_estilistas.interfaces.OnConnectionListener;
import es.velbefen.hair_look_estilistas.interfaces.OnUpdateModule;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class VelbefenWebSocketClient extends WebSocketClient {

    private static final String URL_WS = "wss://salon-service.example/wss2/";

    private OnUpdateModule onUpdateModule;
    private OnConnectionListener onConnectionListener;
    private int idUsuario;
    private String email;
    private String module;
    private String resource;

    /**
     * Created with the no-argument constructor, so this and the other three Handlers bind to the
     * Looper of the thread that constructs the client; that thread must have one, and every
     * listener call runs there.
     */
    private final Handler hOnUpdate = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            String module = bundle.getString("module");
            String method = bundle.getString("method");
            String element = bundle.getString("element");
            callOnUpdate(module,method,element);
        }
    };

    private final Handler hOnAdd = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            String module = bundle.getString("module");
            String method = bundle.getString("method");
            String element = bundle.getString("element");
            callOnAdd(module,method,element);
        }
    };

    private final Handler hOnConnected = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            callOnConnected();
        }
    };

    private final Handler hOnDisconnected = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            callOnDisconnected();
        }
    };

    /**
     * Only this constructor sets the user id and email that conectar sends; the others leave them
     * 0 and null.
     */
    public VelbefenWebSocketClient(int idUsuario, String email) throws URISyntaxException {
        super(new URI(URL_WS));
        this.idUsuario = idUsuario;
        this.email = email;
    }

    public VelbefenWebSocketClient(Draft draft) throws URISyntaxException {
        super(new URI(URL_WS), draft);
    }

    public VelbefenWebSocketClient(Map<String, String> httpHeaders) throws URISyntaxException {
        super(new URI(URL_WS), httpHeaders);
    }

    public VelbefenWebSocketClient(Draft draft, Map<String, String> httpHeaders) throws URISyntaxException {
        super(new URI(URL_WS), draft, httpHeaders);
    }

    public VelbefenWebSocketClient(Draft draft, Map<String, String> httpHeaders, int connectTimeout) throws URISyntaxException {
        super(new URI(URL_WS), draft, httpHeaders, connectTimeout);
    }

    /**
     * Builds {comando: conectar, params: {usuario, email, categoriaUsuario, datos: {id,
     * categoriaUsuario, centro}}} and sends it; it needs an open socket, so onOpen calls it.
     */
    public void conectar(){
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject datos = new JSONObject();
        String comando="conectar";

        try {
            params.put("usuario", this.idUsuario);
            params.put("email", this.email);
            params.put("categoriaUsuario", Velbefen.CATEGORIA_USUARIO);
            datos.put("id", this.idUsuario);
            datos.put("categoriaUsuario", Velbefen.CATEGORIA_USUARIO);
            datos.put("centro", Velbefen.CENTRO);

            params.put("datos", datos);
            jsonObject.put("comando", comando);
            jsonObject.put("params", params);

            send(jsonObject.toString());

        } catch (JSONException e) {
            // On a JSONException nothing is sent and the error is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Stores the pair, then sends a setModule command carrying the user id, module, resource and
     * blank type and element fields.
     */
    public void setModuleResource(String module,String resource){
        this.module=module;
        this.resource=resource;

        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        String comando="setModule";

        try {
            params.put("usuario", this.idUsuario);
            params.put("module", module);
            params.put("resource", resource);
            params.put("type", "");
            params.put("element", "");

            jsonObject.put("comando", comando);
            jsonObject.put("params", params);

            send(jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        conectar();
    }

    @Override
    public void onMessage(String message) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(message);
            // Every reply must hold a "return" object with a "comando" string; a message missing
            // them, or not JSON at all, throws JSONException and is dropped after printing.
            JSONObject returnObject = jsonObject.getJSONObject("return");
            String comando = returnObject.getString("comando");

            if (comando.equals("conectar")) {
                publishProgressOnConnected();
            }

            // Update and add replies carry a nested "return" with module, method and element
            // strings. Example:
            // {"return":{"comando":"addModule","return":{"module":"m","method":"x","element":"{\"id\":1}"}}}
            // posts to hOnAdd, which calls onAdd("m", "x", {id:1}). The element stays a string
            // here and is parsed only on the Handler's thread.
            if (comando.equals("updateModule") || comando.equals("addModule")) {
                returnObject = returnObject.getJSONObject("return");

                String module = returnObject.getString("module");
                String method = returnObject.getString("method");
                String element = returnObject.getString("element");

                if (comando.equals("updateModule")) {
                    publishProgressOnUpdate(module,method,element);
                }else if (comando.equals("addModule")){
                    publishProgressOnAdd(module,method,element);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Runs for both local and remote closes, whatever the code or reason.
        publishProgressOnDisconnected();
    }

    @Override
    public void onError(Exception ex) {
        // Errors reach no listener; only a close produces onDisconnected.
        ex.printStackTrace();
    }

    /**
     * Moves the three strings into a Bundle so the socket thread never calls the listener itself;
     * hOnUpdate unpacks them under the same keys.
     */
    private void publishProgressOnUpdate(String module,String method,String element){
        Message message = hOnUpdate.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("module",module);
        bundle.putString("method",method);
        bundle.putString("element",element);
        message.setData(bundle);
        hOnUpdate.sendMessage(message);
    }

    private void publishProgressOnAdd(String module,String method,String element){
        Message message = hOnAdd.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("module",module);
        bundle.putString("method",method);
        bundle.putString("element",element);
        message.setData(bundle);
        hOnAdd.sendMessage(message);
    }

    private void publishProgressOnConnected(){
        Message message = hOnConnected.obtainMessage();
        Bundle bundle = new Bundle();
        message.setData(bundle);
        hOnConnected.sendMessage(message);
    }

    private void publishProgressOnDisconnected(){
        Message message = hOnDisconnected.obtainMessage();
        Bundle bundle = new Bundle();
        message.setData(bundle);
        hOnDisconnected.sendMessage(message);
    }

    /**
     * Returns quietly with no listener; an element that is not JSON object text is printed and
     * dropped without calling onUpdate.
     */
    private void callOnUpdate(String module,String method,String element){
        if (onUpdateModule == null){
            return;
        }

        try {
            JSONObject jsonElement = new JSONObject(element);
            onUpdateModule.onUpdate(module,method,jsonElement);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same rules as callOnUpdate, but ends in onAdd.
     */
    private void callOnAdd(String module,String method,String element){
        if (onUpdateModule == null){
            return;
        }

        try {
            JSONObject jsonElement = new JSONObject(element);
            onUpdateModule.onAdd(module,method,jsonElement);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A connect reply leads here and a close to callOnDisconnected; with no connection listener
     * both are ignored.
     */
    private void callOnConnected(){
        if (onConnectionListener == null){
            return;
        }

        onConnectionListener.onConnected();

    }

    private void callOnDisconnected(){
        if (onConnectionListener == null){
            return;
        }

        onConnectionListener.onDisconnected();

    }

    /**
     * Read only when a message is handled, so a listener set later still gets messages handled
     * after that point.
     */
    public void setOnUpdateModule(OnUpdateModule onUpdateModule) {
        this.onUpdateModule = onUpdateModule;
    }

    public void setOnConnectionListener(OnConnectionListener onConnectionListener) {
        this.onConnectionListener = onConnectionListener;
    }
}
