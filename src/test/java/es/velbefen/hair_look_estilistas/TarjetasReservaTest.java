/*
 * Checks that adapter rows bound to one element and then rebound to another show only the second
 * element's data. reutilizada creates one holder, binds it to position 0 and then 1, and returns
 * the view. The tests check product lines, photos, cover images and star colours on that view.
 * Data are built in memory and shown in a plain Activity that uses AppTheme. One test also stores
 * a professional through UsuarioBLL so that its photo can be found. The last test does the same
 * for a list adapter through getView with a recycled view.
 */
package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import es.velbefen.hair_look_estilistas.adapters.AdapterReservaProducto;
import es.velbefen.hair_look_estilistas.adapters.MascotasReservaAdapter;
import es.velbefen.hair_look_estilistas.adapters.ProductosReservaAdapter;
import es.velbefen.hair_look_estilistas.adapters.ProfesionalesReservaAdapter;
import es.velbefen.hair_look_estilistas.adapters.PuntuacionesAdapter;
import es.velbefen.hair_look_estilistas.adapters.ReservasAdapter;
import es.velbefen.hair_look_estilistas.adapters.ReservasAnterioresAdapter;
import es.velbefen.hair_look_estilistas.adapters.ServiciosReservaAdapter;
import es.velbefen.hair_look_estilistas.interfaces.OnItemClickListener;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Las tarjetas que las listas reutilizan o vuelven a enlazar muestran lo de su elemento y no lo del
 * anterior: productos, foto, imagen, estrellas y cantidad.
 */
@RunWith(RobolectricTestRunner.class)
public class TarjetasReservaTest {

    /**
     * Gives a fixed creation date, the given start and a mutable list of product lines.
     */
    private static Reserva reserva(String desde, ReservaProducto... productos) {
        Reserva r = new Reserva();
        r.setDateCreated("2026-12-01 10:00:00");
        r.setDesde(desde);
        r.setReservasProductos(new ArrayList<>(Arrays.asList(productos)));
        return r;
    }

    /** Una imagen como las que guarda la app, en base64. */
    private static final String IMAGEN = ImageVelbefen.bitmapToBase64(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

    private static Activity actividad() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The app theme is set so views inflated later from this activity resolve the app's
        // attributes.
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    private static Usuario profesional(int id, String imagen) {
        Usuario u = new Usuario();
        u.setId(id);
        u.setNombre("Profesional " + id);
        u.setImageProfileBase64(imagen);
        return u;
    }

    /** La vista muestra el avatar sin foto del layout. */
    private static boolean avatar(ImageView iv) {
        // The same constant state means the drawable comes from the avatar_no_image_80 resource.
        return iv.getDrawable().getConstantState() == iv.getContext().getDrawable(R.drawable.avatar_no_image_80).getConstantState();
    }

    /** Enlaza la misma tarjeta al elemento 0 y luego al 1 (en las reservas, la sin productos y luego la que tiene dos). */
    private static View reutilizada(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, Activity activity) {
        // The FrameLayout is only a parent for inflation, and view type 0 is passed to every
        // adapter.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        return holder.itemView;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void laTarjetaReutilizadaMuestraLosProductosYElProfesionalDeSuReserva() {
        Activity activity = actividad();
        Usuario usuario = new Usuario();
        usuario.setId(7);
        // Opens a session for user 7 before the reservation adapters are created.
        DatosSesion.iniciarSesion(activity, 7, "sesion", usuario);
        Producto champu = new Producto();
        champu.setNombre("Champú reparador");
        ReservaProducto linea = new ReservaProducto();
        linea.setProducto(champu);
        linea.setCantidad(2);
        // Booking 0 has no products and booking 1 has one line of quantity 2, so the reused card
        // must switch the product block from hidden to shown.
        List<Reserva> reservas = Arrays.asList(reserva("20-01-2027 10:00"), reserva("27-01-2027 10:00", linea));
        // La primera con una profesional que tiene foto en el almacén local; la segunda con una que no está en él
        new UsuarioBLL(activity).add(profesional(2, IMAGEN));
        reservas.get(0).setProfesional(profesional(2, null));
        reservas.get(1).setProfesional(profesional(3, null));

        // The raw cast lets adapters with their own holder types go through the shared helper.
        View proxima = reutilizada((RecyclerView.Adapter) new ReservasAdapter(reservas), activity);
        assertEquals(View.VISIBLE, proxima.findViewById(R.id.tvReservaProductosTitulo).getVisibility());
        assertEquals(View.VISIBLE, proxima.findViewById(R.id.tvReservaProductos).getVisibility());
        // Product lines read as quantity, then "×", then the product name.
        assertEquals("2 × Champú reparador", ((TextView) proxima.findViewById(R.id.tvReservaProductos)).getText().toString());
        assertTrue(avatar(proxima.findViewById(R.id.ivReservaImageProfile)));

        View anterior = reutilizada((RecyclerView.Adapter) new ReservasAnterioresAdapter(reservas), activity);
        assertEquals(View.VISIBLE, anterior.findViewById(R.id.tvReservaAnteriorProductosTitulo).getVisibility());
        assertEquals(View.VISIBLE, anterior.findViewById(R.id.tvReservaAnteriorProductos).getVisibility());
        assertTrue(avatar(anterior.findViewById(R.id.ivReservaAnteriorImageProfile)));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void lasTarjetasReutilizadasDeLaReservaNoMuestranLaImagenDeOtra() {
        Activity activity = actividad();
        // The listener ignores clicks, since these tests only bind rows.
        OnItemClickListener nada = (item, pos, marcada) -> { };

        // The first professional has a photo and the second has none, so a picture that stays from
        // the first binding would fail the avatar check.
        View profesional = reutilizada((RecyclerView.Adapter) new ProfesionalesReservaAdapter(activity,
                Arrays.asList(profesional(2, IMAGEN), profesional(3, null)), nada), activity);
        assertTrue(avatar(profesional.findViewById(R.id.ivProfesionalReserva)));

        Mascota luna = new Mascota(), toby = new Mascota();
        // The pet's picture is set through the generic set with the key imageBase64.
        luna.set("imageBase64", IMAGEN);
        View mascota = reutilizada((RecyclerView.Adapter) new MascotasReservaAdapter(activity, Arrays.asList(luna, toby), nada), activity);
        assertTrue(avatar(mascota.findViewById(R.id.ivMascotaReserva)));

        Servicio corte = new Servicio(), lavado = new Servicio();
        corte.setNombre("corte mujer");
        corte.setImageCoverBase64(IMAGEN);
        lavado.setNombre("lavado y secado");
        View servicio = reutilizada((RecyclerView.Adapter) new ServiciosReservaAdapter(activity, Arrays.asList(corte, lavado), new ArrayList<>(), nada), activity);
        // The service with no cover must leave the ImageView with no drawable at all, not the
        // previous cover.
        assertNull(((ImageView) servicio.findViewById(R.id.ivServicioReserva)).getDrawable());

        Producto champu = new Producto(), mascarilla = new Producto();
        champu.setNombre("champú reparador");
        champu.setImageCoverBase64(IMAGEN);
        mascarilla.setNombre("mascarilla");
        View producto = reutilizada((RecyclerView.Adapter) new ProductosReservaAdapter(activity, Arrays.asList(champu, mascarilla), new ArrayList<>(), nada), activity);
        assertNull(((ImageView) producto.findViewById(R.id.ivProductoReserva)).getDrawable());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void laPuntuacionReutilizadaSoloColoreaSusEstrellas() {
        Activity activity = actividad();
        List<Puntuacion> puntuaciones = new ArrayList<>();
        // Five stars, then two. After the rebind, star 2 must use the warning colour and stars 3
        // and 5 the muted one.
        for (int estrellas : new int[]{5, 2}) {
            Puntuacion p = new Puntuacion();
            p.setComentario("Comentario");
            p.setUsuarioCompleto("Lucía P.");
            p.setFecha("2023-11-04 12:10:00");
            p.setEstrellas(estrellas);
            puntuaciones.add(p);
        }
        View fila = reutilizada((RecyclerView.Adapter) new PuntuacionesAdapter(activity, puntuaciones), activity);
        assertEquals(activity.getColor(R.color.warning), ((TextView) fila.findViewById(R.id.tvPuntuacionEstrella2)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorPrimaryLightTransparent), ((TextView) fila.findViewById(R.id.tvPuntuacionEstrella3)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorPrimaryLightTransparent), ((TextView) fila.findViewById(R.id.tvPuntuacionEstrella5)).getCurrentTextColor());
    }

    @Test
    public void laFilaDelProductoVueltaAEnlazarMuestraSuCantidad() {
        Activity activity = actividad();
        Producto champu = new Producto();
        champu.setNombre("Champú reparador");
        ReservaProducto linea = new ReservaProducto();
        linea.setProducto(champu);
        linea.setCantidad(1);
        AdapterReservaProducto adapter = new AdapterReservaProducto(activity, new ArrayList<>(Arrays.asList(linea)));
        FrameLayout lista = new FrameLayout(activity);
        // A null convertView makes the adapter inflate a new row. The plus click takes the line
        // from 1 to 2.
        View fila = adapter.getView(0, null, lista);
        fila.findViewById(R.id.btListaProductoMas).performClick();

        // La lista vuelve a pedir la fila (al medirse o al desplazarse)
        fila = adapter.getView(0, fila, lista);
        assertEquals("2", ((TextView) fila.findViewById(R.id.tvListaProductoCantidad)).getText().toString());
        fila.findViewById(R.id.btListaProductoMas).performClick();
        assertEquals(3, linea.getCantidad());
    }
}
