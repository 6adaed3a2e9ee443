// Sustituto del backend del salón (stubs/): atiende por HTTPS el servicio web (/ws/<módulo>/wsRest.php
// con la función en "funcion"), el inicio de sesión SOAP 1.2 (/ws/usuarios/ws.php), las imágenes que
// entrega (/imagenes/...) y la página de términos.
// El host no cuenta: las rutas se eligen por módulo y función.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class Servidor implements HttpHandler {

    public static final int CORRECTO = 200;
    public static final int SESSION_NOT_STARTED = 600;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Ruta {
        JsonElement atender(Peticion p);
    }

    private static final Map<String, Ruta> rutas = new HashMap<>();
    // Rutas que responden con un array sin sobre: sus errores van en el estado HTTP
    private static final Set<String> listas = new HashSet<>();

    static void sobre(String ruta, Ruta r) {
        rutas.put(ruta, r);
    }

    static void lista(String ruta, Ruta r) {
        rutas.put(ruta, r);
        listas.add(ruta);
    }

    /** Error con el código que el cliente entiende. */
    static class Fallo extends RuntimeException {
        final int codigo;

        Fallo(int codigo, String mensaje) {
            super(mensaje);
            this.codigo = codigo;
        }
    }

    /** Parámetros de la petición (consulta y cuerpo del formulario). */
    static class Peticion {
        final Map<String, String> params;

        Peticion(Map<String, String> params) {
            this.params = params;
        }

        String s(String nombre) {
            return params.getOrDefault(nombre, "");
        }

        int i(String nombre) {
            try {
                return Integer.parseInt(s(nombre).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        JsonElement json(String nombre) {
            try {
                return JsonParser.parseString(s(nombre));
            } catch (RuntimeException e) {
                throw new Fallo(400, "Parámetro " + nombre + " no válido");
            }
        }

        JsonObject columnas() {
            JsonElement c = params.containsKey("columnas") ? json("columnas") : null;
            return c != null && c.isJsonObject() ? c.getAsJsonObject() : new JsonObject();
        }

        /** Usuario de la sesión "clientId"; sin sesión abierta responde con el código dado. */
        Usuarios.Usuario usuario(int codigo) {
            Usuarios.Usuario u = Usuarios.sesion(s("clientId"));
            if (u == null) throw new Fallo(codigo, "Sesión no iniciada");
            return u;
        }

        Usuarios.Usuario usuario() {
            return usuario(SESSION_NOT_STARTED);
        }
    }

    /** Objeto JSON a partir de pares clave, valor. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonObject ok(Object ret) {
        return o("errorCode", CORRECTO, "errorMessage", "OK", "return", ret);
    }

    static JsonArray array(Iterable<? extends JsonElement> elementos) {
        JsonArray a = new JsonArray();
        for (JsonElement e : elementos) a.add(e);
        return a;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String ruta = ex.getRequestURI().getPath();
            Map<String, String> params = formulario(ex.getRequestURI().getRawQuery());
            String cuerpo = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            params.putAll(formulario(cuerpo));

            if (ruta.startsWith("/imagenes/")) {
                byte[] imagen = Imagenes.get(ruta.substring("/imagenes/".length()));
                responder(ex, imagen == null ? 404 : 200, "image/png", imagen == null ? new byte[0] : imagen);
            } else if (ruta.equals("/terminos.php") && "termsOfUse".equals(params.get("type"))) {
                responder(ex, 200, "text/html; charset=utf-8", Centro.terminos().getBytes(StandardCharsets.UTF_8));
            } else if (ruta.equals("/ws/usuarios/ws.php")) {
                soap(ex, cuerpo);
            } else if (ruta.matches("/ws/\\w+/wsRest\\.php")) {
                String clave = ruta.split("/")[2] + "/" + params.get("funcion");
                Ruta r = rutas.get(clave);
                if (r == null) {
                    responder(ex, 404, "text/plain", ("Sin función " + clave).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                JsonElement respuesta;
                try {
                    synchronized (Servidor.class) {
                        respuesta = r.atender(new Peticion(params));
                    }
                } catch (Fallo f) {
                    if (listas.contains(clave)) {
                        responder(ex, f.codigo, "text/plain", f.getMessage().getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    respuesta = o("errorCode", f.codigo, "errorMessage", f.getMessage());
                }
                responder(ex, 200, "application/json; charset=utf-8", GSON.toJson(respuesta).getBytes(StandardCharsets.UTF_8));
            } else {
                responder(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            responder(ex, 500, "text/plain", new byte[0]);
        }
    }

    /**
     * iniciarSesion por SOAP 1.2: el elemento "type" del cuerpo lleva un JSON con email y la contraseña
     * sin cifrar. Responde como el inicio de sesión REST: su JSON como resultado, o su error en un Fault.
     */
    private static void soap(HttpExchange ex, String cuerpo) throws IOException {
        String respuesta;
        int estado = 200;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element peticion = (Element) f.newDocumentBuilder().parse(new ByteArrayInputStream(cuerpo.getBytes(StandardCharsets.UTF_8)))
                    .getElementsByTagNameNS(ENV, "Body").item(0).getFirstChild();
            if (!"iniciarSesion".equals(peticion.getLocalName())) throw new Fallo(400, "Sin operación " + peticion.getLocalName());
            JsonObject datos = JsonParser.parseString(peticion.getElementsByTagNameNS("*", "type").item(0).getTextContent()).getAsJsonObject();
            JsonElement r;
            synchronized (Servidor.class) {
                r = rutas.get("usuarios/iniciarSesionCustom").atender(new Peticion(Map.of("email", datos.get("email").getAsString(),
                        "password", Usuarios.md5(datos.get("password").getAsString()))));
            }
            respuesta = "<iniciarSesionResponse xmlns=\"" + xml(peticion.getNamespaceURI()) + "\"><iniciarSesionResult>" + xml(GSON.toJson(r))
                    + "</iniciarSesionResult></iniciarSesionResponse>";
        } catch (Exception e) {
            estado = 400;
            respuesta = "<env:Fault><env:Code><env:Value>env:Sender</env:Value></env:Code><env:Reason><env:Text xml:lang=\"es\">"
                    + xml(e instanceof Fallo ? e.getMessage() : "Petición SOAP no válida") + "</env:Text></env:Reason></env:Fault>";
        }
        responder(ex, estado, "application/soap+xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><env:Envelope xmlns:env=\""
                + ENV + "\"><env:Body>" + respuesta + "</env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8));
    }

    private static final String ENV = "http://www.w3.org/2003/05/soap-envelope";

    private static String xml(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void responder(HttpExchange ex, int estado, String tipo, byte[] cuerpo) throws IOException {
        ex.getResponseHeaders().set("Content-Type", tipo);
        ex.sendResponseHeaders(estado, cuerpo.length == 0 ? -1 : cuerpo.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(cuerpo);
        }
    }

    private static Map<String, String> formulario(String texto) {
        Map<String, String> params = new HashMap<>();
        if (texto == null || texto.isEmpty()) return params;
        for (String par : texto.split("&")) {
            int igual = par.indexOf('=');
            if (igual < 0) continue;
            params.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                    URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
        }
        return params;
    }
}
