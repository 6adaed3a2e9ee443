package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import es.velbefen.hair_look_estilistas.adapters.ReservasAdapter;
import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import static org.junit.Assert.assertEquals;

/**
 * El aviso de pérdida del depósito al cancelar, con la política de cancelación de centro.json
 * (24 h de cortesía, 30 días antes del inicio), sobre reservas como las guarda la sincronización.
 */
@RunWith(RobolectricTestRunner.class)
public class AvisoCancelacionTest {

    private static final String PIERDE = "Al cancelar la reserva con menos de 720 horas de antelación, se perderá la cantidad abonada, ¿estás ";

    /** El texto del diálogo de cancelar de una reserva hecha hace dos días que empieza dentro de los días dados. */
    private String aviso(Genero genero, long diasHastaInicio) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setTheme(R.style.AppTheme);
        Usuario usuario = new Usuario();
        usuario.setId(7);
        usuario.setGenero(genero);
        DatosSesion.cerrarSesion(activity);
        DatosSesion.iniciarSesion(activity, 7, "sesion", usuario);
        DatosSesion.setPoliticaCancelacion(activity, true);
        DatosSesion.setPoliticaCancelacionTiempoMinimo(activity, 86400);
        DatosSesion.setPoliticaCancelacionTiempoMaximo(activity, 2592000);

        long ahora = System.currentTimeMillis();
        SimpleDateFormat creada = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat desde = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        creada.setTimeZone(TimeZone.getTimeZone("GMT"));
        desde.setTimeZone(TimeZone.getTimeZone("UTC"));
        Reserva reserva = new Reserva();
        reserva.setDateCreated(creada.format(new Date(ahora - TimeUnit.DAYS.toMillis(2))));
        reserva.setDesde(desde.format(new Date(ahora + TimeUnit.DAYS.toMillis(diasHastaInicio))));
        List<Reserva> reservas = new ArrayList<>();
        reservas.add(reserva);

        ReservasAdapter adapter = new ReservasAdapter(reservas);
        ReservasAdapter.ReservaViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.btCancelar).performClick();
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvAvisoCancelacion)).getText().toString();
    }

    private static Genero genero(int id) {
        Genero g = new Genero();
        g.setId(id);
        return g;
    }

    @Test
    public void dentroDelPlazoAvisaDeLaPerdidaSegunElGenero() {
        assertEquals(PIERDE + "segura?", aviso(genero(2), 2));
        assertEquals(PIERDE + "seguro?", aviso(genero(1), 2));
        // Sin género (p. ej. tras entrar con Google) el aviso sale igual
        assertEquals(PIERDE + "seguro?", aviso(null, 2));
    }

    @Test
    public void fueraDelPlazoNoAvisa() {
        // El límite es la fecha de inicio menos 30 días, no el día del mes de la fecha guardada
        for (long dias : new long[]{35, 45, 55})
            assertEquals("¿Quieres cancelar la reserva?", aviso(genero(2), dias));
    }
}
