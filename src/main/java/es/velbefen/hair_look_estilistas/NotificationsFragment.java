/*
 * Lists the user's notifications from the local NotificacionBLL store and keeps that store in step
 * with the server. onCreateView shows the local list at once, then runs a paged fetch of unseen
 * notifications on the shared executor; its onSuccess drops local rows the server no longer
 * returns, adds the received ones and rereads the store. Tapping an item opens a dialog and sends
 * a check-seen request whose success deletes that row locally; the clear button asks the server to
 * clear, then deletes every listed row. Every path ends in recalcularNotificaciones, which updates
 * the empty state, the clear button and MainActivity's badge.
 */
package es.velbefen.hair_look_estilistas;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.adapters.NotificationsAdapter;
import es.velbefen.hair_look_estilistas.dummy.DummyContent;
import es.velbefen.hair_look_estilistas.model.bll.NotificacionBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Utils;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnNotificacionListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;
import es.velbefen.hair_look_estilistas.webservice.notificaciones.WSRestNotificacionesCheckVisto;
import es.velbefen.hair_look_estilistas.webservice.notificaciones.WSRestNotificacionesGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.notificaciones.WSRestNotificacionesLimpiar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment representing a list of notifications.
 */
public class NotificationsFragment extends Fragment {


    /**
     * Set in onAttach only when the context implements the listener, cleared in onDetach.
     */
    private OnListFragmentInteractionListener mListener;
    private Button btLimpiarNotificaciones;
    private RecyclerView rvNotificaciones;
    /**
     * List on screen. Each reload assigns a new list from the store rather than editing this one.
     */
    private ArrayList<Notificacion> notificaciones;
    private NotificationsAdapter adapter;
    private NotificacionBLL notificacionBLL;
    private MainActivity mainActivity;
    private LinearLayout llSinNotificaciones;
    private ExecutorService executorService;
    private WSRestNotificacionesLimpiar wsRestNotificacionesLimpiar;
    private WSRestNotificacionesGetListPaginas wsRestNotificacionesGetListPaginas;
    private WSRestNotificacionesCheckVisto wsRestNotificacionesCheckVisto;
    /**
     * Most recently created alert; the close button dismisses whatever this field holds when
     * pressed.
     */
    private AlertDialog dialog;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public NotificationsFragment() {
    }

    @SuppressWarnings("unused")
    public static NotificationsFragment newInstance(int columnCount) {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_notifications, viewGroup, false);

        // Shared executor from Utils; the clear, fetch and check-seen tasks all run on it.
        executorService = Utils.EXECUTOR_SERVICE;

        btLimpiarNotificaciones = view.findViewById(R.id.btLimpiarNotificaciones);
        llSinNotificaciones = view.findViewById(R.id.llSinNotificaciones);
        rvNotificaciones = view.findViewById(R.id.rvNotificaciones);

        //Rv adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvNotificaciones.setLayoutManager(linearLayoutManager);
        notificaciones = new ArrayList<>();

        // The adapter starts on an empty list, so the RecyclerView is attached before the database
        // read below.
        adapter = new NotificationsAdapter(notificaciones);
        rvNotificaciones.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The lambda reads the notificaciones field at tap time, so after a reload the position is
        // looked up in the new list.
        adapter.setOnItemClickListener((parent, itemView, position, id) -> {
            Notificacion notificacion = notificaciones.get(position);
            showAlertDialogButtonClicked(notificacion, notificacion.getTitle(), notificacion.getMessage());
        });

        //Database
        notificacionBLL = new NotificacionBLL(getContext());

        notificaciones = notificacionBLL.getList();
        adapter.setNotificaciones(notificaciones);
        adapter.notifyDataSetChanged();

        mainActivity = (MainActivity) getActivity();

        // Sets a loading state keyed "limpiarNotificaciones"; both callbacks clear that same key,
        // so the strings must match.
        btLimpiarNotificaciones.setOnClickListener((View v) -> {
            ((MainActivity) getActivity()).setLoading(true,"limpiarNotificaciones");

            wsRestNotificacionesLimpiar = new WSRestNotificacionesLimpiar(DatosSesion.getSession(getContext()));
            wsRestNotificacionesLimpiar.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
                @Override
                public void onSuccess(ArrayList<Object> datos) {
                }

                @Override
                public void onSuccessRaw(int codigo, String json) {

                    mainActivity.setLoading(false, "limpiarNotificaciones");

                    for (Notificacion notificacion : notificaciones) {
                        notificacionBLL.delete(notificacion);
                    }

                    notificaciones = notificacionBLL.getList();
                    adapter.setNotificaciones(notificaciones);
                    adapter.notifyDataSetChanged();

                    recalcularNotificaciones();
                }

                @Override
                public void onError(int codigo, String error) {
                    mainActivity.setLoading(false, "limpiarNotificaciones");
                    Toast.makeText(getContext(),"Ha habido un error al limpiar las notificaciones. Por favor, inténtalo pasados unos minutos.",Toast.LENGTH_SHORT).show();
                }
            });
            executorService.execute(wsRestNotificacionesLimpiar);
        });

        //Rest
        JSONObject jsonObject = new JSONObject();
        // Filter for the paged fetch: unseen ("visto" "0") notifications of the logged-in user. If
        // a put throws, the request still runs with the keys added before the failure.
        try {
            jsonObject.put("visto","0");
            jsonObject.put("usuario",DatosSesion.getUsuario(getContext()).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        wsRestNotificacionesGetListPaginas = new WSRestNotificacionesGetListPaginas(DatosSesion.getSession(getContext()),jsonObject);
        wsRestNotificacionesGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccessRaw(int codigo, String json) {

            }

            @Override
            public void onSuccess(ArrayList<Object> datos) {
                notificaciones.clear();

                // Remove local notifications that the server no longer returns
                for (Notificacion notificacion : notificacionBLL.getList()) {
                    boolean encontrado = false;
                    // The double cast only lets the Object list be iterated as Notificacion; the
                    // inner loop stops at the first matching id.
                    for (Notificacion recibida : (ArrayList<Notificacion>) (ArrayList<?>) datos){
                        if(notificacion.getId() == recibida.getId()){
                            encontrado = true;
                            break;
                        }
                    }
                    if(!encontrado){
                        notificacionBLL.delete(notificacion);
                    }
                }

                for (Notificacion notificacion : (ArrayList<Notificacion>) (ArrayList<?>) datos) {
                    notificacionBLL.add(notificacion);
                }

                notificaciones = notificacionBLL.getList();
                adapter.setNotificaciones(notificaciones);
                adapter.notifyDataSetChanged();

                recalcularNotificaciones();
            }

            @Override
            public void onError(int codigo, String error) {

            }
        });
        executorService.execute(wsRestNotificacionesGetListPaginas);

        // Runs at once on the local list, so the empty state and the badge are set before the
        // fetch returns.
        recalcularNotificaciones();

        return view;
    }

    public ArrayList<Notificacion> getNotificaciones() {
        return notificaciones;
    }

    /**
     * Reloads from the database for outside callers; returns early before onCreateView has created
     * the adapter, where notificacionBLL is also set.
     */
    public void notifyDataSetChanged() {
        if (adapter == null){
            return;
        }

        notificaciones = notificacionBLL.getList();
        adapter.setNotificaciones(notificaciones);

        recalcularNotificaciones();

        adapter.notifyDataSetChanged();
    }

    public NotificationsAdapter getNotificationsAdapter(){
        return adapter;
    }

    /**
     * title and subtitle are shown as given; the notificacion is used only for the check-seen
     * request and the loading key.
     */
    public void showAlertDialogButtonClicked(Notificacion notificacion, String title, String subtitle) {

        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customLayout = inflater.inflate(R.layout.alert_notification, null);

        Button btClose = customLayout.findViewById(R.id.btAlertNotificationClose);
        TextView tvTitle = customLayout.findViewById(R.id.tvAlertNotificationTitle);
        TextView tvSubtitle = customLayout.findViewById(R.id.tvAlertNotificationSubtitle);

        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);


        // Set listeners
        btClose.setOnClickListener((View view) -> {
            dialog.dismiss();
        });

        // set the custom layout
        builder.setView(customLayout);

        //Create dialog
        dialog = builder.create();
        // Transparent window background, so only the custom layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // show the alert dialog
        dialog.show();

        //WS Rest notificaciones check visto
        wsRestNotificacionesCheckVisto = new WSRestNotificacionesCheckVisto(DatosSesion.getSession(getContext()),notificacion);
        wsRestNotificacionesCheckVisto.setOnNotificacionListener(new OnNotificacionListener() {

            @Override
            public void onSuccess(Notificacion notificacion) {
                // A notification confirmed as seen is removed from local storage, so it leaves the
                // list and the badge drops by one.
                notificacionBLL.delete(notificacion);
                notificaciones = notificacionBLL.getList();
                adapter.setNotificaciones(notificaciones);
                adapter.notifyDataSetChanged();

                recalcularNotificaciones();

                MainActivity mainActivity = (MainActivity) getActivity();
                // Skips clearing the loading key when the fragment has no activity or the callback
                // gives no notification; the key uses the callback's notification id.
                if (mainActivity == null || notificacion == null) {
                    return;
                }
                mainActivity.setLoading(false,"checkVisto_"+notificacion.getId());
            }

            @Override
            public void onError(String error) {
                // The loading key set below is cleared on failure too.
                ((MainActivity) getActivity()).setLoading(false,"checkVisto_"+notificacion.getId());
            }
        });
        // The loading key is per notification, for example id 7 gives "checkVisto_7", so several
        // checks can be pending at once. It is set right after the task is queued.
        executorService.execute(wsRestNotificacionesCheckVisto);

        ((MainActivity) getActivity()).setLoading(true,"checkVisto_"+notificacion.getId());
    }

    /**
     * Returns while notificaciones is null. An empty list hides the clear button and shows
     * llSinNotificaciones; otherwise the reverse. The badge gets the list size, so 3 rows give 3,
     * and it is skipped when no activity is attached.
     */
    public void recalcularNotificaciones() {
        if (notificaciones == null) return;
        if(notificaciones.size()==0){
            btLimpiarNotificaciones.setVisibility(View.INVISIBLE);
            llSinNotificaciones.setVisibility(View.VISIBLE);
        } else {
            btLimpiarNotificaciones.setVisibility(View.VISIBLE);
            llSinNotificaciones.setVisibility(View.INVISIBLE);
        }

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.addBadge(notificaciones.size());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Optional interface for activities that contain this fragment to receive
     * interactions from it.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * The parameter type comes from the dummy content package; nothing here calls this method.
         */
        void onListFragmentInteraction(DummyContent.DummyItem item);
    }
}
