/*
 * Exposes a list of CardView objects through BaseAdapter: getCount and getItem read straight from
 * the given list, while getItemId gives 0 for every position and getView returns no view.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

public class ProfesionalAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, so later changes to the caller's list change getCount and getItem.
     */
    private ArrayList<CardView> cvList;

    public ProfesionalAdapter(Context context, ArrayList<CardView> cvList) {

        this.mContext = context;
        this.cvList = cvList;
    }

    @Override
    public int getCount() {
        return cvList.size();
    }

    @Override
    public Object getItem(int i) {
        return cvList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }

}
