/*
 * Shows the stored pets (Mascota) in a RecyclerView, with an empty-state panel and a button that
 * opens MascotaActivity to add one. onCreateView inflates the views, builds the adapter from
 * MascotaBLL's list and wires the button. onResume runs after it, rereads the list into the same
 * adapter and sets the button's visibility from the session. Each load ends in
 * recalcularRegistros, which reads the mascotas field, so that field must hold the list the
 * adapter was given.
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
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.adapters.MascotasAdapter;
import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.model.bll.CategoriaServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.DireccionBLL;
import es.velbefen.hair_look_estilistas.model.bll.HorarioBLL;
import es.velbefen.hair_look_estilistas.model.bll.MascotaBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioUsuarioBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MascotasFragment extends Fragment {


    private OnFragmentInteractionListener mListener;
    private RecyclerView rvMascotas;
    private MascotasAdapter adapter;
    private ArrayList<Reserva> reservas;
    private ProgressButton btNuevaMascota;
    private LinearLayout llSinRegistros;
    /**
     * Request code passed to startActivityForResult when opening MascotaActivity; onActivityResult
     * here only forwards to the superclass.
     */
    private static final int LAUNCH_MASCOTA = 205;
    /**
     * Count from the last read in onResume; set to 0 when that read throws
     * SQLiteBlobTooBigException.
     */
    private int totalMascotas = 0;

    private ArrayList<Mascota> mascotas;
    private MascotaBLL mascotaBLL;

    public MascotasFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static MascotasFragment newInstance(String param1, String param2) {
        MascotasFragment fragment = new MascotasFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public MascotasAdapter getMascotasAdapter(){
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the session flag decides here; setClientePuedeReservar also requires a started
        // session.
        if(DatosSesion.getClientePuedeReservar(getActivity())) {
            btNuevaMascota.setVisibility(View.VISIBLE);
        } else {
            btNuevaMascota.setVisibility(View.INVISIBLE);
        }

        if(mascotaBLL == null){
            mascotaBLL = new MascotaBLL(getContext());
        }

        // If the read throws SQLiteBlobTooBigException, the count becomes 0 but mascotas keeps the
        // list it already held, so the adapter below is handed that earlier list again.
        try {
            totalMascotas = mascotaBLL.getList().size();
            mascotas = mascotaBLL.getList();
        } catch (SQLiteBlobTooBigException sqliteException){
            totalMascotas = 0;
        }

        adapter.setMascotas(mascotas);
        adapter.notifyDataSetChanged();

        //Registros
        recalcularRegistros();
    }

    /**
     * Shows the add button only when the flag is true and a session is started; for example, true
     * with no session leaves it invisible. Needs onCreateView to have run, since btNuevaMascota is
     * found there.
     */
    public void setClientePuedeReservar(boolean clientePuedeReservar, Context context){
        if(clientePuedeReservar && DatosSesion.sesionIniciada(context)){
            btNuevaMascota.setVisibility(View.VISIBLE);
        } else {
            btNuevaMascota.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflate the layout for this fragment
        View view = layoutInflater.inflate(R.layout.fragment_mascotas, viewGroup, false);

        btNuevaMascota = view.findViewById(R.id.btNuevaMascota);
        rvMascotas = view.findViewById(R.id.rvMascotas);
        llSinRegistros = view.findViewById(R.id.llSinMascotas);

        //Rv adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvMascotas.setLayoutManager(linearLayoutManager);
        reservas = new ArrayList<>();
        mascotas = new ArrayList<>();

        if(mascotaBLL == null){
            mascotaBLL = new MascotaBLL(getContext());
        }

        mascotas = mascotaBLL.getList();

        adapter = new MascotasAdapter(mascotas);

        adapter.setMascotas(mascotas);

        rvMascotas.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //Registros
        recalcularRegistros();

        // Opens MascotaActivity with LAUNCH_MASCOTA; the list is reread by onResume when this
        // fragment comes back to the foreground.
        btNuevaMascota.setOnClickListener((View v) -> {
                Intent i = new Intent(getContext(),MascotaActivity.class);
                startActivityForResult(i, LAUNCH_MASCOTA);
        });

        return view;
    }

    /**
     * Builds one BLL per table and calls size() on each, but only the pet count decides the
     * result: true when at least one Mascota is stored.
     */
    public boolean datosNecesarios(){
        DireccionBLL direccionBLL = new DireccionBLL(getContext());
        UsuarioBLL usuarioBLL = new UsuarioBLL(getContext());
        CategoriaServicioBLL categoriaServicioBLL = new CategoriaServicioBLL(getContext());
        ServicioBLL servicioBLL = new ServicioBLL(getContext());
        ServicioUsuarioBLL servicioUsuarioBLL = new ServicioUsuarioBLL(getContext());
        HorarioBLL horarioBLL = new HorarioBLL(getContext());
        MascotaBLL mascotaBLL = new MascotaBLL(getContext());

        direccionBLL.size();
        usuarioBLL.size();
        categoriaServicioBLL.size();
        servicioBLL.size();
        servicioUsuarioBLL.size();
        horarioBLL.size();

        return (mascotaBLL.size()>0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns early while mascotas is null; an empty list shows llSinRegistros, a non-empty one
     * hides it with INVISIBLE, which keeps its layout space.
     */
    public void recalcularRegistros(){
        if(mascotas == null){
            return;
        }

        if(mascotas.size()==0){
            llSinRegistros.setVisibility(View.VISIBLE);
        } else {
            llSinRegistros.setVisibility(View.INVISIBLE);
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
     * Reloads through getListPaginas with a filter that puts JSON null on "mascota" and sorts
     * "desde" ascending. Does nothing before onCreateView has created the adapter. If building the
     * JSON throws, the list stays as it was, and the adapter is still notified at the end.
     */
    public void notifyDataSetChanged() {
        if (adapter == null){
            return;
        }

        JSONObject where = new JSONObject();
        JSONObject order = new JSONObject();
        try {
            where.put("mascota", JSONObject.NULL);
            order.put("desde", "ASC");
            mascotas = (ArrayList) mascotaBLL.getListPaginas(where, order);
            adapter.setMascotas(mascotas);
            adapter.notifyDataSetChanged();
            recalcularRegistros();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * A hosting activity implements this to receive the Uri passed to onButtonPressed; onAttach
     * keeps the context only when it implements it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
