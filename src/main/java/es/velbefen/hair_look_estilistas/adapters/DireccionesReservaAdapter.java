/*
 * Shows the user's addresses as checkable cards and tracks one chosen row in indexSelected. On
 * each bind the card's checked state is derived from indexSelected; a card click checks the card
 * at once, tells the listener, then stores the new index. getSelectedItem turns the index back
 * into an address, and setIndexSelected lets a caller preselect a row before binding.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.customviews.CheckableCardView;
import es.velbefen.hair_look_estilistas.interfaces.OnItemClickListener;
import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.List;

public class DireccionesReservaAdapter extends RecyclerView.Adapter<DireccionesReservaAdapter.DireccionViewHolder> {

    private Context context;
    private List<Direccion> direcciones;
    private OnItemClickListener listener;
    /**
     * -1 means no address is chosen, and getSelectedItem then returns null.
     */
    private int indexSelected = -1;

    public DireccionesReservaAdapter(Context context, List<Direccion> direcciones, OnItemClickListener listener) {
        this.context = context;
        this.direcciones = direcciones;
        this.listener = listener;
    }

    @Override
    public DireccionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_direccion_reserva, parent, false);
        return new DireccionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DireccionViewHolder holder, int position) {
        Direccion direccion = direcciones.get(position);
        holder.tvDireccion.setText(direccion.getDireccion());
        // Recycled holders may carry a checked state from another row, so it is reset on every
        // bind.
        holder.cvDireccion.setChecked(position == indexSelected);

        holder.cvDireccion.setOnClickListener(v -> {
            ((CheckableCardView) v).setChecked(true);
            // Como en los adaptadores de profesionales y mascotas: si la elección cambia se vuelven
            // a enlazar las filas en una pasada posterior, que desmarca la tarjeta anterior. Se
            // mira antes del listener, que puede guardar él mismo el índice (setIndexSelected).
            if (indexSelected != position) {
                notifyDataSetChanged();
            }
            listener.onItemClick(direccion, position, true);
            // Stored after the listener call, so this click's position overrides any index the
            // listener set.
            indexSelected = position;
        });

        // Also attaches a click on the whole row that calls the listener without touching
        // indexSelected or the card's check.
        holder.bind(direccion, position, listener, true);
    }

    public Direccion getSelectedItem() {
        // The bounds test covers -1 and a list that shrank after a choice: for example index 3 on
        // a 2-item list yields null.
        if (indexSelected >= 0 && indexSelected <= direcciones.size() - 1) {
            return direcciones.get(indexSelected);
        }

        return null;
    }

    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
    }

    @Override
    public int getItemCount() {
        return direcciones.size();
    }

    static class DireccionViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDireccion;
        private CheckableCardView cvDireccion;

        DireccionViewHolder(View itemView) {
            super(itemView);
            tvDireccion = itemView.findViewById(R.id.tvDireccionReserva);
            cvDireccion = itemView.findViewById(R.id.cvReservaDireccion);
        }

        public void bind(POJO item, int position, OnItemClickListener listener, boolean seleccionable) {
            // position is captured at bind time, so the listener receives the index the row had
            // when it was last bound.
            itemView.setOnClickListener(v -> {
                listener.onItemClick(item, position, seleccionable);
            });
        }
    }
}
