/*
 * Backs a list of product reservations where each row shows the product name and a quantity with
 * minus and plus buttons. getView inflates or reuses a row, fills it from the ReservaProducto at
 * that position, and wires both buttons to change that entry's quantity in place. The edits land
 * in the same list object the adapter holds, so getReservasProductos returns the counts the user
 * picked. setReservasProductos only swaps the list reference and calls no refresh.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.utils.FontManager;

import java.util.ArrayList;

public class AdapterReservaProducto extends BaseAdapter {
    private Context context;
    private ArrayList<ReservaProducto> reservasProductos;

    public AdapterReservaProducto(Context context, ArrayList<ReservaProducto> reservasProductos){
        this.context = context;
        this.reservasProductos = reservasProductos;
    }

    public void setReservasProductos(ArrayList<ReservaProducto> reservasProductos) {
        this.reservasProductos = reservasProductos;
    }

    public ArrayList<ReservaProducto> getReservasProductos() {
        return reservasProductos;
    }

    @Override
    public int getCount() {
        return reservasProductos.size();
    }

    @Override
    public Object getItem(int position) {
        return reservasProductos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // Inflated with a null parent, so inflate applies no layout params from a parent to
            // the row's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.elemento_producto_cantidad, null);
        }

        ReservaProducto reservaProducto = reservasProductos.get(position);

        TextView tvNombre = convertView.findViewById(R.id.tvListaProductoNombre);

        Button btMenos = convertView.findViewById(R.id.btListaProductoMenos);
        TextView tvCantidad = convertView.findViewById(R.id.tvListaProductoCantidad);
        Button btMas = convertView.findViewById(R.id.btListaProductoMas);

        tvNombre.setText(reservaProducto.getProducto().getNombre());
        tvCantidad.setText("" + reservaProducto.getCantidad());

        // The Font Awesome font lets the button labels render as icons; FontManager is asked for
        // it on every getView call.
        Typeface fontAwesome = FontManager.getTypeface(context, "fonts/fa_solid_900.ttf");
        btMas.setTypeface(fontAwesome);
        btMenos.setTypeface(fontAwesome);

        btMenos.setOnClickListener(v -> {
            // The new value is read back from the TextView, not from the model, so the shown text
            // drives the count; for example "0" becomes -1 and is clamped to 0.
            int cantidad = Integer.parseInt(tvCantidad.getText().toString()) - 1;


            if (cantidad < 0){
                cantidad = 0;
            }

            tvCantidad.setText("" + cantidad);
            reservaProducto.setCantidad(cantidad);
            // The object put back is the one already at this position; setCantidad above has
            // already changed it.
            reservasProductos.set(position, reservaProducto);
        });

        btMas.setOnClickListener(v -> {
            int cantidad = Integer.parseInt(tvCantidad.getText().toString()) + 1;


            // The count is capped at 50: pressing plus at 50 gives 51, which is stored as 50.
            if (cantidad > 50) {
                cantidad = 50;
            }

            tvCantidad.setText("" + cantidad);
            reservaProducto.setCantidad(cantidad);
            reservasProductos.set(position, reservaProducto);

        });

        return convertView;
    }
}
