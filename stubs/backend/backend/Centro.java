// Sustituto del backend del salón (stubs/): los datos del centro 138, leídos de stubs/centro.json
// (configuración, direcciones, profesionales, servicios, productos, horario, imágenes y puntuaciones).
package backend;

import static backend.Servidor.array;
import static backend.Servidor.lista;
import static backend.Servidor.o;
import static backend.Servidor.ok;
import static backend.Servidor.sobre;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class Centro {

    static final int ID = 138;
    static final DateTimeFormatter FECHA_HORA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static JsonObject datos;
    static ZoneId zona;

    static void cargar(Path fichero) throws IOException {
        datos = JsonParser.parseString(Files.readString(fichero)).getAsJsonObject();
        zona = ZoneId.of(datos.get("zona").getAsString());
        rutas();
    }

    static JsonArray get(String nombre) {
        return datos.getAsJsonArray(nombre);
    }

    static JsonObject configuracion() {
        return datos.getAsJsonObject("configuracion");
    }

    static boolean opcion(String nombre) {
        return configuracion().get(nombre).getAsString().equals("1");
    }

    /** Cambiar un conjunto de datos sube su versión, para que las apps lo vuelvan a descargar. */
    static void nuevaVersion(String version) {
        configuracion().addProperty(version, configuracion().get(version).getAsInt() + 1);
    }

    static JsonObject buscar(String nombre, int id) {
        for (JsonElement e : get(nombre))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    static LocalDateTime ahora() {
        return LocalDateTime.now(zona).withNano(0);
    }

    /** Fecha y hora del centro pasada a UTC, como las devuelve el servicio web. */
    static String utc(LocalDateTime local) {
        return local.atZone(zona).withZoneSameInstant(ZoneOffset.UTC).format(FECHA_HORA);
    }

    // El filtro "columnas" solo deja pasar este centro
    private static boolean esDelCentro(JsonObject columnas, String clave) {
        return !columnas.has(clave) || columnas.get(clave).getAsInt() == ID;
    }

    private static JsonObject idCentro() {
        return o("id", ID);
    }

    // Copia los campos dados del elemento de datos y añade centro y fechas
    private static JsonObject fila(JsonObject e, String... campos) {
        JsonObject f = new JsonObject();
        for (String c : campos) f.add(c, e.get(c));
        f.add("centro", idCentro());
        f.addProperty("dateCreated", datos.get("fecha").getAsString());
        f.addProperty("dateModified", datos.get("fecha").getAsString());
        return f;
    }

    // Las filas de un conjunto de datos del centro, para una sesión abierta
    private static JsonArray filas(String nombre, Servidor.Peticion p, String... campos) {
        p.usuario();
        List<JsonElement> filas = new ArrayList<>();
        if (esDelCentro(p.columnas(), "centro"))
            for (JsonElement e : get(nombre)) filas.add(fila(e.getAsJsonObject(), campos));
        return array(filas);
    }

    static JsonObject profesional(JsonObject p) {
        JsonObject f = fila(p, "id", "email", "nombre", "apellidos", "dni", "telefono", "birthDate");
        f.addProperty("password", "");
        f.add("imageProfile", o("url", Imagenes.url(p.get("imagen").getAsString())));
        List<JsonElement> direcciones = new ArrayList<>();
        for (JsonElement d : p.getAsJsonArray("direcciones")) direcciones.add(o("direccion", o("id", d)));
        f.add("direccionesUsuarios", array(direcciones));
        return f;
    }

    static boolean haceServicio(JsonObject profesional, int servicio) {
        for (JsonElement s : profesional.getAsJsonArray("servicios"))
            if (s.getAsInt() == servicio) return true;
        return false;
    }

    static String terminos() {
        JsonObject c = datos.getAsJsonObject("centro");
        return "<h2>Términos de uso</h2>"
                + "<p>Estos términos regulan el uso de la aplicación de " + c.get("nombre").getAsString()
                + " para reservar citas, comprar productos y apuntarse a la lista de espera.</p>"
                + "<p>Las reservas se pueden cancelar desde la aplicación. Si el centro aplica política de cancelación,"
                + " el importe abonado se conserva como crédito cuando se cancela con la antelación indicada.</p>"
                + "<p>Los datos personales se usan solo para gestionar las citas. Para cualquier consulta escribe a "
                + c.get("email").getAsString() + " o llama al " + c.get("telefono").getAsString() + ".</p>";
    }

    private static void rutas() {
        lista("centros/getListPaginasCustom", p -> {
            p.usuario();
            JsonObject c = datos.getAsJsonObject("centro");
            if (!esDelCentro(p.columnas(), "id")) return new JsonArray();
            List<JsonElement> servicios = new ArrayList<>(), redes = new ArrayList<>();
            for (JsonElement e : get("servicios"))
                servicios.add(o("nombre", e.getAsJsonObject().get("nombre"), "precio", e.getAsJsonObject().get("precio"),
                        "tiempo", e.getAsJsonObject().get("tiempo")));
            for (JsonElement e : c.getAsJsonArray("redesSociales"))
                redes.add(o("url", e.getAsJsonObject().get("url"), "centro", idCentro(), "redSocial", o("id", e.getAsJsonObject().get("redSocial"))));
            JsonObject portada = c.getAsJsonObject("imageCover");
            JsonObject f = o("id", ID, "nombre", c.get("nombre"), "email", c.get("email"), "telefono", c.get("telefono"),
                    "sitioWeb", c.get("sitioWeb"), "tag", c.get("tag"), "servicios", array(servicios), "centrosRedesSociales", array(redes),
                    "imageCover", o("id", portada.get("id"), "url", Imagenes.url(portada.get("url").getAsString())));
            JsonArray a = new JsonArray();
            a.add(f);
            return a;
        });
        lista("configuracionesCentros/getListPaginasCustom", p -> {
            p.usuario();
            JsonArray a = new JsonArray();
            if (esDelCentro(p.columnas(), "centro")) {
                JsonObject f = configuracion().deepCopy();
                f.add("centro", idCentro());
                a.add(f);
            }
            return a;
        });
        lista("direcciones/getListPaginasCustom", p -> filas("direcciones", p,
                "id", "direccion", "codigoPostal", "latitud", "longitud"));
        lista("categoriasServicios/getListPaginasCustom", p -> filas("categoriasServicios", p,
                "id", "name", "description"));
        lista("categoriasProductos/getListPaginasCustom", p -> filas("categoriasProductos", p,
                "id", "name", "description"));
        lista("imagenesCentros/getListPaginasCustom", p -> {
            JsonArray a = filas("imagenesCentros", p, "id", "name");
            for (int i = 0; i < a.size(); i++)
                a.get(i).getAsJsonObject().addProperty("url", Imagenes.url(get("imagenesCentros").get(i).getAsJsonObject().get("url").getAsString()));
            return a;
        });
        lista("servicios/getListPaginasCustom", p -> {
            JsonArray a = filas("servicios", p, "id", "nombre", "descripcion", "tiempo", "precio");
            for (JsonElement e : a) {
                JsonObject f = e.getAsJsonObject(), s = buscar("servicios", f.get("id").getAsInt());
                f.addProperty("horaInicio", "");
                f.add("categoriaServicio", o("id", s.get("categoria")));
                f.add("imageCover", o("url", Imagenes.url(s.get("imagen").getAsString())));
                List<JsonElement> profesionales = new ArrayList<>();
                for (JsonElement pr : get("profesionales"))
                    if (haceServicio(pr.getAsJsonObject(), s.get("id").getAsInt())) profesionales.add(o("usuario", o("id", pr.getAsJsonObject().get("id"))));
                f.add("serviciosUsuarios", array(profesionales));
            }
            return a;
        });
        lista("serviciosUsuarios/getListPaginasCustom", p -> {
            p.usuario();
            List<JsonElement> filas = new ArrayList<>();
            if (esDelCentro(p.columnas(), "servicioUsuarioServicioCentro"))
                for (JsonElement pr : get("profesionales"))
                    for (JsonElement s : get("servicios"))
                        if (haceServicio(pr.getAsJsonObject(), s.getAsJsonObject().get("id").getAsInt()))
                            filas.add(o("dateCreated", datos.get("fecha"), "dateModified", datos.get("fecha"),
                                    "servicio", o("id", s.getAsJsonObject().get("id"), "nombre", s.getAsJsonObject().get("nombre")),
                                    "usuario", o("id", pr.getAsJsonObject().get("id"), "email", pr.getAsJsonObject().get("email"))));
            return array(filas);
        });
        lista("productos/getListPaginasCustom", p -> {
            JsonArray a = filas("productos", p, "id", "nombre", "descripcion", "precioVenta", "stock");
            for (JsonElement e : a) {
                JsonObject f = e.getAsJsonObject(), pr = buscar("productos", f.get("id").getAsInt());
                f.add("impuesto", o("id", 1, "porcentaje", pr.get("impuesto")));
                f.add("categoriaProducto", o("id", pr.get("categoria")));
                f.add("imageCover", o("url", Imagenes.url(pr.get("imagen").getAsString())));
            }
            return a;
        });
        lista("puntuaciones/getListPaginasCustom", p -> {
            JsonArray a = filas("puntuaciones", p,
                    "id", "comentario", "estrellas", "fecha", "usuarioCompleto", "verificado", "likes", "dislikes");
            for (int i = 0; i < a.size(); i++)
                a.get(i).getAsJsonObject().add("servicio", o("id", get("puntuaciones").get(i).getAsJsonObject().get("servicio")));
            return a;
        });
        sobre("puntuaciones/createCustom", p -> {
            Usuarios.Usuario u = p.usuario();
            int estrellas = p.i("estrellas");
            if (estrellas < 1 || estrellas > 5) throw new Servidor.Fallo(400, "La puntuación debe ser de 1 a 5 estrellas");
            // Verificada si quien puntúa ya ha tenido alguna cita en el centro
            JsonObject pu = o("id", get("puntuaciones").size() + 1, "comentario", p.s("comentario"), "estrellas", estrellas,
                    "fecha", ahora().format(FECHA_HORA), "usuarioCompleto", u.nombre + " " + u.apellidos.charAt(0) + ".",
                    "verificado", Reservas.haVenido(u.id), "likes", 0, "dislikes", 0, "servicio", null);
            get("puntuaciones").add(pu);
            nuevaVersion("versionPuntuaciones");
            return ok(o("id", pu.get("id"), "fecha", pu.get("fecha"), "comentario", pu.get("comentario"), "estrellas", estrellas));
        });
        sobre("usuarios/getListProfesionalesCustom", p -> {
            p.usuario();
            List<JsonElement> filas = new ArrayList<>();
            if (esDelCentro(p.columnas(), "centro"))
                for (JsonElement pr : get("profesionales")) filas.add(profesional(pr.getAsJsonObject()));
            return ok(array(filas));
        });
        lista("usuarios/getListPaginas", p -> {
            p.usuario();
            List<JsonElement> filas = new ArrayList<>();
            if (esDelCentro(p.columnas(), "centro"))
                for (JsonElement pr : get("profesionales")) filas.add(profesional(pr.getAsJsonObject()));
            return array(filas);
        });
        sobre("horarios/getHorarioCentroCustom", p -> {
            p.usuario();
            if (p.i("centro") != ID) throw new Servidor.Fallo(404, "Centro desconocido");
            JsonObject h = datos.getAsJsonObject("horario");
            List<JsonElement> dias = new ArrayList<>();
            for (JsonElement d : h.getAsJsonArray("dias")) {
                JsonObject dia = d.getAsJsonObject();
                dias.add(o("id", dia.get("id"), "diaSemana", o("id", dia.get("diaSemana")), "desde", dia.get("desde"), "hasta", dia.get("hasta")));
            }
            return ok(o("id", h.get("id"), "horariosDias", array(dias)));
        });
    }
}
