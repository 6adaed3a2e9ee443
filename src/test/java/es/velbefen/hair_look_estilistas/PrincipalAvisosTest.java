/*
 * Robolectric tests for notifications in MainActivity: the notifications tab and its badge,
 * updates that arrive over the websocket, and Firebase pushes. setUp calls Anfitrion.arrancar and
 * Anfitrion.sesion, then caches the session token. The helpers reservar and consultar call the
 * web-service classes directly with that token, acting as another client of the same user, so the
 * server holds bookings and notifications before or while the activity shows them. consultar and
 * the listener lista share the fields resultado and respondida, so only one query can be in
 * progress at a time. The push tests call MyFirebaseMessagingService directly and read the posted
 * notifications through the shadow NotificationManager.
 */
package es.velbefen.hair_look_estilistas;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.CookieHandler;
import java.net.URI;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.Hora;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.TipoNotificacion;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogout;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnReservaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;
import es.velbefen.hair_look_estilistas.webservice.notificaciones.WSRestNotificacionesGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.puntuaciones.WSRestPuntuacionesGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasCancelar;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasCreate;
import es.velbefen.hair_look_estilistas.webservice.usuarios.WSRestUsuariosGetHorasDisponibles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notificaciones de la pantalla principal: la pestaña, el websocket y los pushes. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalAvisosTest {

    private Context app;
    /**
     * Session token read in setUp and passed to every web-service object built in this class;
     * WSRestLogout invalidates it on the server.
     */
    private String token;
    /**
     * Shared between consultar and lista: consultar clears it, and lista fills it from onSuccess.
     */
    private final List<Object> resultado = new ArrayList<>();
    /**
     * Set only by lista.onSuccess, so the wait in consultar can tell an empty answer from no
     * answer yet.
     */
    private boolean respondida;

    /**
     * Appends each page of results and raises respondida; onError turns any server error into an
     * AssertionError, and the raw callback is ignored.
     */
    private final OnWSGetListPaginasListener lista = new OnWSGetListPaginasListener() {
        public void onSuccess(ArrayList<Object> results) { resultado.addAll(results); respondida = true; }
        public void onSuccessRaw(int numRecords, String rawData) { }
        public void onError(int code, String message) { throw new AssertionError(message); }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Anfitrion.arrancar();
        Anfitrion.sesion(app, "secreta");
        // Read after Anfitrion.sesion so that it holds the session that call stored.
        token = DatosSesion.getSession(app);
    }

    /** Lo que devuelve del servidor una consulta de la app. */
    private List<Object> consultar(WSRestGetListPaginas ws) {
        // Both fields are reset before the call. The list returned is the shared field itself, so
        // a second consultar empties what an earlier caller still holds, and each result must be
        // used before the next query.
        resultado.clear();
        respondida = false;
        ws.setOnWSGetListPaginasListener(lista);
        ws.run();
        // The wait covers the listener being called after run returns; the assertion fails if no
        // answer comes.
        assertTrue(Anfitrion.esperar(() -> respondida));
        return resultado;
    }

    /** Reserva, como otra app del mismo usuario, la primera hora libre de Luis en un día laborable de la semana que viene. */
    private Reserva reservar() {
        // A day seven days ahead, moved to Monday when it falls on a Sunday: if today is a Sunday,
        // day 7 is a Sunday and the booking goes on day 8.
        LocalDate dia = LocalDate.now().plusDays(7);
        if (dia.getDayOfWeek() == DayOfWeek.SUNDAY) dia = dia.plusDays(1);
        Direccion direccion = new Direccion();
        direccion.setId(1);
        Usuario luis = new Usuario();
        luis.setId(3);
        Servicio corte = new Servicio();
        corte.setId(2);
        ArrayList<Servicio> servicios = new ArrayList<>(List.of(corte));
        // Takes the first hour that the available-hours query returns for that day, address,
        // professional and service; with no free hour, get(0) throws and the test fails.
        String hora = ((Hora) consultar(new WSRestUsuariosGetHorasDisponibles(token, direccion, luis, servicios, dia.toString())).get(0)).getHora();
        List<Reserva> creadas = new ArrayList<>();
        // The date-time is the ISO date from LocalDate.toString, a space, and the hour string
        // exactly as the hours query returned it.
        WSRestReservasCreate ws = new WSRestReservasCreate(token, direccion, luis, servicios, null, dia + " " + hora, 0);
        ws.setOnReservaListener(new OnReservaListener() {
            public void onSuccess(ArrayList<Reserva> reservas) { creadas.addAll(reservas); }
            public void onSuccessCancelar(Reserva reserva) { }
            public void onError(int code, String message) { throw new AssertionError(message); }
        });
        ws.run();
        // Waits until the creation listener has added at least one booking, then returns the first
        // one.
        assertTrue(Anfitrion.esperar(() -> !creadas.isEmpty()));
        return creadas.get(0);
    }

    private static TextView globo(MainActivity main) {
        return main.findViewById(R.id.notifications_badge);
    }

    /** Abre MainActivity y su pestaña de notificaciones, y espera a que la lista tenga n. */
    private static RecyclerView notificaciones(MainActivity main, int n) {
        // Opens the notifications tab, waits until the list shows exactly n rows, and checks that
        // the badge text is n written as a string.
        main.findViewById(R.id.navigation_notificaciones).performClick();
        RecyclerView rv = main.findViewById(R.id.rvNotificaciones);
        assertTrue(Anfitrion.esperar(() -> rv.getChildCount() == n));
        assertEquals(n + "", globo(main).getText().toString());
        return rv;
    }

    /**
     * Two bookings yield two notifications. Opening the first shows "Reserva confirmada", marks it
     * seen, and drops the list and badge to 1. The clear button then empties the list, hides the
     * badge, shows the empty-state view, and leaves no unseen notification on the server.
     */
    @Test
    public void laPestanaMuestraAbreYLimpiaLasNotificacionesDelServidor() throws Exception {
        reservar();
        reservar();
        MainActivity main = PrincipalTest.abrir(null).get();
        RecyclerView rv = notificaciones(main, 2);

        rv.getChildAt(0).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertEquals("Reserva confirmada", ((TextView) dialogo.findViewById(R.id.tvAlertNotificationTitle)).getText().toString());
        // checkVisto la marca como vista en el servidor y sale de la lista
        assertTrue(Anfitrion.esperar(() -> rv.getChildCount() == 1 && globo(main).getText().toString().equals("1")));
        // The filter visto = "0" asks the server only for unseen notifications, so one left means
        // the opened notification was marked seen on the server.
        assertEquals(1, consultar(new WSRestNotificacionesGetListPaginas(token, new JSONObject().put("visto", "0"))).size());
        dialogo.findViewById(R.id.btAlertNotificationClose).performClick();

        main.findViewById(R.id.btLimpiarNotificaciones).performClick();
        assertTrue(Anfitrion.esperar(() -> rv.getChildCount() == 0));
        assertEquals(View.INVISIBLE, globo(main).getVisibility());
        assertTrue(main.findViewById(R.id.llSinNotificaciones).isShown());
        assertEquals(0, consultar(new WSRestNotificacionesGetListPaginas(token, new JSONObject().put("visto", "0"))).size());
    }

    @Test
    public void siMarcarlaComoVistaFallaLaBarraDeCargaSeOculta() {
        reservar();
        MainActivity main = PrincipalTest.abrir(null).get();
        RecyclerView rv = notificaciones(main, 1);
        // Otro dispositivo cierra la sesión: el servidor responde 600
        new WSRestLogout(token).run();
        rv.getChildAt(0).performClick();
        // After the server rejects the token, tapping a notification must still end with the
        // loading bar GONE, and the row stays in the list.
        assertTrue(Anfitrion.esperar(() -> main.findViewById(R.id.pbLoading).getVisibility() == View.GONE));
        assertEquals(1, rv.getChildCount());
    }

    @Test
    public void porElWebsocketLlegaLaNotificacionYSeVaLaReservaCancelada() {
        Reserva reserva = reservar();
        MainActivity main = PrincipalTest.abrir(null).get();
        RecyclerView reservas = main.findViewById(R.id.rvReservas);
        assertTrue(Anfitrion.esperar(() -> reservas.getAdapter().getItemCount() == 1));

        // Otra app del usuario la cancela en el servidor
        new WSRestReservasCancelar(token, reserva).run();
        assertTrue(Anfitrion.esperar(() -> reservas.getAdapter().getItemCount() == 0));
        // Two notifications are expected: one from the booking that reservar made and one from its
        // cancellation. The cancellation must also have left the bookings list empty without the
        // test reopening the activity.
        RecyclerView rv = notificaciones(main, 2);
        PrincipalTest.ver(rv, "Reserva cancelada");
    }

    @Test
    public void alRecrearLaActividadSeCierraSuWebsocket() {
        ActivityController<MainActivity> main = PrincipalTest.abrir(null);
        // The number of websocket reader threads is taken once the first activity has loaded.
        // After recreate the count must return to that number, so the new activity's socket does
        // not add to the old one.
        long abiertos = hilosWebsocket();
        // Al girar el dispositivo la nueva abre el suyo y la destruida cierra el que tenía
        main.recreate();
        assertTrue(Anfitrion.esperar(() -> hilosWebsocket() == abiertos));
    }

    /** Los hilos de lectura de los websockets abiertos en este proceso. */
    private static long hilosWebsocket() {
        // Counts live threads whose name starts with the reader-thread prefix.
        return Thread.getAllStackTraces().keySet().stream().filter(h -> h.isAlive() && h.getName().startsWith("WebSocketConnectReadThread")).count();
    }

    /**
     * Two pushes, ids 7 and 8: 7 is of the PUNTUACION type and 8 is type "2". Each must produce
     * its own system notification, with its body and a content intent that carries the push's id
     * and type.
     */
    @Test
    public void cadaPushAbreSuPropiaNotificacion() throws InterruptedException {
        MyFirebaseMessagingService servicio = Robolectric.setupService(MyFirebaseMessagingService.class);
        for (String id : new String[]{"7", "8"}) {
            Bundle datos = new Bundle();
            datos.putString("id_notificacion", id);
            datos.putString("id_tipo_notificacion", id.equals("7") ? TipoNotificacion.PUNTUACION + "" : "2");
            // gcm.n.e set to "1" makes RemoteMessage treat the bundle as carrying a notification,
            // whose body is gcm.n.body.
            datos.putString("gcm.n.e", "1");
            datos.putString("gcm.n.body", "Aviso " + id);
            servicio.onMessageReceived(new RemoteMessage(datos));
            // Llegan en segundos distintos, como dos pushes seguidos
            Thread.sleep(1100);
        }
        List<Notification> avisos = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, avisos.size());
        for (Notification aviso : avisos) {
            // The PendingIntent's saved intent shows what opens on tap; its extras repeat the push
            // data.
            Intent abrir = shadowOf(aviso.contentIntent).getSavedIntent();
            String id = abrir.getStringExtra("id_notificacion");
            assertEquals("Aviso " + id, shadowOf(aviso).getContentText());
            assertEquals(id.equals("7") ? TipoNotificacion.PUNTUACION + "" : "2", abrir.getStringExtra("id_tipo_notificacion"));
        }
    }

    @Test
    public void unPushDePuntuacionAbreElDialogoYLaPuntuacionLlegaAlServidor() {
        MyFirebaseMessagingService servicio = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Las peticiones HTTP que reciben respuesta pasan por el CookieHandler
        List<URI> respondidas = Collections.synchronizedList(new ArrayList<>());
        // get returns no cookies, and put records the URI of each response, which shows which
        // requests reached the server.
        CookieHandler.setDefault(new CookieHandler() {
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> cabeceras) { return Collections.emptyMap(); }
            public void put(URI uri, Map<String, List<String>> cabeceras) { respondidas.add(uri); }
        });
        try {
            // A new Firebase token must be sent to the server, seen as a response to a request
            // whose query is funcion=setRegistrationId.
            servicio.onNewToken("token-nuevo");
            assertTrue(Anfitrion.esperar(() -> respondidas.stream().anyMatch(u -> "funcion=setRegistrationId".equals(u.getQuery()))));
        } finally {
            // Resets the default handler in finally so that later requests and tests are not
            // recorded.
            CookieHandler.setDefault(null);
        }

        Bundle datos = new Bundle();
        datos.putString("id_notificacion", "7");
        datos.putString("id_tipo_notificacion", TipoNotificacion.PUNTUACION + "");
        datos.putString("gcm.n.e", "1");
        datos.putString("gcm.n.body", "¿Qué tal tu cita?");
        servicio.onMessageReceived(new RemoteMessage(datos));
        // The first posted notification, which is the only one this test posts.
        Notification aviso = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("¿Qué tal tu cita?", shadowOf(aviso).getContentText());

        // Al tocarla se abre MainActivity con sus extras y el diálogo de puntuación
        Intent abrir = shadowOf(aviso.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), abrir.getComponent().getClassName());
        // Opens MainActivity with the tapped intent, so its extras make it show the rating dialog.
        PrincipalTest.abrir(abrir);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        dialogo.findViewById(R.id.tvPuntuacionAlertEstrella4).performClick();
        ((EditText) dialogo.findViewById(R.id.etPuntuacionComentario)).setText("Muy contenta con el tinte");
        dialogo.findViewById(R.id.pbPuntuacionEnviar).performClick();
        // After four stars, a comment and send, the dialog must close, and the server's ratings
        // must include one with exactly those stars and that comment.
        assertTrue(Anfitrion.esperar(() -> !dialogo.isShowing()));
        assertTrue(consultar(new WSRestPuntuacionesGetListPaginas(token, new JSONObject())).stream()
                .anyMatch(p -> ((Puntuacion) p).getEstrellas() == 4 && "Muy contenta con el tinte".equals(((Puntuacion) p).getComentario())));
    }
}
