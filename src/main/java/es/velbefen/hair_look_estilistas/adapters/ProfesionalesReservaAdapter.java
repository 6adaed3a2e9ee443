/*
 * Lists the professionals for a booking as checkable cards and keeps a single selection in
 * indexSelected, where -1 means none. Tapping a card checks it, reports the professional to the
 * OnItemClickListener, and rebinds all rows so only the selected card stays checked. When
 * DatosSesion.getSeleccionProfesional is false, the cards are hidden and the first professional is
 * selected automatically. getSelectedItem reads the current choice.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.customviews.CheckableCardView;
import es.velbefen.hair_look_estilistas.interfaces.OnItemClickListener;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import java.util.List;

public class ProfesionalesReservaAdapter extends RecyclerView.Adapter<ProfesionalesReservaAdapter.ProfesionalViewHolder> {

    private Context context;
    private List<Usuario> profesionales;
    private OnItemClickListener listener;
    private int indexSelected = -1;

    public ProfesionalesReservaAdapter(Context context, List<Usuario> profesionales, OnItemClickListener listener) {
        this.context = context;
        this.profesionales = profesionales;
        this.listener = listener;
    }

    @Override
    public ProfesionalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profesional_reserva, parent, false);
        return new ProfesionalViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProfesionalViewHolder holder, final int position) {
        final Usuario usuario = profesionales.get(position);
        holder.tvProfesional.setText(usuario.getNombre() + " " + usuario.getApellidos());
        // Sets the placeholder first, also for a professional without images, since the row may
        // be recycled; a base64 image, when present, then replaces it.
        holder.ivProfesional.setImageResource(R.drawable.avatar_no_image_80);
        if (usuario.getImageProfileBase64() != null) {
            Bitmap bitmap = ImageVelbefen.base64ToBitmap(usuario.getImageProfileBase64());
            holder.ivProfesional.setImageBitmap(bitmap);
        }
        // Reapplied on each bind so a recycled card shows as checked only at the selected index.
        holder.cvProfesional.setChecked(position == indexSelected);
        // notifyDataSetChanged only schedules the rebind, which runs on a later layout pass after
        // indexSelected has been set below, so the old card unchecks and the new one stays
        // checked. Tapping the already selected card skips the rebind but still calls the
        // listener.
        holder.cvProfesional.setOnClickListener(view -> {
            CheckableCardView cardView = (CheckableCardView) view;
            cardView.setChecked(true);
            listener.onItemClick(usuario, position, true);
            if (indexSelected != position) {
                notifyDataSetChanged();
            }
            indexSelected = position;
        });
        holder.bind(usuario, position, listener, true);

        // Sin selección de profesional, se selecciona la primera tarjeta
        // y las tarjetas no se muestran.
        if (!DatosSesion.getSeleccionProfesional(context))
            holder.cvProfesional.setVisibility(View.INVISIBLE);
        // Runs on every bind of position 0, so the listener is called again each time that row is
        // rebound, for example after notifyDataSetChanged or when scrolling back.
        if (!DatosSesion.getSeleccionProfesional(context) && position == 0) {
            holder.cvProfesional.setChecked(true);
            listener.onItemClick(usuario, position, true);
            indexSelected = position;
        }

    }

    /**
     * Returns null when nothing is selected or the index is past the list: with 3 professionals,
     * -1 and 3 both give null, while 0 to 2 give that professional.
     */
    public Usuario getSelectedItem() {
        if (indexSelected < 0 || indexSelected > profesionales.size() - 1)
            return null;
        else
            return profesionales.get(indexSelected);
    }

    @Override
    public int getItemCount() {
        return profesionales.size();
    }

    /**
     * Does not notify the adapter, so the checked cards change only when rows are next bound.
     */
    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
    }

    static class ProfesionalViewHolder extends RecyclerView.ViewHolder {


        private ImageView ivProfesional;
        private TextView tvProfesional;
        private CheckableCardView cvProfesional;

        ProfesionalViewHolder(View itemView) {
            super(itemView);
            ivProfesional = itemView.findViewById(R.id.ivProfesionalReserva);
            tvProfesional = itemView.findViewById(R.id.tvProfesionalReserva);
            cvProfesional = itemView.findViewById(R.id.cvReservaProfesional);
        }

        /**
         * Reports a tap on the whole row with the given highlight flag, separately from the card's
         * own click handler.
         */
        public void bind(final POJO pojo, final int position, final OnItemClickListener listener, final boolean highlightOnClick) {

            itemView.setOnClickListener(view -> listener.onItemClick(pojo, position, highlightOnClick));
        }
    }

}
