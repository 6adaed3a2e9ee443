// Sustituto del backend del salón (stubs/): reservas con sus servicios y productos, pedidos, lista de
// espera y los días y horas libres. Crear y cancelar avisan al usuario por el websocket.
package backend;

import static backend.Servidor.array;
import static backend.Servidor.lista;
import static backend.Servidor.o;
import static backend.Servidor.ok;
import static backend.Servidor.sobre;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Reservas {

    // Código con el que la reserva y la lista de espera ofrecen cerrar la sesión
    static final int SESION_CADUCADA = 702;
    static final int HORAS_NO_DISPONIBLES = 402;
    static final int HORA_OCUPADA = 409;
    // Tipos de notificación de las reservas (el 1 es la petición de puntuación)
    static final int NOTIFICACION_RESERVA = 2, NOTIFICACION_CANCELACION = 3, NOTIFICACION_LISTA_ESPERA = 4;

    static class Reserva {
        int id, usuario, profesional, direccion, pedido;
        Integer reserva, recordatorioSegundos;
        final List<Integer> reservas = new ArrayList<>();
        JsonObject servicio;
        LocalDateTime desde, hasta;
        boolean cancelada, verificada;
        final List<JsonObject> productos = new ArrayList<>();
        String dateCreated;
        float creditoUsado;

        JsonObject json() {
            JsonObject p = Centro.buscar("profesionales", profesional);
            JsonObject r = o("id", id, "desde", Centro.utc(desde), "hasta", Centro.utc(hasta), "verificada", verificada ? "1" : "0",
                    "profesional", o("id", profesional, "nombre", p.get("nombre"), "apellidos", p.get("apellidos")),
                    "servicio", servicio, "recordatorioSegundos", recordatorioSegundos, "dateCreated", dateCreated);
            if (reserva != null) r.add("reserva", o("id", reserva));
            List<JsonElement> hijas = new ArrayList<>();
            for (int h : reservas) hijas.add(o("id", h));
            r.add("reservas", array(hijas));
            r.add("reservasProductos", array(productos));
            return r;
        }
    }

    static final List<Reserva> reservas = new ArrayList<>();
    private static final List<JsonObject> pedidos = new ArrayList<>();
    private static final List<JsonObject> listasEspera = new ArrayList<>();
    private static int siguienteProducto = 1;

    static boolean haVenido(int usuario) {
        for (Reserva r : reservas) if (r.usuario == usuario && !r.cancelada && r.hasta.isBefore(Centro.ahora())) return true;
        return false;
    }

    private static Reserva buscar(int id, int usuario) {
        for (Reserva r : reservas) if (r.id == id && r.usuario == usuario && !r.cancelada) return r;
        throw new Servidor.Fallo(404, "La reserva no existe");
    }

    private static LocalDate fecha(String texto) {
        try {
            return LocalDate.parse(texto);
        } catch (DateTimeParseException e) {
            throw new Servidor.Fallo(HORAS_NO_DISPONIBLES, "Fecha no válida");
        }
    }

    private static List<JsonObject> servicios(Servidor.Peticion p) {
        List<JsonObject> servicios = new ArrayList<>();
        JsonElement ids = p.json("servicios");
        if (ids.isJsonArray())
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject s = Centro.buscar("servicios", id.getAsInt());
                if (s == null) throw new Servidor.Fallo(HORAS_NO_DISPONIBLES, "Servicio desconocido");
                servicios.add(s);
            }
        if (servicios.isEmpty()) throw new Servidor.Fallo(HORAS_NO_DISPONIBLES, "No se ha elegido ningún servicio");
        return servicios;
    }

    private static int minutos(List<JsonObject> servicios) {
        int minutos = 0;
        for (JsonObject s : servicios) minutos += s.get("tiempo").getAsInt();
        return minutos;
    }

    // El profesional atiende en la dirección y hace todos los servicios
    private static boolean puede(JsonObject profesional, int direccion, List<JsonObject> servicios) {
        boolean enDireccion = false;
        for (JsonElement d : profesional.getAsJsonArray("direcciones")) enDireccion |= d.getAsInt() == direccion;
        for (JsonObject s : servicios) if (!Centro.haceServicio(profesional, s.get("id").getAsInt())) return false;
        return enDireccion;
    }

    /** Crea la reserva (una por servicio, colgadas de una principal si son varios) o la rechaza si la hora ya no está libre. */
    private static List<Reserva> crear(Servidor.Peticion p, Usuarios.Usuario u) {
        List<JsonObject> servicios = servicios(p);
        JsonObject profesional = Centro.buscar("profesionales", p.i("profesional"));
        if (profesional == null || !puede(profesional, p.i("direccion"), servicios))
            throw new Servidor.Fallo(HORA_OCUPADA, "El profesional no hace esos servicios en esa dirección");
        LocalDateTime desde;
        try {
            desde = LocalDateTime.parse(p.s("desde"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        } catch (DateTimeParseException e) {
            throw new Servidor.Fallo(400, "Fecha de la reserva no válida");
        }
        int minutos = minutos(servicios);
        if (!Agenda.horas(desde.toLocalDate(), p.i("profesional"), minutos).contains(desde.toLocalTime().toString()))
            throw new Servidor.Fallo(HORA_OCUPADA, "La hora elegida ya no está libre");

        JsonArray productos = productos(p);
        for (JsonElement e : productos) {
            JsonObject pr = Centro.buscar("productos", e.getAsJsonObject().get("producto").getAsInt());
            if (pr == null || pr.get("stock").getAsInt() < e.getAsJsonObject().get("cantidad").getAsInt())
                throw new Servidor.Fallo(HORA_OCUPADA, "No quedan existencias de " + (pr == null ? "ese producto" : pr.get("nombre").getAsString()));
        }

        List<Reserva> creadas = guardar(p, u, desde, servicios);
        for (JsonElement e : productos) {
            JsonObject pr = Centro.buscar("productos", e.getAsJsonObject().get("producto").getAsInt());
            pr.addProperty("stock", pr.get("stock").getAsInt() - e.getAsJsonObject().get("cantidad").getAsInt());
        }
        if (!productos.isEmpty()) Centro.nuevaVersion("versionProductos");

        Avisos.notificar(u.id, NOTIFICACION_RESERVA, "Reserva confirmada",
                "Tu cita del " + fechaLegible(desde) + " con " + profesional.get("nombre").getAsString() + " está reservada.");
        Avisos.enviar(u.id, "addModule", "reservas", "add", creadas.get(0).json());
        return creadas;
    }

    private static JsonArray productos(Servidor.Peticion p) {
        return p.json("productos").isJsonArray() ? p.json("productos").getAsJsonArray() : new JsonArray();
    }

    /** Guarda la reserva pedida: una por servicio, colgadas de una principal si son varios, y sus productos en la principal. */
    private static List<Reserva> guardar(Servidor.Peticion p, Usuarios.Usuario u, LocalDateTime desde, List<JsonObject> servicios) {
        List<Reserva> creadas = new ArrayList<>();
        Reserva principal = nueva(u, p, desde, desde.plusMinutes(minutos(servicios)));
        principal.servicio = servicios.size() == 1 ? servicio(servicios.get(0)) : o("id", null, "nombre", "");
        creadas.add(principal);
        if (servicios.size() > 1) {
            LocalDateTime inicio = desde;
            for (JsonObject s : servicios) {
                Reserva hija = nueva(u, p, inicio, inicio = inicio.plusMinutes(s.get("tiempo").getAsInt()));
                hija.servicio = servicio(s);
                hija.reserva = principal.id;
                principal.reservas.add(hija.id);
                creadas.add(hija);
            }
        }
        for (JsonElement e : productos(p)) {
            JsonObject pr = Centro.buscar("productos", e.getAsJsonObject().get("producto").getAsInt());
            principal.productos.add(o("id", siguienteProducto++, "productoLibre", "", "cantidad", e.getAsJsonObject().get("cantidad"), "precio", pr.get("precioVenta"),
                    "reserva", o("id", principal.id), "producto", o("id", pr.get("id"), "nombre", pr.get("nombre"))));
        }
        return creadas;
    }

    /** Las citas que los clientes ya tuvieron en el centro ("historial" de centro.json, con los parámetros de una reserva). */
    static void cargar() {
        for (JsonElement e : Centro.get("historial")) {
            Map<String, String> params = new HashMap<>();
            e.getAsJsonObject().entrySet().forEach(c -> params.put(c.getKey(), c.getValue().isJsonPrimitive() ? c.getValue().getAsString() : c.getValue().toString()));
            Servidor.Peticion p = new Servidor.Peticion(params);
            guardar(p, Usuarios.porId(p.i("usuario")), LocalDateTime.parse(p.s("desde"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), servicios(p));
        }
    }

    private static Reserva nueva(Usuarios.Usuario u, Servidor.Peticion p, LocalDateTime desde, LocalDateTime hasta) {
        Reserva r = new Reserva();
        r.id = reservas.size() + 1;
        r.usuario = u.id;
        r.profesional = p.i("profesional");
        r.direccion = p.i("direccion");
        r.desde = desde;
        r.hasta = hasta;
        r.recordatorioSegundos = recordatorio(p);
        // Con solicitud de reservas el centro tiene que confirmarla
        r.verificada = !Centro.opcion("solicitudReservas");
        r.dateCreated = Centro.utc(Centro.ahora());
        reservas.add(r);
        return r;
    }

    /** El recordatorio de la petición; si no trae ninguno, la reserva lo guarda y lo devuelve nulo. */
    private static Integer recordatorio(Servidor.Peticion p) {
        return p.s("recordatorioSegundos").isBlank() ? null : p.i("recordatorioSegundos");
    }

    private static JsonObject servicio(JsonObject s) {
        return o("id", s.get("id"), "nombre", s.get("nombre"));
    }

    private static String fechaLegible(LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("dd/MM/yyyy 'a las' HH:mm"));
    }

    private static JsonArray json(List<Reserva> lista) {
        List<JsonElement> filas = new ArrayList<>();
        for (Reserva r : lista) filas.add(r.json());
        return array(filas);
    }

    static void rutas() {
        sobre("usuarios/getDiasDisponiblesCustom", p -> {
            p.usuario();
            YearMonth mes;
            try {
                mes = YearMonth.of(p.i("year"), p.i("month"));
            } catch (RuntimeException e) {
                throw new Servidor.Fallo(400, "Mes no válido");
            }
            List<JsonElement> dias = new ArrayList<>();
            int limite = p.i("limit") > 0 ? p.i("limit") : 31;
            for (LocalDate d = mes.atDay(1); !d.isAfter(mes.atEndOfMonth()) && dias.size() < limite; d = d.plusDays(1)) {
                // Sin profesional elegido vale el hueco más largo de cualquiera
                int libre = 0;
                for (JsonElement pr : Centro.get("profesionales")) {
                    int id = pr.getAsJsonObject().get("id").getAsInt();
                    if (p.i("profesional") == 0 || p.i("profesional") == id) libre = Math.max(libre, Agenda.maximoLibre(d, id));
                }
                if (libre > 0 && libre >= p.i("totalMinutosLibres_min"))
                    dias.add(o("fecha", d.toString(), "totalMinutosLibres", libre));
            }
            return ok(array(dias));
        });
        sobre("usuarios/getHorasDisponiblesCustom", p -> {
            p.usuario();
            List<JsonObject> servicios = servicios(p);
            LocalDate fecha = fecha(p.s("fecha"));
            if (fecha.isBefore(Centro.ahora().toLocalDate())) throw new Servidor.Fallo(HORAS_NO_DISPONIBLES, "La fecha ya ha pasado");
            // Sin profesional se asigna el que más horas tiene libres ese día
            List<String> horas = new ArrayList<>();
            int asignado = 0;
            for (JsonElement e : Centro.get("profesionales")) {
                JsonObject pr = e.getAsJsonObject();
                int id = pr.get("id").getAsInt();
                if (p.params.containsKey("profesional") && p.i("profesional") != id || !puede(pr, p.i("direccion"), servicios)) continue;
                List<String> suyas = Agenda.horas(fecha, id, minutos(servicios));
                if (asignado == 0 || suyas.size() > horas.size()) {
                    horas = suyas;
                    asignado = id;
                }
            }
            JsonObject r = ok(Servidor.GSON.toJsonTree(horas));
            if (!p.params.containsKey("profesional")) r.addProperty("profesional", asignado);
            return r;
        });
        sobre("reservas/createCustom", p -> ok(json(crear(p, p.usuario(SESION_CADUCADA)))));
        sobre("pedidos/addReserva", p -> {
            Usuarios.Usuario u = p.usuario(SESION_CADUCADA);
            List<Reserva> creadas = crear(p, u);
            // Se cobra el porcentaje de la política de cancelación, descontando el crédito del usuario
            float total = 0;
            for (Reserva r : creadas)
                if (r.servicio.get("id").isJsonPrimitive()) total += Centro.buscar("servicios", r.servicio.get("id").getAsInt()).get("precio").getAsFloat();
            for (JsonObject pr : creadas.get(0).productos) total += pr.get("precio").getAsFloat() * pr.get("cantidad").getAsInt();
            float importe = total * Centro.configuracion().get("porcentajePoliticaCancelacion").getAsFloat() / 100f;
            float credito = Math.min(u.credito, importe);
            u.credito -= credito;
            JsonObject pedido = o("id", pedidos.size() + 1, "referencia", String.format("%04d%08d", pedidos.size() + 1, u.id),
                    "totalImporte", Math.round((importe - credito) * 100) / 100f);
            pedidos.add(pedido);
            for (Reserva r : creadas) {
                r.pedido = pedido.get("id").getAsInt();
                // Pendiente de pago hasta que la pasarela lo confirme
                r.verificada &= importe - credito <= 0;
            }
            creadas.get(0).creditoUsado = credito;
            return ok(o("pedido", pedido, "reservas", json(creadas)));
        });
        sobre("reservas/cancelar", p -> {
            Usuarios.Usuario u = p.usuario();
            Reserva r = buscar(p.i("id"), u.id);
            List<Reserva> canceladas = new ArrayList<>();
            canceladas.add(r);
            for (int h : r.reservas) canceladas.add(buscar(h, u.id));
            for (Reserva c : canceladas) {
                c.cancelada = true;
                Avisos.enviar(u.id, "updateModule", "reservas", "update", o("id", c.id, "cancelada", "1"));
            }
            for (JsonObject pr : r.productos) {
                JsonObject producto = Centro.buscar("productos", pr.getAsJsonObject("producto").get("id").getAsInt());
                producto.addProperty("stock", producto.get("stock").getAsInt() + pr.get("cantidad").getAsInt());
            }
            if (!r.productos.isEmpty()) Centro.nuevaVersion("versionProductos");
            // Cancelando con la antelación de la política se devuelve el crédito usado
            if (Centro.ahora().plusSeconds(Centro.configuracion().get("politicaCancelacionTiempoMinimo").getAsInt()).isBefore(r.desde))
                u.credito += r.creditoUsado;
            Avisos.notificar(u.id, NOTIFICACION_CANCELACION, "Reserva cancelada", "Tu cita del " + fechaLegible(r.desde) + " se ha cancelado.");
            // La hora queda libre: se avisa a quien esperaba ese día con ese profesional
            for (JsonObject l : listasEspera)
                if (l.get("fecha").getAsString().equals(r.desde.toLocalDate().toString()) && l.get("profesional").getAsInt() == r.profesional
                        && l.get("usuario").getAsInt() != u.id)
                    Avisos.notificar(l.get("usuario").getAsInt(), NOTIFICACION_LISTA_ESPERA, "Hay una hora libre",
                            "Se ha liberado una hora el " + r.desde.toLocalDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + ". ¡Resérvala!");
            return ok(o("id", r.id));
        });
        sobre("reservas/updateRecordatorioSegundos", p -> {
            Reserva r = buscar(p.i("id"), p.usuario().id);
            r.recordatorioSegundos = recordatorio(p);
            return ok(r.json());
        });
        lista("reservas/getListPaginasCustomConProductos", p -> {
            Usuarios.Usuario u = p.usuario();
            JsonObject c = p.columnas();
            List<Reserva> filas = new ArrayList<>();
            for (Reserva r : reservas) {
                String desde = Centro.utc(r.desde);
                if (r.usuario != u.id || c.has("cancelada") && c.get("cancelada").getAsInt() != (r.cancelada ? 1 : 0)) continue;
                if (c.has("desde_min") && desde.compareTo(c.get("desde_min").getAsString()) < 0) continue;
                if (c.has("desde_max") && desde.compareTo(c.get("desde_max").getAsString()) > 0) continue;
                filas.add(r);
            }
            // Las pasadas, de la más reciente a la más antigua
            Comparator<Reserva> orden = Comparator.comparing(r -> r.desde);
            filas.sort(c.has("desde_max") ? orden.reversed() : orden);
            if (c.has("length") && filas.size() > c.get("length").getAsInt()) filas = filas.subList(0, c.get("length").getAsInt());
            return json(filas);
        });
        lista("reservasProductos/getListPaginasCustom", p -> {
            Usuarios.Usuario u = p.usuario();
            List<JsonElement> filas = new ArrayList<>();
            for (Reserva r : reservas)
                if (r.usuario == u.id && !r.cancelada) filas.addAll(r.productos);
            return array(filas);
        });
        sobre("listasEsperas/createCustom", p -> {
            Usuarios.Usuario u = p.usuario(SESION_CADUCADA);
            LocalDate fecha = fecha(p.s("fecha"));
            if (!Centro.opcion("listaEspera")) throw new Servidor.Fallo(403, "El centro no tiene lista de espera");
            JsonObject l = o("id", listasEspera.size() + 1, "fecha", fecha.toString(), "profesional", p.i("profesional"),
                    "servicios", p.json("servicios"), "usuario", u.id);
            listasEspera.add(l);
            return ok(o("id", l.get("id"), "fecha", l.get("fecha")));
        });
    }
}
