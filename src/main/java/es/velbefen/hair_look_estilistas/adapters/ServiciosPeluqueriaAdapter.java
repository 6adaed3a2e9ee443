/*
 * Shows a salon's services in a RecyclerView grouped under category headers, built once in the
 * constructor as a single flat list that mixes Servicio rows and CategoriaServicio headers.
 * getItemViewType returns 0 for a service and 1 for anything else; onCreateViewHolder picks the
 * matching layout, and the holder looks up only that layout's views, so the type code must agree
 * in all three places. Each service row shows name, price and time and opens a detail dialog. When
 * the session allows booking, the row also starts the booking screen for that service.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.HacerReservaActivity;
import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.customviews.RoundedCornersImageView;
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaServicio;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.FontManager;
import es.velbefen.hair_look_estilistas.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ServiciosPeluqueriaAdapter extends RecyclerView.Adapter<ServiciosPeluqueriaAdapter.ServicioPeluqueriaViewHolder> {

    /**
     * Flat display list: uncategorised services first, then each category followed by its own
     * services.
     */
    private final List<POJO> objetos;
    private final Context context;
    /**
     * Most recently created detail dialog; each tap on btVerMas replaces it.
     */
    private AlertDialog dialog;

    public ServiciosPeluqueriaAdapter(Context context, List<Servicio> servicios, List<CategoriaServicio> categorias) {

        this.context = context;
        this.objetos = new ArrayList<>();

        // Services with no category, or with category id 0, go at the top without a header.
        for (Servicio s : servicios){
            CategoriaServicio categoria = s.getCategoriaServicio();
            if (categoria == null || categoria.getId() == 0){
                objetos.add(s);
            }
        }

        // Each category adds a header even if no service matches it, followed by the services with
        // its id, in the order of servicios. Example: services A (no category), B (1), C (2), D
        // (1) with categories [1, 2] give A, header 1, B, D, header 2, C. A service whose category
        // id is neither 0 nor in categorias is not shown.
        for(CategoriaServicio categoria : categorias){
            objetos.add(categoria);
            for (Servicio servicio : servicios) {
                CategoriaServicio categoriaServicio = servicio.getCategoriaServicio();
                if (categoriaServicio!=null&&categoriaServicio.getId()==categoria.getId()){
                    objetos.add(servicio);
                }
            }
        }
    }

    @Override
    public ServicioPeluqueriaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;

        // Type 0 is a service row; any other type gets the header layout.
        if (viewType==0){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servicio_peluqueria, parent, false);
        }else{
             v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servicio_peluqueria_header, parent, false);
        }
        return new ServicioPeluqueriaViewHolder(v, parent.getContext(), viewType);
    }

    @Override
    public void onBindViewHolder(ServicioPeluqueriaViewHolder holder, int position) {

        final Object o = objetos.get(position);

        if (o instanceof Servicio) {

            Servicio servicio = (Servicio)o;

            holder.tvServicio.setText(Utils.capitizeString(servicio.getNombre()));
            // A price of 0 is shown as the variable-price text; otherwise it is rounded to 2
            // decimals and followed by the currency string.
            if (servicio.getPrecio() == 0){
                holder.tvPrecio.setText(context.getResources().getString(R.string.variable));
            }else{
                holder.tvPrecio.setText(Utils.round(servicio.getPrecio(), 2) + context.getString(R.string.moneda));
            }
            holder.tvTiempo.setText(servicio.getTiempo() + " " + context.getString(R.string.minutos));


            // Shown only when the client may book and a session is open; INVISIBLE keeps the
            // button's space in the row.
            if(DatosSesion.getClientePuedeReservar(context)&&DatosSesion.sesionIniciada(context)) {
                holder.btReservar.setVisibility(View.VISIBLE);
            }
            else {
                holder.btReservar.setVisibility(View.INVISIBLE);
            }

            holder.btReservar.setOnClickListener((view) -> {

                // Booking needs a phone number of at least 9 characters; a shorter one gets a
                // prompt to update it from the profile.
                if (DatosSesion.getUsuario(context).getTelefono().length()<9){
                    Toast.makeText(context, "Para realizar una reserva, es necesario que actualices tu número de teléfono desde Mi perfil", Toast.LENGTH_LONG).show();

                }else{
                    Intent i = new Intent(context, HacerReservaActivity.class);
                    i.putExtra("servicioDefault", servicio.getId());
                    context.startActivity(i);
                }
            });

            holder.btVerMas.setOnClickListener((view) -> {
                    // Builds a fresh dialog from alert_servicio on each tap, filled with this
                    // service's cover image, name, description, price and time.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    View customView = layoutInflater.inflate(R.layout.alert_servicio, null);

                    Button btClose = customView.findViewById(R.id.btAlertServicioClose);

                    TextView tvTitulo = customView.findViewById(R.id.tvAlertServicioTitle);
                    TextView tvSubtitulo = customView.findViewById(R.id.tvAlertServicioSubtitle);
                    TextView tvPrecio = customView.findViewById(R.id.tvAlertServicioPrecio);
                    TextView tvTiempo = customView.findViewById(R.id.tvAlertServicioTiempo);
                    TextView tvIconoPrecio = customView.findViewById(R.id.tvAlertServicioIconoPrecio);
                    TextView tvIconoTiempo = customView.findViewById(R.id.tvAlertServicioIconoTiempo);

                    RoundedCornersImageView ivPortada = customView.findViewById(R.id.ivAlertServicioPortada);

                    // Without a base64 cover, the image view keeps whatever its layout defines.
                    if(servicio.getImageCoverBase64()!=null){
                        Bitmap bmp = ImageVelbefen.base64ToBitmap(servicio.getImageCoverBase64());
                        ivPortada.setImageBitmap(bmp);
                    }
                    ivPortada.setCornerRadius(15f);

                    // The two icon labels take their glyphs from bundled font files loaded through
                    // FontManager.
                    tvIconoPrecio.setTypeface(FontManager.getTypeface(context, "fonts/fa_regular_400.ttf"));
                    tvIconoTiempo.setTypeface(FontManager.getTypeface(context, "fonts/fa_solid_900.ttf"));

                    tvTitulo.setText(servicio.getNombre());
                    tvSubtitulo.setText(servicio.getDescripcion());
                    // Same price rule as the row: 0 means variable price.
                    if (servicio.getPrecio() == 0){
                        tvPrecio.setText(context.getResources().getString(R.string.variable));
                    }else{
                        tvPrecio.setText(Utils.round(servicio.getPrecio(), 2) + context.getString(R.string.moneda));
                    }
                    tvTiempo.setText(servicio.getTiempo() + " " + context.getString(R.string.minutos));


                    // Cierra el diálogo de este botón (guardado en su tag), no el último creado,
                    // que es el que tiene el campo.
                    btClose.setOnClickListener((v) -> {
                            ((AlertDialog) v.getTag()).dismiss();
                    });

                    builder.setView(customView);
                    dialog = builder.create();
                    btClose.setTag(dialog);
                    // A transparent window background lets the layout's own background show
                    // instead of the default dialog frame.
                    if (dialog.getWindow() != null){
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                   }
                    dialog.show();
                });

        }else if (o instanceof CategoriaServicio){

            // Header rows only show the category name.
            CategoriaServicio categoria = (CategoriaServicio) o;
            holder.tvHeader.setText(categoria.getName());
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Anything that is not a Servicio is a category header and gets type 1.
        Object o = objetos.get(position);
        if (o instanceof Servicio){
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Counts headers and services together, since both are rows.
        return objetos.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ServicioPeluqueriaViewHolder extends RecyclerView.ViewHolder {

        CardView cvServicio;
        TextView tvServicio;
        TextView tvIconoPrecio;
        TextView tvPrecio;
        TextView tvIconoTiempo;
        TextView tvTiempo;
        Button btVerMas;
        ProgressButton btReservar;

        TextView tvHeader;


        /**
         * Only the views of the inflated layout are looked up; the other type's fields stay null,
         * so binding must follow the same type split. The icon fonts are set here, once per
         * holder, rather than on each bind.
         */
        ServicioPeluqueriaViewHolder(View itemView, Context context, int viewType) {
            super(itemView);

            if (viewType==0) {
                cvServicio = itemView.findViewById(R.id.cvServicioPeluqueria);
                tvServicio = itemView.findViewById(R.id.tvServicioPeluqueria);
                tvIconoPrecio = itemView.findViewById(R.id.tvIconoPrecioPeluqueria);
                tvPrecio = itemView.findViewById(R.id.tvPrecioPeluqueria);
                tvIconoTiempo = itemView.findViewById(R.id.tvIconoTiempoPeluqueria);
                tvTiempo = itemView.findViewById(R.id.tvTiempoPeluqueria);
                btVerMas = itemView.findViewById(R.id.btVerMas);
                btReservar = itemView.findViewById(R.id.btReservarServicio);

                tvIconoPrecio.setTypeface(FontManager.getTypeface(context, "fonts/fa_regular_400.ttf"));
                tvIconoTiempo.setTypeface(FontManager.getTypeface(context, "fonts/fa_solid_900.ttf"));

            }else{
                tvHeader = itemView.findViewById(R.id.tvServicioHeader);
            }
        }
    }
}
