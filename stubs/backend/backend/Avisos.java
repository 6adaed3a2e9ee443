// Sustituto del backend del salón (stubs/): las notificaciones de los usuarios y el websocket
// (wss://.../wss2/) que las empuja junto con los cambios de sus reservas. El cliente se identifica
// con "conectar" y se suscribe a cada módulo con "setModule".
package backend;

import static backend.Servidor.array;
import static backend.Servidor.lista;
import static backend.Servidor.o;
import static backend.Servidor.ok;
import static backend.Servidor.sobre;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Avisos extends WebSocketServer {

    // Conexión -> usuario que se ha identificado en ella, y módulos a los que se ha suscrito
    private static final Map<WebSocket, Integer> usuarios = new ConcurrentHashMap<>();
    private static final Map<WebSocket, Set<String>> modulos = new ConcurrentHashMap<>();
    private static final List<JsonObject> notificaciones = new ArrayList<>();

    Avisos(InetSocketAddress direccion) {
        super(direccion);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().startsWith("/wss2/")) conn.close(1008, "Ruta desconocida");
    }

    @Override
    public void onMessage(WebSocket conn, String mensaje) {
        try {
            JsonObject m = JsonParser.parseString(mensaje).getAsJsonObject();
            JsonObject params = m.getAsJsonObject("params");
            int usuario = params.get("usuario").getAsInt();
            switch (m.get("comando").getAsString()) {
                case "conectar":
                    Usuarios.Usuario u;
                    synchronized (Servidor.class) {
                        u = Usuarios.porId(usuario);
                    }
                    if (u == null || !u.email.equalsIgnoreCase(params.get("email").getAsString())) return;
                    usuarios.put(conn, usuario);
                    modulos.put(conn, ConcurrentHashMap.newKeySet());
                    conn.send(Servidor.GSON.toJson(o("return", o("comando", "conectar"))));
                    break;
                case "setModule":
                    if (usuarios.containsKey(conn) && usuarios.get(conn) == usuario) modulos.get(conn).add(params.get("module").getAsString());
                    break;
            }
        } catch (RuntimeException e) {
            // Un mensaje que no se entiende se ignora
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        usuarios.remove(conn);
        modulos.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }

    @Override
    public void onStart() {
    }

    /** Envía a las conexiones del usuario suscritas al módulo. */
    static void enviar(int usuario, String comando, String modulo, String metodo, JsonObject elemento) {
        String m = Servidor.GSON.toJson(o("return", o("comando", comando, "return", o("module", modulo, "method", metodo, "element", elemento))));
        usuarios.forEach((conn, u) -> {
            Set<String> suscritos = modulos.get(conn);
            if (u == usuario && suscritos != null && suscritos.contains(modulo) && conn.isOpen()) conn.send(m);
        });
    }

    static void notificar(int usuario, int tipo, String titulo, String mensaje) {
        JsonObject n = o("id", notificaciones.size() + 1, "usuario", o("id", usuario), "title", titulo, "message", mensaje, "visto", 0,
                "tipoNotificacion", o("id", tipo), "dateCreated", Centro.utc(Centro.ahora()));
        notificaciones.add(n);
        enviar(usuario, "addModule", "notificaciones", "add", n);
    }

    private static List<JsonObject> suyas(int usuario) {
        List<JsonObject> suyas = new ArrayList<>();
        for (JsonObject n : notificaciones)
            if (n.getAsJsonObject("usuario").get("id").getAsInt() == usuario) suyas.add(n);
        return suyas;
    }

    static void rutas() {
        lista("notificaciones/getListPaginasCustom", p -> {
            JsonObject c = p.columnas();
            List<JsonElement> filas = new ArrayList<>();
            for (JsonObject n : suyas(p.usuario().id))
                if (!c.has("visto") || c.get("visto").getAsInt() == n.get("visto").getAsInt()) filas.add(n);
            return array(filas);
        });
        sobre("notificaciones/checkVisto", p -> {
            for (JsonObject n : suyas(p.usuario().id))
                if (n.get("id").getAsInt() == p.i("id")) {
                    n.addProperty("visto", 1);
                    return ok(o("id", n.get("id")));
                }
            throw new Servidor.Fallo(404, "La notificación no existe");
        });
        sobre("notificaciones/limpiarNotificaciones", p -> {
            int vistas = 0;
            for (JsonObject n : suyas(p.usuario().id))
                if (n.get("visto").getAsInt() == 0) {
                    n.addProperty("visto", 1);
                    vistas++;
                }
            JsonObject r = ok(vistas);
            r.addProperty("errorMessage", "Se han limpiado " + vistas + " notificaciones");
            return r;
        });
    }
}
