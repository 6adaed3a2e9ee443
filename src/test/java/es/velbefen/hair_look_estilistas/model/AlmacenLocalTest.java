/*
 * Runs the BLL classes against the local SQLite copy in the application context. sincronizar
 * follows the sync steps. ModelAddMassiveThread's listener collects one entry per received item,
 * null where add did not insert it, and those items then go to ModelUpdateMassiveThread. ejecutar
 * blocks on the executor's future and then idles the main looper, so anything posted there has run
 * before the test reads the results. The other tests check getListPaginas filtering, ordering and
 * nesting, the professional's fields joined into each booking, and updateParam changing a single
 * row.
 */
package es.velbefen.hair_look_estilistas.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import es.velbefen.hair_look_estilistas.model.bll.ConfiguracionCentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.ReservaBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.ConfiguracionCentro;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.model.threads.ModelAddMassiveThread;
import es.velbefen.hair_look_estilistas.model.threads.ModelUpdateMassiveThread;
import es.velbefen.hair_look_estilistas.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local SQLite copy as MainActivity's sync uses it: bulk add on the executor, the items that
 * add() could not insert go to the update pass, results arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmacenLocalTest {

    /**
     * A new instance per test, so each test builds its own BLL on the application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ReservaBLL reservaBLL = new ReservaBLL(context);

    @Test
    public void laSegundaSincronizacionActualizaLaReservaYGetTraeElProfesional() throws Exception {
        Usuario profesional = new Usuario();
        profesional.setId(7);
        profesional.setNombre("Ana");
        new UsuarioBLL(context).add(profesional);
        Reserva reserva = reserva(1, "18-12-2026 09:00", null);
        reserva.setProfesional(profesional);

        // The first pass inserts the booking, so its entry is non-null. The second pass cannot add
        // the same id, so the entry is null and the update pass stores the new start time.
        assertNotNull(sincronizar(reserva).get(0));
        reserva.setDesde("19-12-2026 11:00");
        assertNull(sincronizar(reserva).get(0));

        // get looks the row up from the given booking and fills in the professional from the users
        // table.
        Reserva leida = (Reserva) reservaBLL.get(reserva);
        assertEquals("19-12-2026 11:00", leida.getDesde());
        assertEquals("Ana", leida.getProfesional().getNombre());
    }

    @Test
    public void getListPaginasFiltraOrdenaYAnidaLasReservasHijas() throws Exception {
        Servicio corte = new Servicio();
        corte.setId(3);
        corte.setNombre("Corte");
        new ServicioBLL(context).add(corte);
        Reserva tarde = reserva(1, "20-12-2026 10:00", null);
        tarde.setServicio(corte);
        reservaBLL.add(tarde);
        reservaBLL.add(reserva(2, "18-12-2026 09:00", null));
        reservaBLL.add(reserva(3, "20-12-2026 10:30", tarde));
        // A NULL "reserva" filter keeps only top-level bookings. Booking 3 has tarde as its
        // parent, so it appears nested in booking 1 and not as a row of its own.
        JSONObject filtro = new JSONObject().put("reserva", JSONObject.NULL);
        JSONObject orden = new JSONObject().put("desde", "ASC");

        List<Reserva> reservas = reservaBLL.getListPaginas(filtro, orden);
        // Ascending by start puts booking 2, on the 18th, before booking 1, on the 20th.
        assertEquals(List.of(2, 1), List.of(reservas.get(0).getId(), reservas.get(1).getId()));
        assertEquals("Corte", reservas.get(1).getServicio().getNombre());
        assertEquals(3, reservas.get(1).getReservas().get(0).getId());

        // Deleting booking 2 leaves only booking 1 at top level.
        reservaBLL.delete(reservas.get(0));
        assertEquals(1, reservaBLL.getListPaginas(filtro, orden).size());
    }

    @Test
    public void elProfesionalLlegaConSuCorreoEnCadaReservaYEnCadaConsulta() throws Exception {
        Usuario profesional = new Usuario();
        profesional.setId(7);
        profesional.setEmail("ana@salon.example");
        profesional.setNombre("Ana");
        profesional.setApellidos("Ruiz");
        new UsuarioBLL(context).add(profesional);
        Reserva primera = reserva(1, "18-12-2026 09:00", null);
        primera.setProfesional(profesional);
        reservaBLL.add(primera);
        Reserva segunda = reserva(2, "19-12-2026 09:00", null);
        segunda.setProfesional(profesional);
        reservaBLL.add(segunda);

        // An empty filter returns both bookings. Each must carry the professional's email and
        // surname, not only the id.
        List<Reserva> reservas = reservaBLL.getListPaginas(new JSONObject(), new JSONObject().put("desde", "ASC"));
        for (Reserva leida : reservas) {
            assertEquals("ana@salon.example", leida.getProfesional().getEmail());
            assertEquals("Ruiz", leida.getProfesional().getApellidos());
        }
        assertEquals("ana@salon.example", ((Reserva) reservaBLL.get(primera)).getProfesional().getEmail());
    }

    @Test
    public void updateParamCambiaSoloLaConfiguracionDada() {
        ConfiguracionCentroBLL configuraciones = new ConfiguracionCentroBLL(context);
        ConfiguracionCentro primera = new ConfiguracionCentro();
        primera.setId(1);
        configuraciones.add(primera);
        ConfiguracionCentro segunda = new ConfiguracionCentro();
        segunda.setId(2);
        configuraciones.add(segunda);

        // updateParam returns the updated object. Configuration 2 stays at its default of 0, so
        // only the row with the given id changed.
        assertEquals(5, configuraciones.updateParam(primera, "versionServicios", 5).getVersionServicios());
        assertEquals(0, ((ConfiguracionCentro) configuraciones.get(segunda)).getVersionServicios());
    }

    private static Reserva reserva(int id, String desde, Reserva padre) {
        Reserva reserva = new Reserva();
        reserva.setId(id);
        reserva.setDesde(desde);
        reserva.setReserva(padre);
        return reserva;
    }

    /**
     * What MainActivity does with a received list (descargarServicios, descargarPuntuaciones...).
     */
    private ArrayList<POJO> sincronizar(Reserva recibida) throws Exception {
        // A mutable list, because the add thread receives it as an ArrayList.
        ArrayList<Object> recibidos = new ArrayList<>(List.of(recibida));
        ArrayList<POJO> creados = new ArrayList<>();
        ModelAddMassiveThread alta = new ModelAddMassiveThread(reservaBLL, recibidos);
        alta.setOnModelAddMassiveSuccessListener(creados::addAll);
        ejecutar(alta);

        ArrayList<Object> noRegistrados = new ArrayList<>();
        // creados is read by the same index as recibidos. An entry is null when add did not insert
        // that item.
        for (int i = 0; i < recibidos.size(); i++) {
            if (creados.get(i) == null) noRegistrados.add(recibidos.get(i));
        }
        ejecutar(new ModelUpdateMassiveThread(reservaBLL, noRegistrados));
        return creados;
    }

    private static void ejecutar(Thread hilo) throws Exception {
        // Submitting the Thread runs its run() on the executor without starting the thread. get()
        // waits for it and rethrows any failure.
        Utils.EXECUTOR_SERVICE.submit(hilo).get();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
