/*
 * Shows the user's pets as checkable cards with name and profile image, keeping one chosen pet in
 * indexSelected, with -1 meaning none. Binding resets the check state from indexSelected, a card
 * click checks the card, informs the listener and stores the index, and getSelectedItem maps the
 * index back to a pet. When the session flag read through DatosSesion reports professional
 * selection off, cards are hidden and the first pet is chosen automatically during binding.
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
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import java.util.List;

public class MascotasReservaAdapter extends RecyclerView.Adapter<MascotasReservaAdapter.MascotaViewHolder> {

    private Context context;
    private List<Mascota> mascotas;
    private List<Usuario> profesionales;
    private OnItemClickListener listener;
    private int indexSelected = -1;

    public MascotasReservaAdapter(Context context, List<Mascota> mascotas, OnItemClickListener listener) {
        this.context = context;
        this.mascotas = mascotas;
        this.listener = listener;
    }

    @Override
    public MascotaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mascota_reserva, parent, false);
        return new MascotaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MascotaViewHolder holder, int position) {
        Mascota mascota = mascotas.get(position);
        holder.tvMascota.setText(mascota.getNombre());

        // The placeholder is shown first, also for a pet without images, since the row may be
        // recycled. A base64 image, when present, is decoded and replaces it.
        holder.ivMascota.setImageResource(R.drawable.avatar_no_image_80);
        if (mascota.getImageProfileBase64() != null) {
            // ImageVelbefen decodes the base64 string, and its bitmap goes straight to the image
            // view.
            Bitmap bitmap = ImageVelbefen.base64ToBitmap(mascota.getImageProfileBase64());
            holder.ivMascota.setImageBitmap(bitmap);
        }

        // Reset on every bind so a recycled card does not show another row's check.
        holder.cvMascota.setChecked(position == indexSelected);

        holder.cvMascota.setOnClickListener(v -> {
            ((CheckableCardView) v).setChecked(true);
            listener.onItemClick(mascota, position, true);
            // Rebinding all rows when the choice moves lets the earlier card be unchecked by the
            // reset above on its next bind.
            if (indexSelected != position) {
                notifyDataSetChanged();
            }
            // Stored after the listener call, so it wins over any index the listener sets through
            // setIndexSelected.
            indexSelected = position;
        });

        holder.bind(mascota, position, listener, true);

        if (!DatosSesion.getSeleccionProfesional(context)) {
            // INVISIBLE hides the card while keeping its space in the layout.
            holder.cvMascota.setVisibility(View.INVISIBLE);
        }

        // Without professional selection the first item is selected automatically
        if (!DatosSesion.getSeleccionProfesional(context)) {
            // This runs on every bind of position 0, so the listener can be told about the first
            // pet more than once, for example when that row scrolls back into view.
            if (position == 0) {
                holder.cvMascota.setChecked(true);
                listener.onItemClick(mascota, position, true);
                indexSelected = position;
            }
        }
    }

    public Mascota getSelectedItem() {
        // An index outside the list, such as -1 or one left over after the list shrank, yields
        // null.
        if (indexSelected >= 0 && indexSelected <= mascotas.size() - 1) {
            return mascotas.get(indexSelected);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return mascotas.size();
    }

    public void setIndexSelected(int indexSelected) {
        this.indexSelected = indexSelected;
    }

    static class MascotaViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivMascota;
        private TextView tvMascota;
        private CheckableCardView cvMascota;

        MascotaViewHolder(View itemView) {
            super(itemView);
            ivMascota = itemView.findViewById(R.id.ivMascotaReserva);
            tvMascota = itemView.findViewById(R.id.tvMascotaReserva);
            cvMascota = itemView.findViewById(R.id.cvReservaMascota);

        }

        public void bind(POJO item, int position, OnItemClickListener listener, boolean seleccionable) {
            // Row click only notifies the listener; the card's check and indexSelected are not
            // touched.
            itemView.setOnClickListener(v -> {
                listener.onItemClick(item, position, seleccionable);
            });
        }
    }
}
