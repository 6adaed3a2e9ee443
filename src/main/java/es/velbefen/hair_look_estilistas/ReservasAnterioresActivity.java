/*
 * Shows the signed-in user's earlier, non-cancelled bookings in a list. Each time the screen
 * resumes, it checks that the local user and service tables have rows. If they do, it builds a
 * JSON filter with the current GMT time and runs a paged web-service request on a shared executor,
 * while a dialog the user cannot dismiss covers the screen. The success callback nests child
 * bookings under their parents, feeds the adapter, closes the dialog and toggles the empty-state
 * panel; an error only closes the dialog. onCreate must run first, because it builds the views and
 * dialog that the later calls use.
 */
package es.velbefen.hair_look_estilistas;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.adapters.ReservasAnterioresAdapter;
import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Utils;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasGetListPaginas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservasAnterioresActivity extends AppCompatActivity {

    private static final int LAUNCH_HACER_RESERVA = 205;

    private ExecutorService executorService;

    private Button btReservasAnteriores;
    private ProgressButton btHacerReserva;
    private LinearLayout llSinRegistros;

    private UsuarioBLL usuarioBLL;
    private ServicioBLL servicioBLL;

    private WSRestReservasGetListPaginas wsRestReservasGetListPaginas;
    /**
     * The callback fills this list and recalcularRegistros reads it; the adapter is handed this
     * same instance.
     */
    private ArrayList<Reserva> reservas = new ArrayList<>();

    private ReservasAnterioresAdapter adapter;
    private RecyclerView rvReservas;
    private ReservasFragment.OnFragmentInteractionListener mListener;
    private AlertDialog dialogReservasAnteriores;

    /**
     * The two parameters are not stored; the fragment gets an empty argument Bundle.
     */
    public static PerfilFragment newInstance(String param1, String param2) {
        PerfilFragment fragment = new PerfilFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reservas_anteriores);
        Toolbar toolbar = findViewById(R.id.tbReservasAnteriores);
        setSupportActionBar(toolbar);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        rvReservas = findViewById(R.id.rvReservasAnteriores);
        llSinRegistros = findViewById(R.id.llSinReservasAnteriores);

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        rvReservas.setLayoutManager(manager);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_reservas_anteriores, null);
        dialogBuilder.setView(dialogView);
        dialogReservasAnteriores = dialogBuilder.create();
        // A transparent window background lets only the inflated layout show, with no default
        // dialog frame.
        dialogReservasAnteriores.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back cannot close the dialog, so only onSuccess or onError in the request listener
        // dismiss it.
        dialogReservasAnteriores.setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both business objects are created on the first resume and reused on later ones.
        if (usuarioBLL == null) {
            usuarioBLL = new UsuarioBLL(getApplicationContext());
        }
        if (servicioBLL == null) {
            servicioBLL = new ServicioBLL(getApplicationContext());
        }

        executorService = Utils.EXECUTOR_SERVICE;

        int contUsuarios = usuarioBLL.getList().size();
        int contServicios = 0;
        // If reading the services throws SQLiteBlobTooBigException, the table is wiped and
        // contServicios stays 0, so no download happens on this resume.
        try {
            contServicios = servicioBLL.getList().size();
        } catch (SQLiteBlobTooBigException e) {
            e.printStackTrace();
            servicioBLL.deleteAll();
        }

        // The download runs only when both tables have at least one row; otherwise no dialog is
        // shown and the list keeps its previous contents.
        if (contUsuarios > 0 && contServicios > 0) {
            descargarReservasAnteriores();
        }

    }

    /**
     * Descarga las reservas anteriores del usuario y las muestra en la lista.
     */
    private void descargarReservasAnteriores() {
        dialogReservasAnteriores.show();

        if (reservas == null) {
            reservas = new ArrayList<>();
        }

        //Fecha actual en GMT con segundos
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting in GMT makes the bound independent of the device zone: a clock showing 14:00
        // in a UTC+2 zone is sent as 12:00:00.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String fecha = simpleDateFormat.format(new Date());

        JSONObject filters = new JSONObject();

        try {
            // The filter carries cancelada 0, desde_max set to the current GMT time, the session
            // user's id and a length of 10.
            filters.put("cancelada", 0);
            filters.put("desde_max", fecha);
            filters.put("usuario", DatosSesion.getUsuario(getApplicationContext()).getId());
            filters.put("length", 10);
        } catch (JSONException e) {
        }
        wsRestReservasGetListPaginas = new WSRestReservasGetListPaginas(DatosSesion.getSession(getApplicationContext()), filters);
        wsRestReservasGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetos) {
                // Clearing first stops a second resume from appending duplicates to the rows
                // already shown.
                reservas.clear();
                for (Reserva reserva : (ArrayList<Reserva>) (ArrayList<?>) objetos) {
                    // Only bookings with no parent become rows, and children are attached by
                    // parent id. For example, A (id 5), B (parent 5) and C (parent 5) give one
                    // row, A, with children [B, C].
                    if (reserva.getReserva() == null) {
                        ArrayList<Reserva> reservasHijas = new ArrayList<>();
                        for (Reserva hija : (ArrayList<Reserva>) (ArrayList<?>) objetos) {
                            if (hija.getReserva() != null && hija.getReserva().getId() == reserva.getId()) {
                                reservasHijas.add(hija);
                            }
                        }
                        reserva.setReservas(reservasHijas);
                        // A parent with no children is kept only if its service exists and has a
                        // non-empty name.
                        if (!reservasHijas.isEmpty() || (reserva.getServicio() != null && !reserva.getServicio().getNombre().isEmpty())) {
                            reservas.add(reserva);
                        }
                    }
                }

                // The adapter is created once and then refreshed through setReservas on later
                // downloads.
                if (adapter == null) {
                    adapter = new ReservasAnterioresAdapter(reservas);
                } else {
                    adapter.setReservas(reservas);
                }
                rvReservas.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                dialogReservasAnteriores.dismiss();

                //Recalcular visibilidad
                recalcularRegistros();

            }

            @Override
            public void onError(int status, String message) {
                // On failure the list and the empty-state panel keep whatever they showed before.
                dialogReservasAnteriores.dismiss();
            }

            @Override
            public void onSuccessRaw(int status, String response) {
            }
        });
        executorService.execute(wsRestReservasGetListPaginas);
    }

    /**
     * Returns null until the first successful download has created the adapter.
     */
    public ReservasAnterioresAdapter getReservasAdapter() {
        return adapter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow simply finishes the activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Shows the empty-state panel when the list has no rows. INVISIBLE still keeps the panel's
     * layout space when there are rows.
     */
    public void recalcularRegistros() {

        if (reservas == null)
            return;

        if (reservas.isEmpty()) {
            llSinRegistros.setVisibility(View.VISIBLE);
        } else {
            llSinRegistros.setVisibility(View.INVISIBLE);
        }
    }

}
