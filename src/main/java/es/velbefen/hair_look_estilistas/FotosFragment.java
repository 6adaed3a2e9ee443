package es.velbefen.hair_look_estilistas;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import es.velbefen.hair_look_estilistas.adapters.ImageAdapter;
import es.velbefen.hair_look_estilistas.model.bll.ImagenCentroBLL;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenCentro;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;

import java.util.ArrayList;

/**
 * Salon tab with the centre's stored images in a grid.
 */
public class FotosFragment extends Fragment {

    public FotosFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fotos, container, false);
        // Images whose download has not finished yet have no base64 and are left out.
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (ImagenCentro imagenCentro : new ImagenCentroBLL(getContext()).getList()) {
            if (imagenCentro.getBase64() != null && !imagenCentro.getBase64().isEmpty()) {
                bitmaps.add(ImageVelbefen.base64ToBitmap(imagenCentro.getBase64()));
            }
        }
        GridView gvFotos = view.findViewById(R.id.gvFotos);
        gvFotos.setAdapter(new ImageAdapter(getContext(), bitmaps));
        return view;
    }
}
