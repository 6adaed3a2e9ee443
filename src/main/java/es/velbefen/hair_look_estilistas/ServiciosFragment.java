package es.velbefen.hair_look_estilistas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.adapters.ServiciosPeluqueriaAdapter;
import es.velbefen.hair_look_estilistas.model.bll.CategoriaServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;

/**
 * Salon tab with the stored services grouped under their categories.
 */
public class ServiciosFragment extends Fragment {

    public ServiciosFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servicios, container, false);
        RecyclerView rvServicios = view.findViewById(R.id.rvServicios);
        rvServicios.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter opens dialogs and HacerReservaActivity, so it gets the activity as context.
        rvServicios.setAdapter(new ServiciosPeluqueriaAdapter(getActivity(),
                new ServicioBLL(getContext()).getList(), new CategoriaServicioBLL(getContext()).getList()));
        return view;
    }
}
