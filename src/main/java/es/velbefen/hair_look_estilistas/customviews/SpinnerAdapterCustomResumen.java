/*
 * Spinner adapter that shows the given strings in the item_spinner_resumen layout, each with one
 * typeface read from assets when the adapter is built. The selected item and the dropdown rows
 * come from the same createView, so they share layout and font.
 */
package es.velbefen.hair_look_estilistas.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import es.velbefen.hair_look_estilistas.R;

public class SpinnerAdapterCustomResumen extends ArrayAdapter<String> {

    private Typeface typeface;
    private Context context;
    private String[] items;

    public SpinnerAdapterCustomResumen(Context context, String[] items) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.context = context;
        this.items = items;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/gilroy_black.ttf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    private View createView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when none is recycled; position must lie within the items array,
        // whose length the superclass reports as the count.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner_resumen, parent, false);
        }

        TextView label = convertView.findViewById(R.id.spinner_text);
        label.setText(items[position]);
        label.setTypeface(typeface);

        return convertView;
    }
}
