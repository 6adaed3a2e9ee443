/*
 * Robolectric test that builds yesterday's date in the same "dd-MM-yyyy HH:mm" form and expects
 * getFechaLegible2 to render it as "Ayer a las" plus the time.
 */
package es.velbefen.hair_look_estilistas.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * La fecha legible de las tarjetas de reserva, con el texto "dd-MM-yyyy HH:mm" que le pasan los
 * adaptadores.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unaCitaDeAyerPorLaTardeSeLeeAyer() throws Exception {
        Calendar ayer = Calendar.getInstance();
        // Going back one day from the current clock keeps the date "yesterday" whenever the test
        // runs. Only the hour and minute are fixed, and the format drops seconds, so 18:30 gives
        // exactly "Ayer a las 18:30".
        ayer.add(Calendar.DAY_OF_MONTH, -1);
        ayer.set(Calendar.HOUR_OF_DAY, 18);
        ayer.set(Calendar.MINUTE, 30);
        String fecha = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(ayer.getTime());

        assertEquals("Ayer a las 18:30", Utils.getFechaLegible2(context, fecha));
    }
}
