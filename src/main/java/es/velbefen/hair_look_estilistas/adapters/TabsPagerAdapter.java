/*
 * Supplies four fixed tabs to a ViewPager: details, services, reviews and photos, in that order.
 * getItem and getPageTitle share the same position mapping, and any position other than 0, 1 or 2
 * falls to photos, so both methods and getCount must change together when a tab is added.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import es.velbefen.hair_look_estilistas.DetallesFragment;
import es.velbefen.hair_look_estilistas.FotosFragment;
import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.ResenasFragment;
import es.velbefen.hair_look_estilistas.ServiciosFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    public TabsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Builds a new fragment per call; FragmentPagerAdapter keeps it for later.
     */
    @Override
    public Fragment getItem(int position) {
        if(position== 0) {
         return new DetallesFragment();
        } else if(position== 1) {
            return new ServiciosFragment();
        } else if(position== 2) {
            return new ResenasFragment();

        } else {
            return new FotosFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position== 0) {
            return mContext.getString(R.string.title_detalles);
        } else if(position== 1) {
            return mContext.getString(R.string.title_servicios);
        } else if(position== 2) {
            return mContext.getString(R.string.title_resenas);

        } else {
            return mContext.getString(R.string.title_fotos);
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
