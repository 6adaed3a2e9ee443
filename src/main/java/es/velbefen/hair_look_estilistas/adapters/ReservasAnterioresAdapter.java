/*
 * Fills the cards of a RecyclerView with past bookings: for each Reserva it writes the services,
 * the products with their quantities, the professional's name and avatar, and the booking time
 * shifted from UTC to the device's zone. The Context is taken from the parent in
 * onCreateViewHolder and later used by onBindViewHolder for session flags, the user lookup and
 * date formatting, so binding relies on RecyclerView creating a holder first. ReservaViewHolder
 * caches the card's views once, so each bind only sets text, images and visibility.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.model.bll.CentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.model.utils.Utils;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ReservasAnterioresAdapter extends RecyclerView.Adapter<ReservasAnterioresAdapter.ReservaViewHolder> {

    private List<Reserva> reservas;
    private Context context;

    private UsuarioBLL usuarioBLL;
    private CentroBLL centroBLL;

    private Centro centro;

    private ArrayList<AlertDialog> dialogs;
    private ArrayList<AlertDialog> dialogsRecordatorios;
    private boolean loadingDebug = false;
    private boolean loadingDebugRecordatorio = false;

    /**
     * Clears the loading flag and dismisses each dialog held in dialogs, skipping null entries;
     * dialogsRecordatorios is left untouched.
     */
    public void pararLoader(){
        loadingDebug = false;
        for(AlertDialog dialog : dialogs){
            if(dialog != null){
                dialog.dismiss();
            }
        }
    }

    public ReservasAnterioresAdapter (List<Reserva> reservas) {
        this.reservas = reservas;
        this.dialogs = new ArrayList<>();
        this.dialogsRecordatorios = new ArrayList<>();
    }

    /**
     * Swaps the list only and does not notify the RecyclerView, so the caller has to request the
     * refresh for the new items to be drawn.
     */
    public void setReservas(List<Reserva> reservas) {
        this.reservas = reservas;
    }

    @Override
    public ReservaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Kept for onBindViewHolder, which needs a Context for DatosSesion, UsuarioBLL and the
        // readable date.
        context = parent.getContext();

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reserva_anterior, parent, false);
        return new ReservaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReservaViewHolder holder, final int position) {

        final Reserva reserva = reservas.get(position);

        // Servicios
        if (reserva.getReservas()!=null&&reserva.getReservas().size()>0){

            ArrayList<String> servicios = new ArrayList<>();
            // Set when a sub-booking's service name is just its id as text (id 7 named "7"). Once
            // set it stays true, so that service and any after it are not listed, and the parent's
            // service name is appended instead. Example: sub-services "Corte", "7", "Tinte" give
            // "Corte" followed by the parent's service name.
            boolean predeterminada = false;
            for (Reserva res : reserva.getReservas()){
                if (res.getServicio()!=null&&res.getServicio().getNombre().equals(res.getServicio().getId()+"")){
                    predeterminada = true;
                }
                if (res.getServicio()!=null&&!predeterminada){
                    servicios.add(res.getServicio().getNombre());
                }
            }

            if (predeterminada){
                servicios.add(reserva.getServicio().getNombre());
            }

            // One service per line.
            holder.tvServicios.setText(Utils.implodeString("\n", servicios));

        }else if (reserva.getServicio()!=null&&reserva.getServicio().getNombre()!=null){
            holder.tvServicios.setText(reserva.getServicio().getNombre());
        }

        //Productos
        if (reserva.getReservasProductos()!=null && reserva.getReservasProductos().size()>0){
            holder.tvProductos.setVisibility(View.VISIBLE);
            holder.tvProductosTitulo.setVisibility(View.VISIBLE);

            ArrayList<String> productos = new ArrayList<>();
            for (ReservaProducto res : reserva.getReservasProductos()){
                // Each line reads quantity, a multiplication sign and the product name, for
                // example "2 × Champú".
                productos.add(res.getCantidad() + " × " + res.getProducto().getNombre());
            }

            if(productos.size()==0){
                holder.tvProductos.setVisibility(View.GONE);
                holder.tvProductosTitulo.setVisibility(View.GONE);
            }
            holder.tvProductos.setText(Utils.implodeString("\n", productos));
        }else{
            // No products: the list and its title are both hidden, so the card collapses.
            holder.tvProductos.setVisibility(View.GONE);
            holder.tvProductosTitulo.setVisibility(View.GONE);
        }


        Usuario profesional = reserva.getProfesional();
        if (profesional != null) {
            //Si no tenemos permitido seleccionar profesional, ocultamos los campos del profesional
            if (!DatosSesion.getSeleccionProfesional(context)){

                holder.ivImageProfile.setVisibility(View.INVISIBLE);
                holder.tvProfesionales.setVisibility(View.GONE);
                holder.tvProfesionalesTitulo.setVisibility(View.GONE);

                // With the professional's views hidden, the services title gets wrap-content size
                // and zero margins, so it no longer keeps the space those views took.
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.setMargins(0, 0, 0, 0);
                holder.tvServiciosTitulo.setLayoutParams(p);
            }
            // Created lazily on the first bind that has a professional and reused for later binds.
            if (usuarioBLL == null) {
                usuarioBLL = new UsuarioBLL(context);
            }

            // The lookup is by id only: a fresh Usuario with just the id set serves as the filter.
            Usuario pFilter = new Usuario();
            pFilter.setId(profesional.getId());

            Usuario u = usuarioBLL.get(pFilter);
            // La tarjeta puede venir de otra reserva: primero el avatar sin foto, que la imagen del
            // profesional, si la hay, sustituye
            holder.ivImageProfile.setImageResource(R.drawable.avatar_no_image_80);
            if (u != null){

                if(u.getImageProfile()!=null){

                    holder.ivImageProfile.setImageResource(R.drawable.avatar_no_image_80);

                }if(u.getImageProfileBase64()!=null) {

                    Bitmap bmp = ImageVelbefen.base64ToBitmap(u.getImageProfileBase64());
                    holder.ivImageProfile.setImageBitmap(bmp);
                }
            }

            String nombreReserva = profesional.getNombre() + " " +  profesional.getApellidos();
            // The name in the user record is preferred; when the lookup finds nothing, the name
            // carried by the booking is used.
            String nombreUsuario = (u != null) ? u.getNombre() + " " + u.getApellidos() : nombreReserva;

            holder.tvProfesionales.setText(nombreUsuario);

        }

        String desde = reservas.get(position).getDesde();
        // desde is read as a UTC time in "dd-MM-yyyy HH:mm" and printed again in the device zone
        // with the same pattern, so 10:00 UTC shows as 11:00 on a device at UTC+1.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = format.parse(desde);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        format.setTimeZone(TimeZone.getDefault());
        String fechaLocal = format.format(date.getTime());

        String fecha = fechaLocal;
        // If the readable form cannot be produced, the card falls back to the plain local date and
        // time.
        try {
            fecha = es.velbefen.hair_look_estilistas.utils.Utils.getFechaLegible2(context, fechaLocal);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tvFecha.setText(fecha);
    }

    @Override
    public int getItemCount() {
        return reservas.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ReservaViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView tvFecha;
        TextView tvServicios;
        TextView tvServiciosTitulo;
        TextView tvProfesionales;
        TextView tvProfesionalesTitulo;
        TextView tvProductos;
        TextView tvProductosTitulo;
        ImageView ivImageProfile;

        /**
         * Looks up the card's views once, when the holder is created, so that every later bind
         * reuses them.
         */
        ReservaViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cvReservaAnterior);
            tvServicios = itemView.findViewById(R.id.tvReservaAnteriorServicios);
            tvServiciosTitulo = itemView.findViewById(R.id.tvReservaAnteriorServiciosTitulo);
            tvProductos = itemView.findViewById(R.id.tvReservaAnteriorProductos);
            tvProductosTitulo = itemView.findViewById(R.id.tvReservaAnteriorProductosTitulo);
            tvProfesionales = itemView.findViewById(R.id.tvReservaAnteriorProfesional);
            tvProfesionalesTitulo = itemView.findViewById(R.id.tvReservaAnteriorProfesionalTitulo);
            tvFecha = itemView.findViewById(R.id.tvReservaAnteriorFecha);
            ivImageProfile = itemView.findViewById(R.id.ivReservaAnteriorImageProfile);
        }
    }
}
