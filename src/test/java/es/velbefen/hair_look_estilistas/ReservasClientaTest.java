/*
 * Robolectric tests for a client who already has past bookings and credit in the center data.
 * setUp logs in with WSRestLogin, saves the session from its success callback and waits until
 * DatosSesion reports it started. abrirMain opens MainActivity and waits for pbLoading to become
 * GONE. One test books through ReservasTest's helpers and expects a zero total to be confirmed
 * without payment; the other lists past bookings after a manual layout.
 */
package es.velbefen.hair_look_estilistas;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogin;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLoginListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Una clienta que ya vino al centro: su historial y su saldo están en los datos del centro del
 * backend de stubs/ (un servidor de verdad los tendría al pasar el tiempo, y el sustituto no
 * acepta reservas con fecha pasada).
 */
@RunWith(RobolectricTestRunner.class)
public class ReservasClientaTest {

    @Before
    public void setUp() {
        Anfitrion.arrancar();
        Context context = RuntimeEnvironment.getApplication();
        WSRestLogin login = new WSRestLogin("lucia@cliente.example", "lucia2023");
        login.setOnWSLoginListener(new OnWSLoginListener() {
            // Only the code, token and user are stored; the name and surnames from the login
            // response are ignored.
            public void onSuccess(int code, String token, String nombre, String apellidos, Usuario user) {
                DatosSesion.iniciarSesion(context, code, token, user);
            }

            public void onError(int code, String error) {
                throw new AssertionError(code + " " + error);
            }
        });
        login.run();
        // Tests start only once the login callback has stored the session; otherwise the setUp
        // assertion fails.
        assertTrue(Anfitrion.esperar(() -> DatosSesion.sesionIniciada(context)));
    }

    private ActivityController<MainActivity> abrirMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Anfitrion.esperar(() -> main.get().findViewById(R.id.pbLoading).getVisibility() == View.GONE));
        return main;
    }

    @Test
    public void unPedidoDeTotalCeroSeCierraSinPago() {
        ActivityController<MainActivity> main = abrirMain();
        // La política de cancelación, como la guarda la sincronización; al volver a la app se descarga el saldo
        DatosSesion.setPoliticaCancelacion(main.get(), true);
        main.pause().resume();
        assertTrue(Anfitrion.esperar(() -> DatosSesion.getCredito(main.get()) > 0));
        HacerReservaActivity a = ReservasTest.hastaElCalendario(main, main.get().findViewById(R.id.btHacerReservas), 0, 1);
        ReservasTest.hora(a, ReservasTest.dia(a, null));
        // The pay button reads "Confirmar" because the credit covers the total, and confirming
        // must show no toast at all.
        assertEquals("Confirmar", ReservasTest.etiqueta(a.findViewById(R.id.btPagar)));
        ReservasTest.confirmar(main, a, R.id.btPagar);
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void listaLasTerminadasConServiciosProductosYProfesional() {
        MainActivity main = abrirMain().get();
        main.findViewById(R.id.btReservasAnteriores).performClick();
        ReservasAnterioresActivity a = Robolectric.buildActivity(ReservasAnterioresActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The adapter is set only after the past bookings arrive, so its being non-null marks the
        // end of loading.
        assertTrue(Anfitrion.esperar(() -> a.getReservasAdapter() != null));

        RecyclerView rv = a.findViewById(R.id.rvReservasAnteriores);
        // The list is measured 1080 px wide and up to 20000 px high, then laid out, so that both
        // rows get view holders; findViewHolderForAdapterPosition returns null for rows not laid
        // out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        assertEquals(2, rv.getAdapter().getItemCount());
        View reciente = rv.findViewHolderForAdapterPosition(0).itemView;
        // Un servicio por línea, en el orden en que llegan las citas (de la más reciente a la más antigua)
        assertEquals("Lavado y secado\nCorte mujer", texto(reciente, R.id.tvReservaAnteriorServicios));
        assertEquals("2 × Champú reparador", texto(reciente, R.id.tvReservaAnteriorProductos));
        assertEquals("Ana García Ruiz", texto(reciente, R.id.tvReservaAnteriorProfesional));
        View anterior = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tinte", texto(anterior, R.id.tvReservaAnteriorServicios));
        // The older booking has no products, so its products line is GONE rather than empty.
        assertEquals(View.GONE, anterior.findViewById(R.id.tvReservaAnteriorProductos).getVisibility());
    }

    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }
}
