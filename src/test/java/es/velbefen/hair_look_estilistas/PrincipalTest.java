/*
 * Robolectric tests for MainActivity's first synchronisation, the salon tab with its four pages,
 * and pets. setUp stores the application in the static APP, then calls Anfitrion.arrancar and
 * Anfitrion.sesion. The static helpers abrir and ver are also used by PrincipalAvisosTest and
 * ReservasClientaTest's neighbours. After abrir returns, the tests compare local BLL table sizes
 * and on-screen views with the fixed data that the backend serves.
 */
package es.velbefen.hair_look_estilistas;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import es.velbefen.hair_look_estilistas.model.bll.CategoriaProductoBLL;
import es.velbefen.hair_look_estilistas.model.bll.CategoriaServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.CentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.CentroRedSocialBLL;
import es.velbefen.hair_look_estilistas.model.bll.ConfiguracionCentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.DireccionBLL;
import es.velbefen.hair_look_estilistas.model.bll.HorarioDiaBLL;
import es.velbefen.hair_look_estilistas.model.bll.ImagenCentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.MascotaBLL;
import es.velbefen.hair_look_estilistas.model.bll.ProductoBLL;
import es.velbefen.hair_look_estilistas.model.bll.PuntuacionBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioUsuarioBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.ConfiguracionCentro;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenCentro;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.webservice.WSRestMascotasCreate;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnMascotaCreatedListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnPuntuacionListener;
import es.velbefen.hair_look_estilistas.webservice.puntuaciones.WSRestPuntuacionesCreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** La pantalla principal: sincronización con el backend de stubs/, la pestaña del salón y las mascotas. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    /**
     * Static so that the static helper imagenesDescargadas can read it; it is set again before
     * every test.
     */
    static Context APP;
    private MainActivity main;

    @Before
    public void setUp() {
        APP = RuntimeEnvironment.getApplication();
        Anfitrion.arrancar();
        Anfitrion.sesion(APP, "secreta");
    }

    /** Abre MainActivity con el intent dado y espera a que la barra de carga se oculte. */
    static ActivityController<MainActivity> abrir(Intent intent) {
        // setup drives the activity through create, start and resume; a null intent opens it the
        // way the launcher would.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The controller is returned only once pbLoading is GONE; if that never happens, the
        // assertion fails.
        assertTrue(Anfitrion.esperar(() -> main.get().findViewById(R.id.pbLoading).getVisibility() == View.GONE));
        return main;
    }

    /** La primera vista bajo raiz cuyo texto contiene el dado. */
    static View ver(View raiz, String texto) {
        ArrayList<View> vistas = new ArrayList<>();
        // Collects every view under raiz whose text contains the given text, ignoring case.
        raiz.findViewsWithText(vistas, texto, View.FIND_VIEWS_WITH_TEXT);
        // With no match, get(0) throws, so ver also works as an assertion that the text is shown.
        return vistas.get(0);
    }

    /**
     * True only when every center image, every service cover and the first center's cover have
     * base64 data; any null returns false, so esperar keeps polling while the images download.
     */
    private static boolean imagenesDescargadas() {
        for (ImagenCentro i : new ImagenCentroBLL(APP).getList()) if (i.getBase64() == null) return false;
        for (Servicio s : new ServicioBLL(APP).getList()) if (s.getImageCoverBase64() == null) return false;
        return new CentroBLL(APP).getList().get(0).getImageCoverBase64() != null;
    }

    @Test
    public void sincronizaElCentroYSusDatosConLasImagenes() {
        main = abrir(null).get();
        // Expected sizes in order: centers 1, social networks 2, addresses 1, users 3, service
        // categories 3, services 6, ServicioUsuario 14, product categories 2, products 3, schedule
        // days 11, center images 3. Comparing whole lists reports every count at once when one
        // differs.
        assertEquals(List.of(1, 2, 1, 3, 3, 6, 14, 2, 3, 11, 3), List.of(new CentroBLL(APP).size(), new CentroRedSocialBLL(APP).size(),
                new DireccionBLL(APP).size(), new UsuarioBLL(APP).size(), new CategoriaServicioBLL(APP).size(), new ServicioBLL(APP).size(),
                new ServicioUsuarioBLL(APP).size(), new CategoriaProductoBLL(APP).size(), new ProductoBLL(APP).size(),
                new HorarioDiaBLL(APP).size(), new ImagenCentroBLL(APP).size()));
        // Only a lower bound is checked for ratings.
        assertTrue(new PuntuacionBLL(APP).size() >= 3);
        assertEquals("Salón Estilistas", DatosSesion.getNombreCentro(APP));
        assertTrue(Anfitrion.esperar(PrincipalTest::imagenesDescargadas));
        // Cada conjunto descargado guarda la versión del servidor
        ConfiguracionCentro local = new ConfiguracionCentroBLL(APP).getList().get(0);
        // The versions the activity received from the server must equal those saved in the local
        // ConfiguracionCentro.
        assertEquals(List.of(main.configuracion.getVersionServicios(), main.configuracion.getVersionPuntuaciones(), main.configuracion.getVersionMascotas()),
                List.of(local.getVersionServicios(), local.getVersionPuntuaciones(), local.getVersionMascotas()));
    }

    @Test
    public void alVolverAEntrarSoloDescargaLosConjuntosCuyaVersionCambio() {
        abrir(null);
        // Local addresses and ratings are deleted after the first sync, so a second sync shows
        // which sets are downloaded again.
        new DireccionBLL(APP).deleteAll();
        new PuntuacionBLL(APP).deleteAll();
        // Otra app del mismo usuario puntúa el centro: sube la versión de las puntuaciones
        Puntuacion[] creada = new Puntuacion[1];
        WSRestPuntuacionesCreate ws = new WSRestPuntuacionesCreate(DatosSesion.getSession(APP), "Vuelvo seguro", 5);
        ws.setOnPuntuacionListener(new OnPuntuacionListener() {
            public void onSuccess(Puntuacion puntuacion) { creada[0] = puntuacion; }
            public void onError(int error, String message) { throw new AssertionError(message); }
        });
        ws.run();
        assertTrue(Anfitrion.esperar(() -> creada[0] != null));

        abrir(null);
        // Addresses stay empty because their version did not change, so their set is not
        // downloaded again.
        assertEquals(0, new DireccionBLL(APP).size());
        // Ratings are downloaded again because their version went up, and they include the rating
        // just created.
        assertTrue(Anfitrion.esperar(() -> new PuntuacionBLL(APP).getList().stream().anyMatch(p -> "Vuelvo seguro".equals(p.getComentario()))));
    }

    @Test
    public void laPestanaDelSalonMuestraElCentroSusServiciosResenasYFotos() {
        main = abrir(null).get();
        assertTrue(Anfitrion.esperar(PrincipalTest::imagenesDescargadas));
        main.findViewById(R.id.navigation_peluqueria).performClick();
        Anfitrion.esperar(300);
        // La portada descargada, escalada a 800 px de alto
        assertEquals(800, ((BitmapDrawable) ((android.widget.ImageView) main.findViewById(R.id.ivPeluqueria)).getDrawable()).getBitmap().getHeight());
        assertEquals("Salón Estilistas", ((TextView) main.findViewById(R.id.tvDetallesNombre)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tvDetallesRedesSociales)).getText().toString().contains("instagram.example"));
        assertEquals(11, ((ListView) main.findViewById(R.id.lvDetallesHorario)).getAdapter().getCount());

        TabLayout pestanas = main.findViewById(R.id.tlPeluqueria);
        // Page 1 lists services: row 0 is the "Cortes" header and row 1 a service. Its details
        // dialog shows the description, and its booking button starts HacerReservaActivity with
        // servicioDefault 1.
        pestanas.getTabAt(1).view.performClick();
        Anfitrion.esperar(300);
        RecyclerView servicios = main.findViewById(R.id.rvServicios);
        assertEquals("Cortes", ((TextView) servicios.getChildAt(0).findViewById(R.id.tvServicioHeader)).getText().toString());
        View corte = servicios.getChildAt(1);
        corte.findViewById(R.id.btVerMas).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertEquals("Lavado, corte y secado", ((TextView) dialogo.findViewById(R.id.tvAlertServicioSubtitle)).getText().toString());
        dialogo.findViewById(R.id.btAlertServicioClose).performClick();
        corte.findViewById(R.id.btReservarServicio).performClick();
        Intent reserva = shadowOf(main).getNextStartedActivity();
        assertEquals(HacerReservaActivity.class.getName(), reserva.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails this check.
        assertEquals(1, reserva.getIntExtra("servicioDefault", 0));

        pestanas.getTabAt(2).view.performClick();
        Anfitrion.esperar(300);
        RecyclerView resenas = main.findViewById(R.id.rvResenas);
        // The reviews page shows one row per local rating.
        assertEquals(new PuntuacionBLL(APP).size(), resenas.getAdapter().getItemCount());
        ver(resenas, "Muy buen trato");

        pestanas.getTabAt(3).view.performClick();
        Anfitrion.esperar(300);
        // The photos grid shows 3 items, matching the 3 center images synced earlier.
        assertEquals(3, ((GridView) main.findViewById(R.id.gvFotos)).getAdapter().getCount());
    }

    @Test
    public void trasRecrearLaActividadLaPestanaDelSalonMuestraSusPaginas() {
        ActivityController<MainActivity> principal = abrir(null);
        principal.get().findViewById(R.id.navigation_peluqueria).performClick();
        Anfitrion.esperar(300);
        // Al girar el dispositivo
        principal.recreate();
        main = principal.get();
        main.findViewById(R.id.navigation_peluqueria).performClick();
        Anfitrion.esperar(300);
        // The salon page is looked up by fragment tag "4" in the recreated activity.
        View salon = main.getSupportFragmentManager().findFragmentByTag("4").getView();
        TextView nombre = salon.findViewById(R.id.tvDetallesNombre);
        // Missing views yield null or 0 and fail as a wrong value rather than a
        // NullPointerException.
        assertEquals("Salón Estilistas", nombre == null ? null : nombre.getText().toString());
        RecyclerView servicios = salon.findViewById(R.id.rvServicios);
        // 9 equals the 3 service categories plus the 6 services from the sync test, which fits one
        // header row per category in the services list.
        assertEquals(9, servicios == null ? 0 : servicios.getAdapter().getItemCount());
    }

    @Test
    public void lasMascotasDelServidorSeListanYMascotaActivityCreaOtra() {
        // Una mascota que el usuario ya tenía en el servidor llega con la primera sincronización
        Mascota[] creada = new Mascota[1];
        // The pet is created on the server before MainActivity opens, so it must arrive with the
        // first synchronisation.
        WSRestMascotasCreate ws = new WSRestMascotasCreate(DatosSesion.getSession(APP), "Toby", "2020-03-01", 1);
        ws.setOnMascotaCreatedListener(new OnMascotaCreatedListener() {
            public void onSuccess(Mascota mascota) { creada[0] = mascota; }
            public void onError(int code, String error) { throw new AssertionError(error); }
        });
        ws.run();
        assertTrue(Anfitrion.esperar(() -> creada[0] != null));
        ActivityController<MainActivity> principal = abrir(null);
        assertEquals("Toby", new MascotaBLL(APP).getList().get(0).getNombre());

        // La pestaña está oculta en este centro; su botón abre MascotaActivity
        MascotasFragment mascotas = (MascotasFragment) principal.get().getSupportFragmentManager().findFragmentByTag("5");
        mascotas.getView().findViewById(R.id.btNuevaMascota).performClick();
        MascotaActivity alta = Robolectric.buildActivity(MascotaActivity.class, shadowOf(principal.get()).getNextStartedActivity()).setup().get();
        ((EditText) alta.findViewById(R.id.etNombreMascota)).setText("Luna");
        alta.findViewById(R.id.etFechaNacimientoMascota).performClick();
        DatePickerDialog fecha = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (2021, 4, 3) is 3 May 2021, which the field shows
        // as "03/05/2021".
        fecha.updateDate(2021, 4, 3);
        fecha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Anfitrion.esperar(() -> ((EditText) alta.findViewById(R.id.etFechaNacimientoMascota)).getText().toString().equals("03/05/2021")));
        ((Spinner) alta.findViewById(R.id.sGeneroMascota)).setSelection(1);
        alta.findViewById(R.id.pbMascota).performClick();
        // Sending the form must end with MascotaActivity finishing.
        assertTrue(Anfitrion.esperar(alta::isFinishing));

        // De vuelta en MainActivity la lista muestra las dos
        principal.pause().resume();
        assertEquals(2, mascotas.getMascotasAdapter().getItemCount());
        // The new pet is second in the local list, after the one from the server.
        assertEquals("Luna", new MascotaBLL(APP).getList().get(1).getNombre());
    }
}
