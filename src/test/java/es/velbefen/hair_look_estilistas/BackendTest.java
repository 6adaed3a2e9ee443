/*
 * Exercises the app's web-service request classes against a live backend, under Robolectric, so
 * that the callbacks they post to the main looper can be drained on the test thread. Each test
 * builds a request, attaches a listener that copies results or an error code into the test's
 * fields, runs it through llamar, and then asserts on what was captured. The state shared inside a
 * test is resultado, codigoError and the usuario captured at login. Any test that needs a token
 * calls sesion first, because it registers a fresh user and logs in. horas must run before
 * reservar, since horas sets the address and professional ids that the booking requests send.
 */
package es.velbefen.hair_look_estilistas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.Hora;
import es.velbefen.hair_look_estilistas.model.pojo.ListaEspera;
import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;
import es.velbefen.hair_look_estilistas.model.pojo.Pedido;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogin;
import es.velbefen.hair_look_estilistas.webservice.WSRestSignUp;
import es.velbefen.hair_look_estilistas.webservice.WSSoapLogin;
import es.velbefen.hair_look_estilistas.webservice.centros.WSRestCentrosAddInstalacion;
import es.velbefen.hair_look_estilistas.webservice.listasEsperas.WSRestListaEsperaCreate;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnListaEsperaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnNotificacionListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnPedidoListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnPuntuacionListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnResultListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnReservaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLoginListener;
import es.velbefen.hair_look_estilistas.webservice.notificaciones.WSRestNotificacionesCheckVisto;
import es.velbefen.hair_look_estilistas.webservice.pedidos.WSRestPedidosAdd;
import es.velbefen.hair_look_estilistas.webservice.puntuaciones.WSRestPuntuacionesCreate;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasCancelar;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasCreate;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasUpdateRecordatorio;
import es.velbefen.hair_look_estilistas.webservice.servicios.WSRestServiciosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.usuarios.WSRestUsuariosGetHorasDisponibles;

/** Las clases del servicio web de la app contra el backend de stubs/ que arranca el build. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /**
     * Collects every object delivered to the shared lista listener. addAll appends rather than
     * replaces, so any test that runs more than one list request clears this list first.
     */
    private final List<Object> resultado = new ArrayList<>();
    /**
     * Starts at 0 in each test because JUnit creates a new instance per test method. Only onError
     * callbacks overwrite it, so a test reads it right after the call that is expected to fail.
     */
    private int codigoError;
    /**
     * Filled by login's success callback. Tests use it for the email and id of the user that
     * sesion created.
     */
    private Usuario usuario;

    // Lanza la llamada y entrega al hilo principal lo que publica
    private void llamar(Runnable ws) {
        ws.run();
        // Idling the main looper delivers whatever the request has posted there so far. Assertions
        // made right after llamar therefore see the listener's effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared list listener: results go into resultado and error codes into codigoError, while the
     * raw variant is ignored.
     */
    private final OnWSGetListPaginasListener lista = new OnWSGetListPaginasListener() {
        public void onSuccess(ArrayList<Object> results) { resultado.addAll(results); }
        public void onError(int code, String message) { codigoError = code; }
        public void onSuccessRaw(int numRecords, String rawData) { }
    };

    private String login(String email, String password) {
        // A one-element array lets the anonymous listener hand the token back. It stays null when
        // login fails, and loginConContrasenaErronea relies on that.
        String[] token = new String[1];
        WSRestLogin login = new WSRestLogin(email, password);
        login.setOnWSLoginListener(new OnWSLoginListener() {
            public void onSuccess(int code, String t, String nombre, String apellidos, Usuario user) { token[0] = t; usuario = user; }
            public void onError(int code, String error) { codigoError = code; }
        });
        llamar(login);
        return token[0];
    }

    // Un usuario nuevo en cada test, con su sesión
    private String sesion(String password) {
        // A random UUID makes the email unique, so signup never collides with a user created by an
        // earlier test against the same backend.
        String email = UUID.randomUUID() + "@prueba.example";
        // The signup result is not checked here. If signup failed, the login that follows returns
        // null and the test fails at that point.
        llamar(new WSRestSignUp("Eva", "Sol", "1990-01-01", 2, "600000000", email, password, 0, 0, 0, 0));
        return login(email, password);
    }

    /**
     * Builds a Servicio that carries only an id, which is all the availability and booking
     * requests read from it here.
     */
    private static Servicio servicio(int id) {
        Servicio s = new Servicio();
        s.setId(id);
        return s;
    }

    /**
     * The single service, with id 2, sent by every availability and booking request in this class.
     */
    private ArrayList<Servicio> servicios = new ArrayList<>(List.of(servicio(2)));
    private Direccion direccion = new Direccion();
    private Usuario profesional = new Usuario();

    // Un día laborable de la semana que viene
    private static String fecha() {
        // Seven days ahead keeps every slot in the future. Only Sunday is shifted: if today is a
        // Sunday, plus seven is also a Sunday and becomes the following Monday, while a Saturday
        // is kept.
        LocalDate d = LocalDate.now().plusDays(7);
        return (d.getDayOfWeek() == DayOfWeek.SUNDAY ? d.plusDays(1) : d).toString();
    }

    private List<String> horas(String token, String fecha) {
        // These ids live in fields that reservar and the other booking calls also send, which is
        // why horas has to run before them.
        direccion.setId(1);
        profesional.setId(3);
        resultado.clear();
        WSRestUsuariosGetHorasDisponibles ws = new WSRestUsuariosGetHorasDisponibles(token, direccion, profesional, servicios, fecha);
        ws.setOnWSGetListPaginasListener(lista);
        llamar(ws);
        List<String> horas = new ArrayList<>();
        // Each result is a Hora. Its string is later joined to the date with a space, as in "date
        // time", to form the start time that reservar sends.
        for (Object h : resultado) horas.add(((Hora) h).getHora());
        return horas;
    }

    private ArrayList<Reserva> reservar(String token, String desde) {
        ArrayList<Reserva> creadas = new ArrayList<>();
        // The created bookings arrive through the reservas listener, so an empty list means the
        // request failed and codigoError holds the reason.
        WSRestReservasCreate ws = new WSRestReservasCreate(token, direccion, profesional, servicios, null, desde, 0);
        ws.setOnReservaListener(reservas(creadas));
        llamar(ws);
        return creadas;
    }

    // Guarda en la lista las reservas que llegan y el código de un error
    private OnReservaListener reservas(List<Reserva> lista) {
        // Both success callbacks append to the given list, so a caller can count every booking
        // returned by create, cancel or reminder-update requests together.
        return new OnReservaListener() {
            public void onSuccess(ArrayList<Reserva> reservas) { lista.addAll(reservas); }
            public void onSuccessCancelar(Reserva reserva) { lista.add(reserva); }
            public void onError(int code, String message) { codigoError = code; }
        };
    }

    // Cambia el valor de un parámetro de la petición antes de enviarla
    private static void parametro(WSRest ws, String nombre, String valor) {
        // Overwrites in place every parameter with a matching name. If none matches, the request
        // goes out unchanged. Passing "" sends the parameter empty.
        for (WSRest.NameValuePair p : ws.getParams())
            if (p.getName().equals(nombre)) p.setValue(valor);
    }

    @Test
    public void login() {
        String token = sesion("secreta");
        // A non-empty token shows the login succeeded, and the name must match what sesion
        // registered.
        assertFalse(token.isEmpty());
        assertEquals("Eva", usuario.getNombre());
    }

    @Test
    public void loginConContrasenaErronea() {
        sesion("secreta");
        // With the wrong password the token slot stays null, and the listener records 401.
        assertEquals(null, login(usuario.getEmail(), "otra"));
        assertEquals(401, codigoError);
    }

    @Test
    public void serviciosDelCentro() throws Exception {
        // The filter has an empty service name and a fixed centre. The assertions pin the exact
        // count of six and the first entry's name and duration.
        WSRestGetListPaginas ws = new WSRestServiciosGetListPaginas(sesion("secreta"), new JSONObject("{\"servicio\":\"\",\"centro\":138}"));
        ws.setOnWSGetListPaginasListener(lista);
        llamar(ws);
        assertEquals(6, resultado.size());
        Servicio corte = (Servicio) resultado.get(0);
        assertEquals("Corte mujer", corte.getNombre());
        assertEquals(45, corte.getTiempo());
    }

    @Test
    public void unaHoraReservadaNoSeOfreceOtraVez() {
        String token = sesion("secreta");
        String fecha = fecha();
        // Takes the first free slot of the chosen day.
        String hora = horas(token, fecha).get(0);
        assertEquals(1, reservar(token, fecha + " " + hora).size());
        // A second availability query for the same day must no longer list the booked slot.
        assertFalse(horas(token, fecha).contains(hora));
        // Reservarla de nuevo se rechaza
        assertTrue(reservar(token, fecha + " " + hora).isEmpty());
        // An empty list alone cannot tell a rejection apart from no reply. The 409 stored by
        // onError confirms a conflict.
        assertEquals(409, codigoError);
    }

    @Test
    public void laReservaCreadaApareceEnLaLista() throws Exception {
        String token = sesion("secreta");
        String fecha = fecha();
        // Chains availability, booking and the first returned booking's id.
        int id = reservar(token, fecha + " " + horas(token, fecha).get(0)).get(0).getId();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // desde_min is the current time formatted in UTC as yyyy-MM-dd HH:mm:ss, which excludes
        // past bookings whatever the device's time zone. The user filter limits the list to the
        // fresh user, whose only booking is the new one, so index 0 must be that booking.
        JSONObject filtro = new JSONObject().put("cancelada", 0).put("desde_min", utc.format(new Date())).put("usuario", usuario.getId());
        resultado.clear();
        WSRestGetListPaginas ws = new WSRestReservasGetListPaginas(token, filtro);
        ws.setOnWSGetListPaginasListener(lista);
        llamar(ws);
        assertEquals(id, ((Reserva) resultado.get(0)).getId());
    }

    @Test
    public void loginSoap() throws Exception {
        sesion("secreta");
        // Slot 0 takes the success body from the correct password and slot 1 the error text from
        // the wrong one. Both loop iterations share this array.
        String[] respuesta = new String[2];
        for (String password : new String[]{"secreta", "otra"}) {
            WSSoapLogin soap = new WSSoapLogin(usuario.getEmail(), password);
            soap.setOnResultListener(new OnResultListener() {
                public void onSuccess(String result) { respuesta[0] = result; }
                public void onError(String error) { respuesta[1] = error; }
            });
            llamar(soap);
        }
        // La contraseña va sin cifrar; la respuesta es la del inicio de sesión REST de ese usuario
        JSONObject ok = new JSONObject(respuesta[0]);
        assertEquals(200, ok.getInt("errorCode"));
        assertEquals(usuario.getEmail(), ok.getJSONObject("usuario").getString("email"));
        // The error text is used as the assertion message, so a failure shows what actually came
        // back.
        assertTrue(respuesta[1], respuesta[1].contains("Correo o contraseña incorrectos"));
    }

    @Test
    public void unFalloDeRedLlegaAlListenerDeCadaLlamada() {
        // This test never calls horas, so it sets the ids itself.
        direccion.setId(1);
        profesional.setId(3);
        Reserva reserva = new Reserva();
        reserva.setId(1);
        Notificacion notificacion = new Notificacion();
        List<String> avisadas = new ArrayList<>();
        OnReservaListener reservas = new OnReservaListener() {
            public void onSuccess(ArrayList<Reserva> r) { }
            public void onSuccessCancelar(Reserva r) { }
            public void onError(int code, String message) { avisadas.add("reserva " + message); }
        };

        // Empty tokens are enough because every request below fails at the connection, before any
        // session check.
        WSRestListaEsperaCreate listaEspera = new WSRestListaEsperaCreate("", fecha(), profesional, servicios);
        listaEspera.setOnListaEsperaListener(new OnListaEsperaListener() {
            public void onSuccess(ListaEspera l) { }
            public void onError(int code, String message) { avisadas.add("lista de espera " + code); }
        });
        WSRestReservasCreate crear = new WSRestReservasCreate("", direccion, profesional, servicios, null, fecha() + " 10:00", 0);
        crear.setOnReservaListener(reservas);
        WSRestReservasCancelar cancelar = new WSRestReservasCancelar("", reserva);
        cancelar.setOnReservaListener(reservas);
        WSRestReservasUpdateRecordatorio recordatorio = new WSRestReservasUpdateRecordatorio("", 1, 3600);
        recordatorio.setOnReservaListener(reservas);
        WSRestPuntuacionesCreate puntuacion = new WSRestPuntuacionesCreate("", "Muy bien", 5);
        puntuacion.setOnPuntuacionListener(new OnPuntuacionListener() {
            public void onSuccess(Puntuacion p) { }
            public void onError(int code, String message) { avisadas.add("puntuación " + code); }
        });
        OnNotificacionListener notificaciones = new OnNotificacionListener() {
            public void onSuccess(Notificacion n) { }
            public void onError(String error) { avisadas.add("notificación " + error); }
        };
        WSRestNotificacionesCheckVisto visto = new WSRestNotificacionesCheckVisto("", notificacion);
        visto.setOnNotificacionListener(notificaciones);
        WSRestCentrosAddInstalacion instalacion = new WSRestCentrosAddInstalacion(0, 0, 0, 0);
        instalacion.setOnNotificacionListener(notificaciones);

        // Nadie escucha en ese puerto: la conexión se rechaza y cada llamada avisa a su listener
        for (WSRest ws : new WSRest[]{listaEspera, crear, cancelar, recordatorio, puntuacion, visto, instalacion}) {
            // Replaces each class's own URL before running, so all seven requests hit the closed
            // loopback port.
            ws.setUrl("https://127.0.0.1:1/");
            llamar(ws);
        }
        // The expected entries follow the array order. Listeners that receive an int code get 500,
        // and listeners that receive a string get "Error 500", so both shapes are checked.
        assertEquals(List.of("lista de espera 500", "reserva Error 500", "reserva Error 500", "reserva Error 500",
                "puntuación 500", "notificación Error 500", "notificación Error 500"), avisadas);
    }

    @Test
    public void laInstalacionRechazadaDaSuError() {
        WSRestCentrosAddInstalacion ws = new WSRestCentrosAddInstalacion(0, 0, 0, 0);
        // Un centro que el servidor no tiene: responde con su código y su mensaje de error
        parametro(ws, "centro", "1");
        String[] error = new String[1];
        ws.setOnNotificacionListener(new OnNotificacionListener() {
            public void onSuccess(Notificacion n) { }
            public void onError(String e) { error[0] = e; }
        });
        llamar(ws);
        // This listener receives only a string, so the server's message arrives as is.
        assertEquals("Centro desconocido", error[0]);
    }

    @Test
    public void unaReservaSinRecordatorioLlegaConCero() throws Exception {
        String token = sesion("secreta");
        String fecha = fecha();
        // The first and the last free slot are used for two separate bookings, so the order and
        // the direct booking do not ask for the same time.
        List<String> libres = horas(token, fecha);
        // Sin recordatorio en la petición, el servidor lo devuelve nulo
        ArrayList<Reserva> creadas = new ArrayList<>();
        WSRestPedidosAdd pedido = new WSRestPedidosAdd(token, direccion, profesional, servicios, null, fecha + " " + libres.get(0), 0);
        // Sending recordatorioSegundos empty, rather than 0, leaves the reminder unset on the
        // server.
        parametro(pedido, "recordatorioSegundos", "");
        pedido.setOnPedidoListener(new OnPedidoListener() {
            public void onSuccess(Pedido p, ArrayList<Reserva> reservas) { creadas.addAll(reservas); }
            public void onError(int code, String error) { codigoError = code; }
        });
        llamar(pedido);
        WSRestReservasCreate reserva = new WSRestReservasCreate(token, direccion, profesional, servicios, null, fecha + " " + libres.get(libres.size() - 1), 0);
        parametro(reserva, "recordatorioSegundos", "");
        reserva.setOnReservaListener(reservas(creadas));
        llamar(reserva);
        // Updates the reminder of the first booking created, again with an empty value.
        WSRestReservasUpdateRecordatorio recordatorio = new WSRestReservasUpdateRecordatorio(token, creadas.get(0).getId(), 0);
        parametro(recordatorio, "recordatorioSegundos", "");
        recordatorio.setOnReservaListener(reservas(creadas));
        llamar(recordatorio);
        // One booking from the order, one from the direct booking and one returned by the reminder
        // update.
        assertEquals(3, creadas.size());

        resultado.clear();
        WSRestGetListPaginas ws = new WSRestReservasGetListPaginas(token, new JSONObject().put("cancelada", 0).put("usuario", usuario.getId()));
        ws.setOnWSGetListPaginasListener(lista);
        llamar(ws);
        // The list shows only two bookings, so the update returned an existing booking rather than
        // adding one.
        assertEquals(2, resultado.size());
        for (Object r : resultado) creadas.add((Reserva) r);
        // All five objects, the three from callbacks and the two listed, must report 0 where the
        // server sent no reminder.
        for (Reserva r : creadas) assertEquals(0, r.getRecordatorioSegundos());
    }
}
