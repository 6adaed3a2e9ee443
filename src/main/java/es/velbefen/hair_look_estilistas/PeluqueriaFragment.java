/*
 * Shows the salon screen: a cover image above a TabLayout whose tabs come from a TabsPagerAdapter
 * on a ViewPager. onCreateView links the tabs to the pager, sets the cover from the stored
 * centers, then replaces every tab with a custom view in a bundled font. The restyling must follow
 * setupWithViewPager, because that call creates the tabs from the adapter's pages; run earlier,
 * the loop would find no tabs.
 */
package es.velbefen.hair_look_estilistas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import es.velbefen.hair_look_estilistas.adapters.TabsPagerAdapter;
import es.velbefen.hair_look_estilistas.model.bll.CentroBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.utils.FontManager;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PeluqueriaFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PeluqueriaFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Argument values copied in onCreate when arguments exist; nothing else here reads them.
     */
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private TabLayout tlPeluqueria;
    private ViewPager vpPeluqueria;
    private TabsPagerAdapter adapter;

    private CentroBLL centroBLL;

    private ImageView ivPeluqueria;
    private TextView tvCentroNombre;


    public PeluqueriaFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment PeluqueriaFragment.
     */
    public static PeluqueriaFragment newInstance(String param1, String param2) {
        PeluqueriaFragment fragment = new PeluqueriaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_peluqueria, container, false);

        tlPeluqueria = view.findViewById(R.id.tlPeluqueria);
        vpPeluqueria = view.findViewById(R.id.vpPeluqueria);

        ivPeluqueria = view.findViewById(R.id.ivPeluqueria);

        // Uses the child fragment manager because the pages are fragments nested inside this one.
        adapter = new TabsPagerAdapter(getContext(), getChildFragmentManager());
        vpPeluqueria.setAdapter(adapter);

        tlPeluqueria.setupWithViewPager(vpPeluqueria);

        centroBLL = new CentroBLL(getContext());
        // Each stored center overwrites the cover, so the last one in the list is shown; with no
        // centers the image keeps what the layout set.
        for (Centro centro : centroBLL.getList()) {
            setImageCover(centro.getImageCoverBase64());
        }

        //referencia a las tabs creadas
        setupTabIcons();

        return view;
    }

    /**
     * For each tab index, inflates custom_tab, sets the adapter's page title and the typeface
     * loaded from fonts/gilroy_black.ttf, and installs it as the tab's custom view; null tabs are
     * skipped.
     */
    private void setupTabIcons() {
        Typeface font = FontManager.getTypeface(getContext(), "fonts/gilroy_black.ttf");
        for (int i = 0; i < tlPeluqueria.getTabCount(); i++) {
            TabLayout.Tab tab = tlPeluqueria.getTabAt(i);
            if (tab != null) {
                View customTab = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab, null);
                TextView title = customTab.findViewById(R.id.tab_title);
                title.setText(adapter.getPageTitle(i));
                title.setTypeface(font);
                tab.setCustomView(customTab);
            }
        }
    }

    /**
     * Decodes the base64 string with ImageVelbefen and puts the bitmap in ivPeluqueria, so it
     * needs onCreateView to have found that view.
     */
    public void setImageCover(String base64) {
        Bitmap bitmap = ImageVelbefen.base64ToBitmap(base64);
        ivPeluqueria.setImageBitmap(bitmap);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host implements it, and onDetach clears it, so
        // onButtonPressed does nothing while detached.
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
     * Optional interface for activities that contain this fragment to receive
     * interactions from it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }




}
