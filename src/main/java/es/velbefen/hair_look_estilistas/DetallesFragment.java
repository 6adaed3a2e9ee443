/*
 * Fills the salon details tab from locally stored lists, read through the BLL classes when the
 * view is created. The centre fields come from the centre list. Addresses are joined one per line
 * unless the session flag hides them, and social network URLs are joined the same way. The opening
 * hours go to HorarioDiaAdapter in day and start-time order. Nothing is reloaded later, so the tab
 * shows what was stored when its view was built.
 */
package es.velbefen.hair_look_estilistas;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import es.velbefen.hair_look_estilistas.adapters.HorarioDiaAdapter;
import es.velbefen.hair_look_estilistas.model.bll.CentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.CentroRedSocialBLL;
import es.velbefen.hair_look_estilistas.model.bll.DireccionBLL;
import es.velbefen.hair_look_estilistas.model.bll.HorarioDiaBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.CentroRedSocial;
import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Salon tab with the centre's details, its addresses unless the centre hides them, the opening
 * hours and the links to its social networks.
 */
public class DetallesFragment extends Fragment {

    public DetallesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detalles, container, false);

        TextView tvNombre = view.findViewById(R.id.tvDetallesNombre);
        TextView tvDescripcion = view.findViewById(R.id.tvDetallesDescripcion);
        TextView tvTelefono = view.findViewById(R.id.tvDetallesTelefono);
        TextView tvEmail = view.findViewById(R.id.tvDetallesEmail);
        TextView tvSitioWeb = view.findViewById(R.id.tvDetallesSitioWeb);
        TextView tvDireccion = view.findViewById(R.id.tvDetallesDireccion);
        TextView tvRedesSociales = view.findViewById(R.id.tvDetallesRedesSociales);
        ListView lvHorario = view.findViewById(R.id.lvDetallesHorario);

        // Each centre overwrites the same five fields, so with several stored centres the last one
        // is shown. With none, the views keep their layout text.
        for (Centro centro : new CentroBLL(getContext()).getList()) {
            tvNombre.setText(centro.getNombre());
            tvDescripcion.setText(centro.getDescripcion());
            tvTelefono.setText(centro.getTelefono());
            tvEmail.setText(centro.getEmail());
            tvSitioWeb.setText(centro.getSitioWeb());
        }

        // Hidden addresses take the view out of the layout (GONE) instead of leaving an empty gap.
        if (DatosSesion.getOcultarDireccion(getContext())) {
            tvDireccion.setVisibility(View.GONE);
        } else {
            ArrayList<String> direcciones = new ArrayList<>();
            for (Direccion direccion : new DireccionBLL(getContext()).getList()) {
                direcciones.add(direccion.getDireccion());
            }
            // An empty address list joins to an empty string, and two addresses A and B give
            // "A\nB".
            tvDireccion.setText(TextUtils.join("\n", direcciones));
        }

        ArrayList<String> redesSociales = new ArrayList<>();
        for (CentroRedSocial centroRedSocial : new CentroRedSocialBLL(getContext()).getList()) {
            redesSociales.add(centroRedSocial.getUrl());
        }
        tvRedesSociales.setText(TextUtils.join("\n", redesSociales));

        // HorarioDiaAdapter names a day only on its first slot, so each day's slots must be
        // adjacent: the list is ordered by day, then by start time.
        JSONObject orden = new JSONObject();
        // In org.json, put with non-null keys and string values does not fail; the catch is there
        // only because put declares JSONException.
        try {
            orden.put("diaSemana", "ASC");
            orden.put("desde", "ASC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first argument is an empty JSONObject and the second carries the two ascending sort
        // keys built above.
        lvHorario.setAdapter(new HorarioDiaAdapter(getContext(), new HorarioDiaBLL(getContext()).getListPaginas(new JSONObject(), orden)));

        return view;
    }
}
