/*
 * Lists pets as cards, binding each pet's name into the card's title view. The context field is
 * taken from the parent when a holder is created. setMascotas swaps the list reference without
 * calling any notify method.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;

import java.util.ArrayList;
import java.util.List;

public class MascotasAdapter extends RecyclerView.Adapter<MascotasAdapter.MascotaViewHolder> {

    private List<Mascota> mascotas;
    private ArrayList<AlertDialog> dialogs, dialogsRecordatorios;
    private Context context;

    public MascotasAdapter(List<Mascota> mascotas){
        this.mascotas = mascotas;
        dialogs = new ArrayList<>();
        dialogsRecordatorios = new ArrayList<>();
    }

    public void setMascotas(List<Mascota> mascotas) {
        this.mascotas = mascotas;
    }

    @Override
    public MascotaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent here, so it stays null until the first holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mascota, parent, false);
        return new MascotaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MascotaViewHolder holder, int position) {
        Mascota mascota = mascotas.get(position);
        // Only the name is bound; the other views cached in the holder are not filled here.
        holder.tvMascotaTitulo.setText(mascota.getNombre());
    }

    @Override
    public int getItemCount() {
        return mascotas.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Caches the card's views once per holder so binding skips repeated findViewById lookups.
     */
    public static class MascotaViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView tvMascotaTitulo;
        TextView tvMascota;
        ImageView ivMascotaImageProfile;

        MascotaViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cvMascota);
            tvMascotaTitulo = itemView.findViewById(R.id.tvMascotaTitulo);
            tvMascota = itemView.findViewById(R.id.tvMascota);
            ivMascotaImageProfile = itemView.findViewById(R.id.ivMascotaImageProfile);
        }
    }
}
