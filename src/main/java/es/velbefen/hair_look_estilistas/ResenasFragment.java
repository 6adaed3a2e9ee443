/*
 * Builds the ratings tab once per view from the locally stored ratings, shown as a vertical
 * RecyclerView list through PuntuacionesAdapter.
 */
package es.velbefen.hair_look_estilistas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.adapters.PuntuacionesAdapter;
import es.velbefen.hair_look_estilistas.model.bll.PuntuacionBLL;

/**
 * Salon tab with the stored ratings of the centre.
 */
public class ResenasFragment extends Fragment {

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public ResenasFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resenas, container, false);
        RecyclerView rvResenas = view.findViewById(R.id.rvResenas);
        rvResenas.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the activity and the full stored list, and nothing reloads it while the
        // view lives.
        rvResenas.setAdapter(new PuntuacionesAdapter(getActivity(), new PuntuacionBLL(getContext()).getList()));
        return view;
    }
}
