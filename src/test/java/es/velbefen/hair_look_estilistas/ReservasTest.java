/*
 * Drives the booking flow through Robolectric screens against the stub host that Anfitrion starts
 * before each test. A test opens HacerReservaActivity from a MainActivity button with abrir, which
 * pauses the main screen. It then picks the professional, the services and optionally products,
 * picks a day and time with dia and hora, and presses a summary button with confirmar. confirmar
 * waits for the booking activity to finish and resumes the main screen so its list can be read.
 * Every read of a RecyclerView row first goes through disponer, so that the holder for the
 * requested position exists before findViewHolderForAdapterPosition is called.
 */
package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reservar (desde la pestaña y desde un servicio de la peluquería), pagar, la lista de espera y
 * las reservas próximas, por las pantallas de la app y con el backend de stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservasTest {

    /**
     * Built in setUp and shared by every helper. Pausing and resuming it is how the tests make the
     * main screen run its resume path again after a booking or a dialog.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // The stub host and the stored session are set up before the activity is built, so both
        // already exist when MainActivity is created.
        Anfitrion.arrancar();
        Anfitrion.sesion(RuntimeEnvironment.getApplication(), "secreta");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The hidden loading indicator marks the end of the first download. esperar returns false
        // when it gives up, which makes setUp fail here rather than in a later assertion.
        assertTrue(Anfitrion.esperar(() -> main.get().findViewById(R.id.pbLoading).getVisibility() == View.GONE));
    }

    @Test
    public void reservaDesdeLaPestanaYApareceEnLaLista() {
        // Allowing the same service more than once enables the plus and minus quantity controls
        // used below on service row 1.
        DatosSesion.setSeleccionMismoServicioMultiple(main.get(), true);
        HacerReservaActivity a = abrir(main, main.get().findViewById(R.id.btHacerReservas));
        clic(a, R.id.rvProfesionalesReserva, 0, R.id.cvReservaProfesional);
        clic(a, R.id.rvServiciosReserva, 1, R.id.cvReservaServicio);
        // Plus raises row 1 from 1 to 2 and minus brings it back to 1, so the booking ends with a
        // single service, as the list check further down expects.
        a.findViewById(R.id.tvMas).performClick();
        assertEquals("2", texto(a, R.id.rvServiciosReserva, 1, R.id.tvServicioCantidad));
        a.findViewById(R.id.tvMenos).performClick();
        a.findViewById(R.id.btServiciosSiguiente).performClick();
        clic(a, R.id.rvProductosReserva, 1, R.id.cvProductoReserva);
        // La tarjeta elegida se ve marcada: su fondo (selector_card_view_colors) sigue a la marca
        View producto = ((RecyclerView) a.findViewById(R.id.rvProductosReserva)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvProductoReserva);
        // Passes only when the card background's current drawable state includes state_checked.
        assertTrue(StateSet.stateSetMatches(new int[]{android.R.attr.state_checked}, producto.getBackground().getState()));
        a.findViewById(R.id.btProductosSiguiente).performClick();
        // With null, dia takes the first day marked free. hora returns "day time", which is kept
        // to compare with a second pass through the calendar.
        String hora = hora(a, dia(a, null));
        ((Spinner) a.findViewById(R.id.sRecordatorioSeleccionado)).setSelection(2);
        assertEquals("Ana García Ruiz", ((TextView) a.findViewById(R.id.tvProfesionalSeleccionado)).getText().toString());
        confirmar(main, a, R.id.btConfirmar);

        RecyclerView lista = lista();
        // Exactly one booking after a single confirmation.
        assertEquals(1, lista.getAdapter().getItemCount());
        assertEquals("Corte mujer", texto(main.get(), R.id.rvReservas, 0, R.id.tvReservaServicios));
        assertEquals("1 × Champú reparador", texto(main.get(), R.id.rvReservas, 0, R.id.tvReservaProductos));
        assertEquals("Ana García Ruiz", texto(main.get(), R.id.rvReservas, 0, R.id.tvReservaProfesional));
        Button recordatorio = lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btRecordatorio);
        assertEquals(main.get().getColor(R.color.colorTitle), recordatorio.getCurrentTextColor());

        // La hora reservada ya no se ofrece ese día
        a = hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 0, 1);
        // dia(null) lands on the same first free day again, so the first slot it offers must now
        // be a different one from the slot just booked.
        assertNotEquals(hora, hora(a, dia(a, null)));
    }

    @Test
    public void reservaUnServicioDesdeLaPeluqueria() {
        ((BottomNavigationView) main.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_peluqueria);
        // Fixed waits give the navigation change and the pager switch time to settle before
        // rvServicios is laid out.
        Anfitrion.esperar(300);
        ((ViewPager) main.get().findViewById(R.id.vpPeluqueria)).setCurrentItem(1);
        Anfitrion.esperar(300);
        RecyclerView servicios = main.get().findViewById(R.id.rvServicios);
        disponer(servicios);
        // Row 1's reserve button puts servicioDefault = 1 into the intent. hastaElCalendario still
        // clicks service row 1 itself on the way to the calendar.
        HacerReservaActivity a = hastaElCalendario(main, servicios.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btReservarServicio), 0, 1);
        assertEquals(1, a.getIntent().getIntExtra("servicioDefault", 0));
        hora(a, dia(a, null));
        confirmar(main, a, R.id.btConfirmar);
        assertEquals("Corte mujer", texto(main.get(), R.id.rvReservas, 0, R.id.tvReservaServicios));
    }

    @Test
    public void pagarCreaElPedidoYElPagoNoCobradoCierraLaReserva() {
        // La política de cancelación, como la guarda la sincronización de la configuración
        DatosSesion.setPoliticaCancelacion(main.get(), true);
        HacerReservaActivity a = hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 0, 1);
        hora(a, dia(a, null));
        // With the cancellation policy on, the summary hides Confirmar and shows Pagar. The label
        // is 20 % of the 22 € total: 22 × 0.20 = 4.40.
        assertEquals(View.GONE, a.findViewById(R.id.btConfirmar).getVisibility());
        assertEquals("20 % de 22 €", "Pagar 4.40€", etiqueta(a.findViewById(R.id.btPagar)));
        confirmar(main, a, R.id.btPagar);
        // The stub rejects the payment, which shows this toast. The order and its booking have
        // already been created by then, so the list still holds one entry.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No se ha podido procesar el pago"));
        // El pedido queda en el servidor con su reserva, pendiente de pago
        assertEquals(1, lista().getAdapter().getItemCount());
    }

    @Test
    public void conPoliticaElSiguienteDeAbajoDelResumenTambienPaga() {
        DatosSesion.setPoliticaCancelacion(main.get(), true);
        HacerReservaActivity a = hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 0, 1);
        hora(a, dia(a, null));
        // El botón de abajo sigue el camino de «Pagar» del resumen: el pedido y el pago
        confirmar(main, a, R.id.btn_next);
        // String.valueOf turns a missing toast into "null", so the check fails as an assertion
        // instead of throwing a NullPointerException.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("No se ha podido procesar el pago"));
        assertEquals(1, lista().getAdapter().getItemCount());
    }

    @Test
    public void tresToquesEnConfirmarEnvianUnaSolaReserva() {
        HacerReservaActivity a = hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 0, 1);
        hora(a, dia(a, null));
        // Los dos primeros, mientras la petición está pendiente
        a.findViewById(R.id.btConfirmar).performClick();
        a.findViewById(R.id.btConfirmar).performClick();
        confirmar(main, a, R.id.btConfirmar);
        assertEquals(1, lista().getAdapter().getItemCount());
        // Ninguna segunda petición que el servidor rechace por la hora ya ocupada
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otraFechaNoSeQuedaConLaHoraDeLaAnterior() {
        HacerReservaActivity a = hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 0, 1);
        hora(a, dia(a, null));
        // Del resumen al calendario, y un domingo, que no tiene horas
        a.findViewById(R.id.btn_skip).performClick();
        a.findViewById(R.id.btn_skip).performClick();
        // next, unlike nextOrSame, always gives a Sunday after today.
        dia(a, LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)));
        assertTrue(Anfitrion.esperar(() -> a.findViewById(R.id.llHorasReservaVacia).getVisibility() == View.VISIBLE));
        // Moving on without a time must warn, which shows the slot chosen on the earlier day was
        // dropped when the date changed.
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("Tienes que seleccionar una hora", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void conUnaSolaMascotaLaReservaNoPasaSolaDeLosProfesionales() {
        // La clienta da de alta su única mascota
        MascotaActivity alta = Robolectric.buildActivity(MascotaActivity.class).setup().get();
        ((EditText) alta.findViewById(R.id.etNombreMascota)).setText("Toby");
        ((EditText) alta.findViewById(R.id.etFechaNacimientoMascota)).setText("01/03/2020");
        ((Spinner) alta.findViewById(R.id.sGeneroMascota)).setSelection(1);
        // Pressing pbMascota saves the pet. The activity finishing is taken as the save having
        // gone through.
        alta.findViewById(R.id.pbMascota).performClick();
        assertTrue(Anfitrion.esperar(alta::isFinishing));

        // Este centro no tiene página de mascota: nada avisa de que falta elegir el profesional
        HacerReservaActivity a = hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 0, 1);
        // No toast may appear anywhere along the walk from professionals to the calendar.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unDiaSinHorasOfreceLaListaDeEspera() {
        HacerReservaActivity a = hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 0, 1);
        // nextOrSame can give today when today is Sunday. Either way the day has no times, so the
        // waiting-list block shows.
        dia(a, LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)));
        assertTrue(Anfitrion.esperar(() -> a.findViewById(R.id.llHorasReservaVacia).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llListaEspera).getVisibility());
        a.findViewById(R.id.btApuntarse).performClick();
        assertTrue(Anfitrion.esperar(a::isFinishing));
        // Joining the waiting list closes the booking screen without any toast.
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void reservasProximasEnOrdenCancelarYCambiarElRecordatorio() {
        // Una al final de un mes y otra, de dos servicios, a principios del siguiente, reservadas en orden inverso
        LocalDate fin = LocalDate.now().plusDays(2).with(TemporalAdjusters.lastDayOfMonth()).with(TemporalAdjusters.previousOrSame(DayOfWeek.WEDNESDAY));
        // If that Wednesday is today or already past, the step is repeated one week on, which
        // moves to the next month's last Wednesday.
        if (!fin.isAfter(LocalDate.now())) fin = fin.plusWeeks(1).with(TemporalAdjusters.lastDayOfMonth()).with(TemporalAdjusters.previousOrSame(DayOfWeek.WEDNESDAY));
        // The first Wednesday of the month after fin, so the two bookings sit on either side of a
        // month boundary.
        LocalDate inicio = fin.with(TemporalAdjusters.firstDayOfNextMonth()).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY));
        // inicio is booked before fin. The list must still show fin first, which checks that it
        // sorts by date and not by creation order.
        for (LocalDate d : new LocalDate[]{inicio, fin}) {
            // Both bookings use professional row 1. The one on inicio adds service rows 1 and 4,
            // which gives the two services checked below.
            HacerReservaActivity a = hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 1, d == inicio ? new int[]{1, 4} : new int[]{1});
            hora(a, dia(a, d));
            confirmar(main, a, R.id.btConfirmar);
        }
        RecyclerView lista = lista();
        assertEquals(2, lista.getAdapter().getItemCount());
        String segunda = texto(main.get(), R.id.rvReservas, 1, R.id.tvReservaFecha);
        // The second card must be inicio's. Its date text starts with the two-digit day, so day 3
        // gives "03 ".
        assertTrue(segunda, segunda.startsWith(String.format("%02d ", inicio.getDayOfMonth())));
        assertEquals("Corte mujer\nLavado y secado", texto(main.get(), R.id.rvReservas, 1, R.id.tvReservaServicios));

        // El recordatorio de la primera: sigue habiendo dos tarjetas y el servidor lo guarda
        lista.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btRecordatorio).performClick();
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) dialogo.findViewById(R.id.rgRecordatorio)).check(4);
        dialogo.findViewById(R.id.btRecordatorioActualizar).performClick();
        // The dialog closing marks the end of the update request.
        assertTrue(Anfitrion.esperar(() -> !dialogo.isShowing()));
        assertEquals(2, lista().getAdapter().getItemCount());
        // After a resume reload, the first card's reminder button must still show the title
        // colour.
        main.pause().resume();
        Button recordatorio = lista().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btRecordatorio);
        assertEquals(main.get().getColor(R.color.colorTitle), recordatorio.getCurrentTextColor());

        // Cancelar la primera la quita de la lista y del servidor
        lista().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btCancelar).performClick();
        AlertDialog cancelar = ShadowAlertDialog.getLatestAlertDialog();
        // The cancel dialog shows the app's standard cancellation warning text.
        assertEquals(main.get().getString(R.string.cancelar_reserva_aviso), ((TextView) cancelar.findViewById(R.id.tvAvisoCancelacion)).getText().toString());
        cancelar.findViewById(R.id.btCancelAlertYes).performClick();
        assertTrue(Anfitrion.esperar(() -> !cancelar.isShowing()));
        assertEquals(1, lista().getAdapter().getItemCount());
        // The resume reload still shows one card, the inicio booking, so the cancellation reached
        // the server.
        main.pause().resume();
        assertEquals(1, lista().getAdapter().getItemCount());
        assertEquals(segunda, texto(main.get(), R.id.rvReservas, 0, R.id.tvReservaFecha));
    }

    /** Pulsa el botón, abre la reserva y la lleva hasta el calendario con el profesional y los servicios de esas filas. */
    static HacerReservaActivity hastaElCalendario(ActivityController<MainActivity> main, View boton, int profesional, int... servicios) {
        // Opens the booking screen, taps the given professional row and each service row, goes on
        // from services, and skips the products page, so the returned activity sits on the
        // calendar.
        HacerReservaActivity a = abrir(main, boton);
        clic(a, R.id.rvProfesionalesReserva, profesional, R.id.cvReservaProfesional);
        for (int servicio : servicios) clic(a, R.id.rvServiciosReserva, servicio, R.id.cvReservaServicio);
        a.findViewById(R.id.btServiciosSiguiente).performClick();
        a.findViewById(R.id.btProductosOmitir).performClick();
        return a;
    }

    /** Pulsa el botón y abre la actividad de reserva que pide, con la principal en pausa. */
    static HacerReservaActivity abrir(ActivityController<MainActivity> main, View boton) {
        boton.performClick();
        // Robolectric only records the intent MainActivity asked to start. The test builds
        // HacerReservaActivity itself from that intent.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The main screen is paused to stand for it being covered. confirmar resumes it later.
        main.pause();
        return Robolectric.buildActivity(HacerReservaActivity.class, intent).setup().get();
    }

    /** Pulsa el botón del resumen, espera a que se cierre la reserva y vuelve a la principal. */
    static void confirmar(ActivityController<MainActivity> main, HacerReservaActivity a, int boton) {
        a.findViewById(boton).performClick();
        // The activity finishing is the sign that the booking request completed.
        assertTrue(Anfitrion.esperar(a::isFinishing));
        // Resuming makes the main screen reload, so callers read the new list.
        main.resume();
    }

    /** La lista de reservas de la pestaña, una vez descargada del servidor. */
    private RecyclerView lista() {
        // The result of esperar is ignored here. A timeout only shows up later as wrong counts.
        Anfitrion.esperar(() -> main.get().findViewById(R.id.pbLoading).getVisibility() == View.GONE);
        RecyclerView rv = main.get().findViewById(R.id.rvReservas);
        disponer(rv);
        return rv;
    }

    /** El texto de un ProgressButton. */
    static String etiqueta(ViewGroup boton) {
        // Returns the text of the first TextView child, or null when the button has none.
        for (int i = 0; i < boton.getChildCount(); i++)
            if (boton.getChildAt(i) instanceof TextView) return ((TextView) boton.getChildAt(i)).getText().toString();
        return null;
    }

    static void disponer(RecyclerView rv) {
        // Running pending main-looper work first lets adapter updates land. The width is fixed at
        // exactly 1080 and the height allowed up to 20000, so many rows are laid out and bound at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    static String texto(Activity a, int lista, int pos, int vista) {
        RecyclerView rv = a.findViewById(lista);
        disponer(rv);
        // Throws NullPointerException when the requested position was not laid out.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(vista)).getText().toString();
    }

    /** Pulsa la tarjeta de la fila pos de la lista de la página que se ve. */
    static void clic(Activity a, int lista, int pos, int tarjeta) {
        RecyclerView rv = a.findViewById(lista);
        disponer(rv);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(tarjeta).performClick();
        // Runs work posted by the click before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Elige en el calendario el día dado, o si es null el primer día que marca libre, y devuelve el día. */
    static String dia(HacerReservaActivity a, LocalDate fecha) {
        // Scans at most three months, from the one shown onward, and waits 500 ms on each for its
        // marks. Children from index 2 on are read as week rows of seven TextViews.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialCalendarView cv = a.findViewById(R.id.cvCalendario);
        int libre = a.getColor(R.color.colorAccent);
        for (int mes = 0; mes < 3; mes++) {
            Anfitrion.esperar(500);
            // True only when the month reached after mes steps is fecha's month. For example, for
            // the 3rd of next month, mes 0 is skipped and mes 1 matches "3".
            boolean esteMes = fecha != null && LocalDate.now().plusMonths(mes).withDayOfMonth(1).equals(fecha.withDayOfMonth(1));
            for (int f = 2; f < cv.getChildCount(); f++) {
                LinearLayout semana = (LinearLayout) cv.getChildAt(f);
                for (int c = 0; c < 7; c++) {
                    TextView tv = (TextView) semana.getChildAt(c);
                    CharSequence t = tv.getText();
                    ForegroundColorSpan[] marcas = t instanceof Spanned ? ((Spanned) t).getSpans(0, t.length(), ForegroundColorSpan.class) : new ForegroundColorSpan[0];
                    // With no date, a free day is one whose first ForegroundColorSpan uses
                    // colorAccent. With a date, the match is on the day number, within the right
                    // month only.
                    if (fecha == null ? marcas.length > 0 && marcas[0].getForegroundColor() == libre : esteMes && t.toString().equals("" + fecha.getDayOfMonth())) {
                        tv.performClick();
                        return t.toString();
                    }
                }
            }
            ((ViewGroup) cv.getChildAt(0)).getChildAt(2).performClick();
        }
        throw new AssertionError("Ningún día que elegir");
    }

    /** Elige la primera hora libre que se ofrece ese día y la devuelve. */
    static String hora(HacerReservaActivity a, String dia) {
        // Only the morning and afternoon lists count toward the wait. The result is ignored, and
        // the next assertion reports the day when the times block is not shown.
        Anfitrion.esperar(() -> ((RecyclerView) a.findViewById(R.id.rvHorasMananaReserva)).getAdapter().getItemCount()
                + ((RecyclerView) a.findViewById(R.id.rvHorasTardeReserva)).getAdapter().getItemCount() > 0);
        assertEquals(dia, View.VISIBLE, a.findViewById(R.id.llHorasReservaCorrecto).getVisibility());
        // The first slot of the first non-empty list is taken, searching morning, then afternoon,
        // then night.
        for (int id : new int[]{R.id.rvHorasMananaReserva, R.id.rvHorasTardeReserva, R.id.rvHorasNocheReserva}) {
            RecyclerView rv = a.findViewById(id);
            if (rv.getAdapter().getItemCount() > 0) {
                String hora = texto(a, id, 0, R.id.tvHoraReserva);
                clic(a, id, 0, R.id.cvReservaHora);
                // Returns "day time", so slots on different days never compare equal.
                return dia + " " + hora;
            }
        }
        throw new AssertionError("Ninguna hora libre el " + dia);
    }
}
