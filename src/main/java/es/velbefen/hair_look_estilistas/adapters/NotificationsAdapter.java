/*
 * Lists notifications as cards showing title and message, and reports card taps through a
 * framework AdapterView.OnItemClickListener supplied via setOnItemClickListener. The listener
 * receives a null parent, the tapped card as view, the bound position and id 0, so position is the
 * only value identifying the item. setNotificaciones replaces the list reference without notifying
 * the RecyclerView.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {

    private List<Notificacion> notificaciones;
    private AdapterView.OnItemClickListener onItemClickListener;

    public NotificationsAdapter(List<Notificacion> notificaciones){
        this.notificaciones = notificaciones;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    public void setNotificaciones(List<Notificacion> notificaciones) {
        this.notificaciones = notificaciones;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // Title and message both come from the list entry at this position.
        holder.tvNotificationTitle.setText(notificaciones.get(position).getTitle());
        holder.tvNotificationContent.setText(notificaciones.get(position).getMessage());
        holder.cv.setOnClickListener(v -> {
            // The position passed is the one captured when this card was last bound.
            onItemClickListener.onItemClick(null, v, position, 0);
        });
    }

    @Override
    public int getItemCount() {
        return notificaciones.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Holds the card and its two text views so each bind reuses the lookups.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView tvNotificationTitle;
        TextView tvNotificationContent;

        NotificationViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cvNotification);
            tvNotificationTitle = itemView.findViewById(R.id.tvNotificationTitle);
            tvNotificationContent = itemView.findViewById(R.id.tvNotificationContent);
        }
    }
}
