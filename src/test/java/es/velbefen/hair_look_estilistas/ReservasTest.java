package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;

import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reservar, pagar y apuntarse a la lista de espera desde la pantalla de reserva, con el backend de stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ReservasTest {

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        Anfitrion.arrancar();
        Anfitrion.sesion(RuntimeEnvironment.getApplication(), "secreta");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Anfitrion.esperar(() -> main.get().findViewById(R.id.pbLoading).getVisibility() == View.GONE));
    }

    @Test
    public void reservaDesdeLaPestanaYApareceEnLaLista() {
        DatosSesion.setSeleccionMismoServicioMultiple(main.get(), true);
        HacerReservaActivity a = abrir(main.get().findViewById(R.id.btHacerReservas));
        clic(a, R.id.rvProfesionalesReserva, 0, R.id.cvReservaProfesional);
        clic(a, R.id.rvServiciosReserva, 1, R.id.cvReservaServicio);
        RecyclerView rvs = a.findViewById(R.id.rvServiciosReserva);
        System.out.println("SEL " + ((es.velbefen.hair_look_estilistas.adapters.ServiciosReservaAdapter) rvs.getAdapter()).getIndexesSelected()+ " vis " + a.findViewById(R.id.btServiciosSiguiente).getVisibility());
        a.findViewById(R.id.tvMas).performClick();
        System.out.println("SEL " + ((es.velbefen.hair_look_estilistas.adapters.ServiciosReservaAdapter) rvs.getAdapter()).getIndexesSelected());
        a.findViewById(R.id.tvMenos).performClick();
        System.out.println("SEL " + ((es.velbefen.hair_look_estilistas.adapters.ServiciosReservaAdapter) rvs.getAdapter()).getIndexesSelected()+ " vis " + a.findViewById(R.id.btServiciosSiguiente).getVisibility());
        a.findViewById(R.id.btServiciosSiguiente).performClick();
        clic(a, R.id.rvProductosReserva, 1, R.id.cvProductoReserva);
        a.findViewById(R.id.btProductosSiguiente).performClick();
        dia(a, null);
        hora(a);
        a.findViewById(R.id.btConfirmar).performClick();
        assertTrue(Anfitrion.esperar(a::isFinishing));

        main.pause().resume();
        RecyclerView lista = main.get().findViewById(R.id.rvReservas);
        assertTrue(Anfitrion.esperar(() -> lista.getAdapter().getItemCount() == 1));
    }

    @Test
    public void unDiaSinHorasOfreceLaListaDeEspera() {
        HacerReservaActivity a = abrir(main.get().findViewById(R.id.btHacerReservas));
        clic(a, R.id.rvProfesionalesReserva, 0, R.id.cvReservaProfesional);
        clic(a, R.id.rvServiciosReserva, 1, R.id.cvReservaServicio);
        a.findViewById(R.id.btServiciosSiguiente).performClick();
        a.findViewById(R.id.btProductosOmitir).performClick();
        dia(a, LocalDate.now().with(java.time.temporal.TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)));
        assertTrue(Anfitrion.esperar(() -> a.findViewById(R.id.llHorasReservaVacia).getVisibility() == View.VISIBLE));
        a.findViewById(R.id.btApuntarse).performClick();
        assertTrue(Anfitrion.esperar(a::isFinishing));
    }

    /** Pulsa el botón y abre la actividad de reserva que pide. */
    private HacerReservaActivity abrir(View boton) {
        boton.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(HacerReservaActivity.class, intent).setup().get();
    }

    /** Pulsa la tarjeta de la fila pos de la lista de la página que se ve. */
    private static void clic(Activity a, int lista, int pos, int tarjeta) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(lista);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        System.out.println("CLIC " + rv.getAdapter() + " n=" + rv.getAdapter().getItemCount() + " hijos=" + rv.getChildCount() + " vh=" + rv.findViewHolderForAdapterPosition(pos) + " t=" + rv.getAdapter().getItemViewType(pos));
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(tarjeta).performClick();
        System.out.println("TRAS " + ShadowToast.getTextOfLatestToast() + " pag " + ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.container)).getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Elige en el calendario el día dado, o el primer día libre que marca. */
    private static void dia(HacerReservaActivity a, LocalDate fecha) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("PAGINA " + ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.container)).getCurrentItem() + " " + ShadowToast.getTextOfLatestToast());
        MaterialCalendarView cv = a.findViewById(R.id.cvCalendario);
        int libre = a.getResources().getColor(R.color.colorAccent);
        for (int mes = 0; mes < 2; mes++) {
            Anfitrion.esperar(500);
            ViewGroup cabecera = (ViewGroup) cv.getChildAt(0);
            for (int f = 2; f < cv.getChildCount(); f++) {
                LinearLayout semana = (LinearLayout) cv.getChildAt(f);
                for (int c = 0; c < 7; c++) {
                    TextView tv = (TextView) semana.getChildAt(c);
                    CharSequence t = tv.getText();
                    boolean elegido = fecha != null
                            ? t.toString().equals("" + fecha.getDayOfMonth()) && LocalDate.now().plusMonths(mes).getMonth() == fecha.getMonth()
                            : t instanceof Spanned && ((Spanned) t).getSpans(0, t.length(), ForegroundColorSpan.class).length > 0
                            && ((Spanned) t).getSpans(0, t.length(), ForegroundColorSpan.class)[0].getForegroundColor() == libre;
                    if (elegido) {
                        tv.performClick();
                        return;
                    }
                }
            }
            cabecera.getChildAt(2).performClick();
        }
        throw new AssertionError("Ningún día que elegir");
    }

    /** Elige la primera hora libre que ofrece. */
    private static void hora(HacerReservaActivity a) {
        assertTrue(Anfitrion.esperar(() -> a.findViewById(R.id.llHorasReservaCorrecto).getVisibility() == View.VISIBLE));
        for (int id : new int[]{R.id.rvHorasMananaReserva, R.id.rvHorasTardeReserva, R.id.rvHorasNocheReserva}) {
            RecyclerView rv = a.findViewById(id);
            if (rv.getAdapter().getItemCount() > 0) {
                clic(a, id, 0, R.id.cvReservaHora);
                return;
            }
        }
    }
}
