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
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogin;
import es.velbefen.hair_look_estilistas.webservice.WSRestSignUp;
import es.velbefen.hair_look_estilistas.webservice.WSSoapLogin;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnResultListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnReservaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLoginListener;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasCreate;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.servicios.WSRestServiciosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.usuarios.WSRestUsuariosGetHorasDisponibles;

/** Las clases del servicio web de la app contra el backend de stubs/ que arranca el build. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private final List<Object> resultado = new ArrayList<>();
    private int codigoError;
    private Usuario usuario;

    // Lanza la llamada y entrega al hilo principal lo que publica
    private void llamar(Runnable ws) {
        ws.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private final OnWSGetListPaginasListener lista = new OnWSGetListPaginasListener() {
        public void onSuccess(ArrayList<Object> results) { resultado.addAll(results); }
        public void onError(int code, String message) { codigoError = code; }
        public void onSuccessRaw(int numRecords, String rawData) { }
    };

    private String login(String email, String password) {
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
        String email = UUID.randomUUID() + "@prueba.example";
        llamar(new WSRestSignUp("Eva", "Sol", "1990-01-01", 2, "600000000", email, password, 0, 0, 0, 0));
        return login(email, password);
    }

    private static Servicio servicio(int id) {
        Servicio s = new Servicio();
        s.setId(id);
        return s;
    }

    private ArrayList<Servicio> servicios = new ArrayList<>(List.of(servicio(2)));
    private Direccion direccion = new Direccion();
    private Usuario profesional = new Usuario();

    // Un día laborable de la semana que viene
    private static String fecha() {
        LocalDate d = LocalDate.now().plusDays(7);
        return (d.getDayOfWeek() == DayOfWeek.SUNDAY ? d.plusDays(1) : d).toString();
    }

    private List<String> horas(String token, String fecha) {
        direccion.setId(1);
        profesional.setId(3);
        resultado.clear();
        WSRestUsuariosGetHorasDisponibles ws = new WSRestUsuariosGetHorasDisponibles(token, direccion, profesional, servicios, fecha);
        ws.setOnWSGetListPaginasListener(lista);
        llamar(ws);
        List<String> horas = new ArrayList<>();
        for (Object h : resultado) horas.add(((Hora) h).getHora());
        return horas;
    }

    private ArrayList<Reserva> reservar(String token, String desde) {
        ArrayList<Reserva> creadas = new ArrayList<>();
        WSRestReservasCreate ws = new WSRestReservasCreate(token, direccion, profesional, servicios, null, desde, 0);
        ws.setOnReservaListener(new OnReservaListener() {
            public void onSuccess(ArrayList<Reserva> reservas) { creadas.addAll(reservas); }
            public void onSuccessCancelar(Reserva reserva) { }
            public void onError(int code, String message) { codigoError = code; }
        });
        llamar(ws);
        return creadas;
    }

    @Test
    public void login() {
        String token = sesion("secreta");
        assertFalse(token.isEmpty());
        assertEquals("Eva", usuario.getNombre());
    }

    @Test
    public void loginConContrasenaErronea() {
        sesion("secreta");
        assertEquals(null, login(usuario.getEmail(), "otra"));
        assertEquals(401, codigoError);
    }

    @Test
    public void serviciosDelCentro() throws Exception {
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
        String hora = horas(token, fecha).get(0);
        assertEquals(1, reservar(token, fecha + " " + hora).size());
        assertFalse(horas(token, fecha).contains(hora));
        // Reservarla de nuevo se rechaza
        assertTrue(reservar(token, fecha + " " + hora).isEmpty());
        assertEquals(409, codigoError);
    }

    @Test
    public void laReservaCreadaApareceEnLaLista() throws Exception {
        String token = sesion("secreta");
        String fecha = fecha();
        int id = reservar(token, fecha + " " + horas(token, fecha).get(0)).get(0).getId();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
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
        assertTrue(respuesta[1], respuesta[1].contains("Correo o contraseña incorrectos"));
    }
}
