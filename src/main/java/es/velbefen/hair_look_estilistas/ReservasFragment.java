/*
 * Shows the signed-in user's upcoming, non-cancelled reservations and lets them cancel one, change
 * its reminder, start a new reservation or open past ones. On each resume it counts the local
 * professional and service tables and downloads whichever is empty. It fetches reservations only
 * once both hold rows. The list is filled first from the local database; the server answer is then
 * merged into that database and the list is reloaded from it, so what the adapter shows always
 * comes from local rows. Network work runs on a shared executor, and MainActivity's loading
 * indicator is switched on and off with one key per task.
 */
package es.velbefen.hair_look_estilistas;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.adapters.ReservasAdapter;
import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.model.bll.CategoriaServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.DireccionBLL;
import es.velbefen.hair_look_estilistas.model.bll.HorarioBLL;
import es.velbefen.hair_look_estilistas.model.bll.ReservaBLL;
import es.velbefen.hair_look_estilistas.model.bll.ReservaProductoBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioUsuarioBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.utils.Utils;
import es.velbefen.hair_look_estilistas.webservice.carteras.WSRestCarterasGet;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnCarteraListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnReservaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasCancelar;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasUpdateRecordatorio;
import es.velbefen.hair_look_estilistas.webservice.servicios.WSRestServiciosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.usuarios.WSRestUsuariosGetListProfesionales;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class ReservasFragment extends Fragment {

    private RecyclerView rvReservas;

    /**
     * Mostly replaced by each database reload and then handed to the adapter with setReservas;
     * recalcularRegistros reads it to choose the empty-state view.
     */
    private ArrayList<Reserva> reservas;

    private ReservasAdapter adapter;

    private OnFragmentInteractionListener mListener;

    /**
     * Each of these fields holds the latest request of its kind. A new call replaces the reference
     * and does not stop an earlier request.
     */
    private WSRestReservasGetListPaginas wsRestReservasGetListPaginas;
    private WSRestReservasUpdateRecordatorio wsRestReservasUpdateRecordatorio;
    private WSRestUsuariosGetListProfesionales wsRestUsuariosGetListProfesionales;
    private WSRestServiciosGetListPaginas wsRestServiciosGetListPaginas;

    private WSRestReservasCancelar wsRestReservasCancelar;

    private WSRestCarterasGet wsRestCarterasGet;

    /**
     * Shared executor, assigned in onResume. Every download and the cancel and reminder requests
     * run on it, so onResume must have run before any of them.
     */
    private ExecutorService executorService;

    private UsuarioBLL usuarioBLL;
    private ServicioBLL servicioBLL;
    private ReservaBLL reservaBLL;
    private ReservaProductoBLL reservaProductoBLL;

    /**
     * Row counts of the local professional and service tables, set in onResume and again after
     * each download. Reservations are fetched only when both counts are above zero.
     */
    private int totalProfesionales = 0;
    private int totalServicios = 0;

    private ProgressButton btHacerReserva;
    private Button btReservasAnteriores;
    /**
     * Empty-state view, shown by recalcularRegistros when the current list has no rows.
     */
    private LinearLayout llSinRegistros;

    /**
     * Request code used to open the new-reservation screen; onActivityResult does not check it.
     */
    private static final int LAUNCH_HACER_RESERVA = 205;

    public ReservasFragment() {
        // Required empty public constructor
    }

    /**
     * Null until onCreateView has run.
     */
    public ReservasAdapter getReservasAdapter() {
        return adapter;
    }


    /**
     * Factory method; the parameters are not used.
     *
     * @return A new instance of fragment ReservasFragment.
     */
    public static ReservasFragment newInstance(String param1, String param2) {
        ReservasFragment fragment = new ReservasFragment();
        // The Bundle is empty and nothing reads it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // btHacerReserva is set in onCreateView, which runs before onResume. INVISIBLE keeps the
        // button's space in the layout.
        if(DatosSesion.getClientePuedeReservar(getActivity())){
            btHacerReserva.setVisibility(View.VISIBLE);
        } else {
            btHacerReserva.setVisibility(View.INVISIBLE);
        }
        if(usuarioBLL == null) {
            usuarioBLL = new UsuarioBLL(getContext());
        }
        if(servicioBLL == null) {
            servicioBLL = new ServicioBLL(getContext());
        }
        // Must be assigned before the downloads below, which all submit their work to this
        // executor.
        executorService = Utils.EXECUTOR_SERVICE;
        totalProfesionales = usuarioBLL.getList().size();
        // If reading services throws SQLiteBlobTooBigException, the whole services table is
        // cleared and its count treated as zero, so the next step downloads it again.
        try {
            totalServicios = servicioBLL.getList().size();
        } catch (SQLiteBlobTooBigException ex){
            totalServicios = 0;
            servicioBLL.deleteAll();
        }
        // Each download's success callback recounts its own table and starts descargarReservas if
        // the other count is already positive. Example: with 0 professionals and 12 services, only
        // professionals are fetched and their callback opens the reservation download. With both
        // counts positive, reservations load straight from the last check.
        if(totalProfesionales == 0){
            descargarProfesionales((MainActivity)getActivity());
        }
        if(totalServicios == 0){
            descargarServicios((MainActivity)getActivity());
        }
        if(totalProfesionales > 0 && totalServicios > 0){
            descargarReservas((MainActivity)getActivity());
        }
    }

    /**
     * Unlike onResume, this shows the button only when the flag is true and a session is started.
     * btHacerReserva is null before onCreateView, so the view must exist before this is called.
     */
    public void setClientePuedeReservar(boolean clientePuedeReservar, Context context){
        if(clientePuedeReservar && DatosSesion.sesionIniciada(context)){
            btHacerReserva.setVisibility(View.VISIBLE);
        } else {
            btHacerReserva.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fetches the centre's services with an empty service-name filter, stores each one through
     * servicioBLL and then rechecks both counts. A JSONException while building the filter is
     * ignored, and the request is sent with whatever keys were set.
     */
    private void descargarServicios(final MainActivity mainActivity){
        JSONObject filtro = new JSONObject();
        try {
            filtro.put("servicio", "");
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
        }
        wsRestServiciosGetListPaginas = new WSRestServiciosGetListPaginas(DatosSesion.getSession(mainActivity), filtro);
        wsRestServiciosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList list) {
                // The listener delivers an untyped list, which is cast to Servicio elements here.
                for(Servicio servicio : (ArrayList<Servicio>)list) {
                    servicioBLL.add(servicio);
                }
                // The key "servicios" pairs this call with the setLoading(true) below; both
                // callbacks pass it.
                mainActivity.setLoading(false, "servicios");
                totalServicios = servicioBLL.getList().size();
                if(totalProfesionales > 0 && totalServicios > 0){
                    descargarReservas(mainActivity);
                }
            }

            @Override
            public void onSuccessRaw(int statusCode, String response) {

            }

            @Override
            public void onError(int error, String message) {
                mainActivity.setLoading(false, "servicios");
                // A session error also closes the session through MainActivity; any other error
                // only stops the indicator.
                if(error == Excepcion.SESSION_NOT_STARTED){
                    mainActivity.cerrarSesion();
                }
            }
        });
        executorService.execute(wsRestServiciosGetListPaginas);
        mainActivity.setLoading(true, "servicios");
    }

    /**
     * Same flow as descargarServicios for the centre's professionals, stored through usuarioBLL
     * under the loading key "profesionales".
     */
    private void descargarProfesionales(final MainActivity mainActivity){
        if(usuarioBLL == null) {
            usuarioBLL = new UsuarioBLL(getContext());
        }
        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
        }
        wsRestUsuariosGetListProfesionales = new WSRestUsuariosGetListProfesionales(DatosSesion.getSession(mainActivity), filtro);
        wsRestUsuariosGetListProfesionales.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList list) {
                for(Usuario profesional : (ArrayList<Usuario>)list) {
                    usuarioBLL.add(profesional);
                }
                mainActivity.setLoading(false, "profesionales");
                // Recounted from the database, not from the list size, so rows stored earlier are
                // included.
                totalProfesionales = usuarioBLL.getList().size();
                if(totalProfesionales > 0 && totalServicios > 0){
                    descargarReservas(mainActivity);
                }

            }

            @Override
            public void onSuccessRaw(int statusCode, String response) {

            }

            @Override
            public void onError(int error, String message) {
                mainActivity.setLoading(false, "profesionales");
                if(error == Excepcion.SESSION_NOT_STARTED){
                    mainActivity.cerrarSesion();
                }
            }
        });
        executorService.execute(wsRestUsuariosGetListProfesionales);
        mainActivity.setLoading(true, "profesionales");
    }

    /**
     * Shows local reservations at once, then asks the server for this user's future, non-cancelled
     * reservations. It rewrites the local table to match the answer and reloads the list.
     */
    private void descargarReservas(MainActivity mainActivity){

        // Current time in GMT, formatted as year-month-day hour:minute:second. It is sent as
        // desde_min, the lower bound of the request filter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String MysqlDate = sdf.format(new Date());

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("cancelada", 0);
            filtro.put("desde_min", MysqlDate);
            // With a Java null, org.json's put removes the key, so "reserva" is absent from the
            // request. The local filter below stores JSONObject.NULL instead.
            filtro.put("reserva", null);
            filtro.put("usuario", DatosSesion.getUsuario(mainActivity.getApplicationContext()).getId());
        } catch (JSONException e) {
        }
        if(reservaBLL == null) {
            reservaBLL = new ReservaBLL(getContext());
        }
        if(reservaProductoBLL == null) {
            reservaProductoBLL = new ReservaProductoBLL(getContext());
        }
        // Local query for rows whose reserva is JSON null, sorted by desde ascending. Every reload
        // in this class uses this same filter and order.
        JSONObject filtroLocal = new JSONObject();
        JSONObject orden = new JSONObject();
        try {
            filtroLocal.put("reserva", JSONObject.NULL);
            orden.put("desde", "ASC");
            reservas = reservaBLL.getListPaginas(filtroLocal, orden);
            // Shows cached rows before the network answers.
            adapter.setReservas(reservas);
            adapter.notifyDataSetChanged();
            recalcularRegistros();
        } catch (JSONException e) {
        }

        // Repeated after the try, so the adapter and the empty-state view are refreshed even if
        // the local query threw a JSONException.
        adapter.setReservas(reservas);
        adapter.notifyDataSetChanged();
        recalcularRegistros();
        wsRestReservasGetListPaginas = new WSRestReservasGetListPaginas(DatosSesion.getSession(mainActivity), filtro);
        wsRestReservasGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList list) {
                // Empties the list the fragment currently holds; the reload at the end assigns a
                // new one.
                reservas.clear();


                // Remove local reservations that the server no longer returns
                for(Reserva reserva : reservaBLL.getList()) {
                    boolean encontrado = false;
                    for(Reserva nuevaReserva : (ArrayList<Reserva>)list){
                        if(reserva.getId() == nuevaReserva.getId()){
                            encontrado = true;
                            break;
                        }
                    }
                    if(!encontrado) {
                        reservaBLL.delete(reserva);
                    }
                }

                // Each server reservation goes through both add and update. Its product lines go
                // through add and are skipped when the list is null.
                for(Reserva reserva : (ArrayList<Reserva>)list) {
                    reservaBLL.add(reserva);
                    reservaBLL.update(reserva);

                    if(reserva.getReservasProductos() != null) {
                        for (ReservaProducto reservaProducto : reserva.getReservasProductos()) {
                            reservaProductoBLL.add(reservaProducto);
                        }
                    }

                }
                JSONObject filtro = new JSONObject();
                JSONObject orden = new JSONObject();
                try {
                    filtro.put("reserva", JSONObject.NULL);
                    orden.put("desde", "ASC");
                    // The list is rebuilt from the database after the merge, not from the server
                    // list, so it keeps the same filter and order as every other reload.
                    reservas = reservaBLL.getListPaginas(filtro, orden);
                    adapter.setReservas(reservas);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                }
                recalcularRegistros();
                // Turned off only after the list and the empty-state view are updated.
                mainActivity.setLoading(false, "reservas");
            }

            @Override
            public void onSuccessRaw(int statusCode, String response) {

            }

            @Override
            public void onError(int error, String message) {
                // On error the list keeps the local rows shown earlier. Unlike the other
                // downloads, no session check is made here.
                mainActivity.setLoading(false, "reservas");
            }
        });
        // Here the indicator is switched on before the task is submitted.
        mainActivity.setLoading(true, "reservas");
        executorService.execute(wsRestReservasGetListPaginas);
    }

    /**
     * Starts with an empty list so the adapter has data before any download. It wires the
     * adapter's cancel and reminder callbacks, which capture the MainActivity present at this
     * moment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentLayout =  inflater.inflate(R.layout.fragment_reservas, container, false);
        btHacerReserva = fragmentLayout.findViewById(R.id.btHacerReservas);
        rvReservas = fragmentLayout.findViewById(R.id.rvReservas);
        llSinRegistros = fragmentLayout.findViewById(R.id.llSinReservas);
        btReservasAnteriores = fragmentLayout.findViewById(R.id.btReservasAnteriores);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvReservas.setLayoutManager(linearLayoutManager);

        reservas = new ArrayList<>();
        adapter = new ReservasAdapter(reservas);
        MainActivity mainActivity = (MainActivity) getActivity();
        // Sends the cancellation to the server. The local row is removed only after the server
        // confirms through onSuccessCancelar.
        adapter.setOnCancelarReservaListener(reserva ->{
            wsRestReservasCancelar = new WSRestReservasCancelar(DatosSesion.getSession( mainActivity), reserva);
            wsRestReservasCancelar.setOnReservaListener(new OnReservaListener() {
                @Override
                public void onSuccess(ArrayList<Reserva> reservas) {
                    // This success path only stops the loader and leaves the local data unchanged.
                    adapter.pararLoader();
                }

                @Override
                public void onSuccessCancelar(Reserva reserva) {
                    // The cancelled row is deleted locally, then the list is reloaded with the
                    // shared filter and order.
                    reservaBLL.delete(reserva);
                    JSONObject filtro = new JSONObject();
                    JSONObject orden = new JSONObject();
                    try {
                        filtro.put("reserva", JSONObject.NULL);
                        orden.put("desde", "ASC");
                        reservas = reservaBLL.getListPaginas(filtro, orden);
                        adapter.setReservas(reservas);
                        adapter.notifyDataSetChanged();
                        recalcularRegistros();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    adapter.pararLoader();
                    // When the session's cancellation-policy flag is set, the wallet balance is
                    // downloaded again into the session credit.
                    if(DatosSesion.getPoliticaCancelacion(getContext())){
                        descargarCartera();
                    }
                }

                @Override
                public void onError(int statusCode, String error) {
                    // The toast includes the server's error text, and the row's loader is stopped.
                    Toast.makeText(getContext(),
                            "Ha habido un error al cancelar: "+error, Toast.LENGTH_SHORT).show();
                    adapter.pararLoader();
                }
            });
            executorService.execute(wsRestReservasCancelar);
        });

        // Sends the reservation id and its reminder seconds. Each reservation in the answer has
        // its reminder stored locally before the list reloads.
        adapter.setOnUpdateRecordatorioListener(reserva ->{
            wsRestReservasUpdateRecordatorio = new WSRestReservasUpdateRecordatorio(DatosSesion.getSession( mainActivity), reserva.getId(), reserva.getRecordatorioSegundos());
            wsRestReservasUpdateRecordatorio.setOnReservaListener(new OnReservaListener() {
                @Override
                public void onSuccess(ArrayList<Reserva> reservas) {
                    for(Reserva r : reservas){
                        reservaBLL.updateRecordatorioSegundos(r);
                    }
                    // La misma consulta que el resto de refrescos (reserva NULL, orden por desde)
                    ReservasFragment.this.notifyDataSetChanged();
                    adapter.pararLoaderRecordatorio();
                }

                @Override
                public void onSuccessCancelar(Reserva reserva) {
                    // Every callback stops the reminder loader, so the row never stays busy.
                    adapter.pararLoaderRecordatorio();
                }

                @Override
                public void onError(int statusCode, String error) {
                    adapter.pararLoaderRecordatorio();
                }
            });
            executorService.execute(wsRestReservasUpdateRecordatorio);
        });

        rvReservas.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Checked in order: phone length, then local reference data, then the new-reservation
        // screen opens. Example: an eight-character phone shows the profile message; nine or more
        // moves on to datosNecesarios.
        btHacerReserva.setOnClickListener(view -> {
            if(DatosSesion.getUsuario(getContext()).getTelefono().length() < 9){
                Toast.makeText(getContext(), "Para realizar una reserva, es necesario que actualices tu número de teléfono desde Mi perfil", Toast.LENGTH_LONG).show();
            } else if(!datosNecesarios()){
                Toast.makeText(getContext(), "Descargando los datos iniciales...", Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(getContext(), HacerReservaActivity.class);
                startActivityForResult(intent, LAUNCH_HACER_RESERVA);

            }

        });
        // Past reservations open without expecting a result.
        btReservasAnteriores.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ReservasAnterioresActivity.class);
            startActivity(intent);
        });


        return fragmentLayout;
    }

    /**
     * Downloads the wallet balance and stores it as the session credit. An error is only printed,
     * leaving the stored credit unchanged.
     */
    public void descargarCartera(){
        wsRestCarterasGet = new WSRestCarterasGet(DatosSesion.getSession(getContext()));
        wsRestCarterasGet.setOnCarteraListener(new OnCarteraListener() {
            @Override
            public void onSuccess(float importe) {
                DatosSesion.setCredito(getContext(), importe);
            }

            @Override
            public void onError(String message) {
                System.out.println("Error al descargar cartera");
            }
        });
        executorService.execute(wsRestCarterasGet);
    }

    /**
     * Builds its own BLL instances; the local names hide the fields of the same name. Returns true
     * only when all six tables have rows. Example: 10 services but 0 schedules gives false, and
     * the click shows the downloading message.
     */
    public boolean datosNecesarios(){
        DireccionBLL direccionBLL = new DireccionBLL(getContext());
        UsuarioBLL usuarioBLL = new UsuarioBLL(getContext());
        CategoriaServicioBLL categoriaServicioBLL = new CategoriaServicioBLL(getContext());
        ServicioBLL servicioBLL = new ServicioBLL(getContext());
        ServicioUsuarioBLL servicioUsuarioBLL = new ServicioUsuarioBLL(getContext());
        HorarioBLL horarioBLL = new HorarioBLL(getContext());
        int totalDirecciones = direccionBLL.size();
        int totalUsuarios = usuarioBLL.size();
        int totalCategorias = categoriaServicioBLL.size();
        int totalServiciosLocales = servicioBLL.size();
        int totalServiciosUsuario = servicioUsuarioBLL.size();
        int totalHorarios = horarioBLL.size();
        return totalDirecciones > 0 && totalUsuarios > 0 && totalCategorias > 0
                && totalServiciosLocales > 0 && totalServiciosUsuario > 0 && totalHorarios > 0;
    }

    /**
     * Only delegates to super. After the new-reservation screen closes, onResume runs again and
     * reloads the list when both counts are positive.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null list leaves the empty-state view as it is. INVISIBLE keeps its layout space.
     */
    public void recalcularRegistros(){
        if(reservas == null){
            return;
        }

        if(reservas.isEmpty()){
            llSinRegistros.setVisibility(View.VISIBLE);
        } else {
            llSinRegistros.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host activity implements the interface. It is cleared
        // on detach.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Public refresh from outside the fragment. It returns early before onCreateView, since the
     * adapter is still null then.
     */
    public void notifyDataSetChanged() {
        if(adapter == null){
            return;
        }
        // A websocket push can arrive before descargarReservas has created it.
        if(reservaBLL == null) reservaBLL = new ReservaBLL(getContext());
        JSONObject filtro = new JSONObject();
        JSONObject orden = new JSONObject();
        try {
            filtro.put("reserva", JSONObject.NULL);
            orden.put("desde", "ASC");
            reservas = reservaBLL.getListPaginas(filtro, orden);
            adapter.setReservas(reservas);
            adapter.notifyDataSetChanged();
            recalcularRegistros();
        } catch (JSONException e) {
        }
        // Runs even if building the query threw, so the adapter redraws its current data.
        adapter.notifyDataSetChanged();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
