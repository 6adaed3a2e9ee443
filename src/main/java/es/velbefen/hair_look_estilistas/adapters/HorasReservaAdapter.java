/*
 * Presents available booking times as checkable cards, one per Hora, with indexSelected
 * remembering the single chosen time. A card click notifies the listener, records the position and
 * rebinds all rows, which redraws the check marks from indexSelected. setHoras replaces the list
 * but neither resets indexSelected nor refreshes the view, and getItemCount treats a null list as
 * empty.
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
import es.velbefen.hair_look_estilistas.model.pojo.Hora;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.List;

public class HorasReservaAdapter extends RecyclerView.Adapter<HorasReservaAdapter.HoraViewHolder> {

    private Context context;
    private List<Hora> horas;
    private OnItemClickListener listener;
    /**
     * -1 means no time is chosen.
     */
    private int indexSelected = -1;

    public HorasReservaAdapter(Context context, List<Hora> horas, OnItemClickListener listener) {
        this.context = context;
        this.horas = horas;
        this.listener = listener;
    }

    @Override
    public HoraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hora_reserva, parent, false);
        return new HoraViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HoraViewHolder holder, int position) {
        Hora hora = horas.get(position);
        holder.tvHora.setText(hora.getHora());

        // Both branches set the check state, so a recycled card never keeps another row's mark.
        if (this.indexSelected == position) {
            holder.cvHora.setChecked(true);
        } else {
            holder.cvHora.setChecked(false);
        }

        holder.cvHora.setOnClickListener(v -> {
            listener.onItemClick(hora, position, true);
            this.indexSelected = position;
            // Rebinds every row even when the same card is tapped again, so the previously checked
            // card is unchecked in the new pass.
            notifyDataSetChanged();
        });

        holder.bind(hora, position, listener, true);
    }

    public int getIndexSelected() {
        return indexSelected;
    }

    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
    }

    public void setHoras(List<Hora> horas) {
        this.horas = horas;
    }

    @Override
    public int getItemCount() {
        // A null list, for example before any times are passed in, shows zero rows.
        return horas == null ? 0 : horas.size();
    }

    static class HoraViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHora;
        private CheckableCardView cvHora;

        HoraViewHolder(View itemView) {
            super(itemView);
            tvHora = itemView.findViewById(R.id.tvHoraReserva);
            cvHora = itemView.findViewById(R.id.cvReservaHora);
        }

        public void bind(POJO item, int position, OnItemClickListener listener, boolean seleccionable) {
            // Row-level click that only informs the listener; indexSelected stays unchanged.
            itemView.setOnClickListener(v -> {
                listener.onItemClick(item, position, seleccionable);
            });
        }
    }
}
