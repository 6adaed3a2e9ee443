/*
 * Launches StartActivity under Robolectric in two cases. With no stored session it must stay on
 * its start screen. With a session from Anfitrion it must forward to MainActivity, whose bottom
 * tabs are then selected one after another.
 */
package es.velbefen.hair_look_estilistas;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** La app arranca como la arranca el lanzador. */
@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

    @Before
    public void setUp() {
        // Runs before each test, so every activity starts with the Firebase provider already set
        // up.
        Anfitrion.arrancar();
    }

    @Test
    public void sinSesionMuestraLaPantallaDeInicio() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        for (int id : new int[]{R.id.pbStartLogin, R.id.btStartRegistro, R.id.btStartGoogle})
            assertTrue(start.findViewById(id).isShown());
        // No next activity means StartActivity did not forward anywhere while no session was
        // stored.
        assertEquals(null, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void conSesionPasaAMainActivityYAbreSusPestanas() {
        // Registers and logs in a fresh user, and the saved session is what makes StartActivity
        // forward.
        Anfitrion.sesion(RuntimeEnvironment.getApplication(), "secreta");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent siguiente = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());

        // MainActivity is built from the very intent StartActivity sent, extras included.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, siguiente).setup().get();
        // Passes only if the loading bar is hidden within Anfitrion's 10-second limit.
        assertTrue(Anfitrion.esperar(() -> main.findViewById(R.id.pbLoading).getVisibility() == View.GONE));
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        for (int id : new int[]{R.id.navigation_peluqueria, R.id.navigation_perfil, R.id.navigation_notificaciones, R.id.navigation_reservas}) {
            navigation.setSelectedItemId(id);
            // Gives each tab 200 ms of main-looper time for its posted work before the next
            // switch.
            Anfitrion.esperar(200);
        }
        assertEquals(R.id.navigation_reservas, navigation.getSelectedItemId());
    }
}
