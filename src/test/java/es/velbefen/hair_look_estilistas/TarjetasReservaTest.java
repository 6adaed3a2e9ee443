package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import es.velbefen.hair_look_estilistas.adapters.ReservasAdapter;
import es.velbefen.hair_look_estilistas.adapters.ReservasAnterioresAdapter;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import static org.junit.Assert.assertEquals;

/** Las tarjetas de reserva que la lista reutiliza: una con productos tras otra sin ellos. */
@RunWith(RobolectricTestRunner.class)
public class TarjetasReservaTest {

    private static Reserva reserva(String desde, ReservaProducto... productos) {
        Reserva r = new Reserva();
        r.setDateCreated("2026-12-01 10:00:00");
        r.setDesde(desde);
        r.setReservasProductos(new ArrayList<>(Arrays.asList(productos)));
        return r;
    }

    /** Enlaza la misma tarjeta a la reserva sin productos y luego a la que tiene dos. */
    private static View reutilizada(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, Activity activity) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        return holder.itemView;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void laTarjetaReutilizadaVuelveAMostrarLosProductos() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setTheme(R.style.AppTheme);
        Usuario usuario = new Usuario();
        usuario.setId(7);
        DatosSesion.iniciarSesion(activity, 7, "sesion", usuario);
        Producto champu = new Producto();
        champu.setNombre("Champú reparador");
        ReservaProducto linea = new ReservaProducto();
        linea.setProducto(champu);
        linea.setCantidad(2);
        List<Reserva> reservas = Arrays.asList(reserva("20-01-2027 10:00"), reserva("27-01-2027 10:00", linea));

        View proxima = reutilizada((RecyclerView.Adapter) new ReservasAdapter(reservas), activity);
        assertEquals(View.VISIBLE, proxima.findViewById(R.id.tvReservaProductosTitulo).getVisibility());
        assertEquals(View.VISIBLE, proxima.findViewById(R.id.tvReservaProductos).getVisibility());
        assertEquals("2 × Champú reparador", ((TextView) proxima.findViewById(R.id.tvReservaProductos)).getText().toString());

        View anterior = reutilizada((RecyclerView.Adapter) new ReservasAnterioresAdapter(reservas), activity);
        assertEquals(View.VISIBLE, anterior.findViewById(R.id.tvReservaAnteriorProductosTitulo).getVisibility());
        assertEquals(View.VISIBLE, anterior.findViewById(R.id.tvReservaAnteriorProductos).getVisibility());
    }
}
