/*
 * Shows a list of ratings, each with its comment, its author with a readable date, and a five-star
 * display drawn as font glyphs. The constructor copies the ratings into objetos, which drives the
 * item count, view type and binding. Since objetos holds Puntuacion entries, rows use view type 0
 * and the item_puntuacion layout. The view holder sets the star font once when it is created, and
 * each bind sets the star colours.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;
import es.velbefen.hair_look_estilistas.utils.FontManager;
import es.velbefen.hair_look_estilistas.utils.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class PuntuacionesAdapter extends RecyclerView.Adapter<PuntuacionesAdapter.PuntuacionViewHolder> {

    private Context context;
    private List<Puntuacion> puntuaciones;
    /**
     * A new list filled in the constructor, so later additions to or removals from the given
     * puntuaciones list do not change the rows shown.
     */
    private List<POJO> objetos;
    private AlertDialog dialog;

    public PuntuacionesAdapter(Context context, List<Puntuacion> puntuaciones) {
        this.context = context;
        this.puntuaciones = puntuaciones;
        objetos = new ArrayList<>();
        for (Puntuacion puntuacion : puntuaciones) {
            objetos.add(puntuacion);
        }
    }

    @NonNull
    @Override
    public PuntuacionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 inflates a layout, matching what getItemViewType returns for Puntuacion
        // rows.
        View itemView = null;
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_puntuacion, parent, false);
        }
        return new PuntuacionViewHolder(itemView, parent.getContext(), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull PuntuacionViewHolder holder, int position) {
        Object objeto = objetos.get(position);
        if (objeto instanceof Puntuacion) {
            Puntuacion puntuacion = (Puntuacion) objeto;
            holder.tvComentario.setText(puntuacion.getComentario());
            // The line reads as author, a middle dot, then the date formatted by
            // Utils.getFechaLegible3; on ParseException the trace is printed and tvFecha keeps the
            // text it already had.
            try {
                holder.tvFecha.setText(puntuacion.getUsuarioCompleto()
                        + " " + "\u00b7" + " "
                        + Utils.getFechaLegible3(context, puntuacion.getFecha()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The glyph is set on every bind, so the row shows stars whatever text the reused view
            // held before.
            holder.tvEstrella1.setText(context.getString(R.string.fa_star));
            holder.tvEstrella2.setText(context.getString(R.string.fa_star));
            holder.tvEstrella3.setText(context.getString(R.string.fa_star));
            holder.tvEstrella4.setText(context.getString(R.string.fa_star));
            holder.tvEstrella5.setText(context.getString(R.string.fa_star));
            // La fila puede venir de otra puntuación: todas vuelven al color del layout (Estrella)
            holder.tvEstrella1.setTextColor(context.getResources().getColor(R.color.colorPrimaryLightTransparent));
            holder.tvEstrella2.setTextColor(context.getResources().getColor(R.color.colorPrimaryLightTransparent));
            holder.tvEstrella3.setTextColor(context.getResources().getColor(R.color.colorPrimaryLightTransparent));
            holder.tvEstrella4.setTextColor(context.getResources().getColor(R.color.colorPrimaryLightTransparent));
            holder.tvEstrella5.setTextColor(context.getResources().getColor(R.color.colorPrimaryLightTransparent));
            // The cases have no break, so each one runs on into the lower ones: a rating of 4
            // colours stars 4, 3, 2 and 1 with warning and leaves star 5 dim. A value outside 1 to
            // 5 matches no case, so every star stays dim.
            switch (puntuacion.getEstrellas()) {
                case 5:
                    holder.tvEstrella5.setTextColor(context.getResources().getColor(R.color.warning));
                case 4:
                    holder.tvEstrella4.setTextColor(context.getResources().getColor(R.color.warning));
                case 3:
                    holder.tvEstrella3.setTextColor(context.getResources().getColor(R.color.warning));
                case 2:
                    holder.tvEstrella2.setTextColor(context.getResources().getColor(R.color.warning));
                case 1:
                    holder.tvEstrella1.setTextColor(context.getResources().getColor(R.color.warning));
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // objetos is filled only with Puntuacion entries in the constructor, so rows come back as
        // 0 unless an entry is null.
        if (objetos.get(position) instanceof Puntuacion)
            return 0;
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        return objetos.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class PuntuacionViewHolder extends RecyclerView.ViewHolder {

        CardView cvPuntuacion;
        TextView tvComentario;
        TextView tvFecha;
        TextView tvEstrella1;
        TextView tvEstrella2;
        TextView tvEstrella3;
        TextView tvEstrella4;
        TextView tvEstrella5;

        /**
         * Views and fonts are set only for type 0; the context passed in is used only to load the
         * star typeface.
         */
        PuntuacionViewHolder(@NonNull View itemView, Context context, int viewType) {
            super(itemView);
            if (viewType == 0) {
                cvPuntuacion = itemView.findViewById(R.id.cvServicioPeluqueria);
                tvComentario = itemView.findViewById(R.id.tvPuntuacionComentario);
                tvFecha = itemView.findViewById(R.id.tvPuntuacionFecha);
                tvEstrella1 = itemView.findViewById(R.id.tvPuntuacionEstrella1);
                tvEstrella2 = itemView.findViewById(R.id.tvPuntuacionEstrella2);
                tvEstrella3 = itemView.findViewById(R.id.tvPuntuacionEstrella3);
                tvEstrella4 = itemView.findViewById(R.id.tvPuntuacionEstrella4);
                tvEstrella5 = itemView.findViewById(R.id.tvPuntuacionEstrella5);

                // The star text set in onBindViewHolder is drawn in this typeface, loaded through
                // FontManager once for each of the five star views.
                tvEstrella1.setTypeface(FontManager.getTypeface(context, "fonts/fa_solid_900.ttf"));
                tvEstrella2.setTypeface(FontManager.getTypeface(context, "fonts/fa_solid_900.ttf"));
                tvEstrella3.setTypeface(FontManager.getTypeface(context, "fonts/fa_solid_900.ttf"));
                tvEstrella4.setTypeface(FontManager.getTypeface(context, "fonts/fa_solid_900.ttf"));
                tvEstrella5.setTypeface(FontManager.getTypeface(context, "fonts/fa_solid_900.ttf"));
            }
        }
    }
}
