/*
 * Shows a booking list of services grouped under category headers in a RecyclerView, and tracks
 * which services are picked and how many times. The constructor flattens services and categories
 * into one row list, objetos, whose positions drive getItemViewType, the view holder layout and
 * onBindViewHolder. Selection is a list of row positions, where a position repeated n times means
 * a quantity of n. Card taps, subirCantidad and bajarCantidad change it only through addIndex and
 * removeIndex, which rebuild serviciosSeleccionados and redraw every row.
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
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaServicio;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.FontManager;
import es.velbefen.hair_look_estilistas.utils.Utils;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

public class ServiciosReservaAdapter extends RecyclerView.Adapter<ServiciosReservaAdapter.ServicioViewHolder> {

    private List<Servicio> servicios;
    private List<CategoriaServicio> categoriasServicios;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Service rows and category header rows in display order; indexesSelected holds positions into
     * this list.
     */
    private List<Object> objetos;
    /**
     * Created on first bind or in subirCantidad, or supplied by setIndexesSelected; [4, 4, 7]
     * means two of row 4 and one of row 7.
     */
    private ArrayList<Integer> indexesSelected;
    /**
     * The selection as Servicio objects in selection order, duplicates kept; created the first
     * time a service row is bound.
     */
    private ArrayList<Servicio> serviciosSeleccionados;


    /**
     * Only the views of the layout for the given viewType are looked up, so a header holder has
     * null service fields and a service holder a null tvHeader.
     */
    static class ServicioViewHolder extends RecyclerView.ViewHolder {

        private CheckableCardView cvServicio;
        private TextView tvServicio, tvHeader;
        private TextView tvServicioCantidad;
        private ImageView ivServicio;
        private TextView tvIconoTiempo;
        private TextView tvTiempo;
        private TextView tvIconoPrecio, tvPrecio;

        ServicioViewHolder(View itemView, int viewType, Context context) {
            super(itemView);
            if (viewType == 0) {
                this.ivServicio = itemView.findViewById(R.id.ivServicioReserva);
                this.tvServicio = itemView.findViewById(R.id.tvServicioReserva);
                this.cvServicio = itemView.findViewById(R.id.cvReservaServicio);
                this.tvServicioCantidad = itemView.findViewById(R.id.tvServicioCantidad);

                this.tvIconoTiempo = itemView.findViewById(R.id.tvIconoTiempoPeluqueria2);
                this.tvTiempo = itemView.findViewById(R.id.tvTiempoPeluqueria2);
                this.tvIconoPrecio = itemView.findViewById(R.id.tvIconoPrecioPeluqueria2);
                this.tvPrecio = itemView.findViewById(R.id.tvPrecioPeluqueria2);


                tvIconoPrecio.setTypeface(FontManager.getTypeface(context, "fonts/fa_regular_400.ttf"));
                tvIconoTiempo.setTypeface(FontManager.getTypeface(context, "fonts/fa_solid_900.ttf"));
            } else {
                this.tvHeader = itemView.findViewById(R.id.tvServicioReservaHeader);
            }
        }

        /**
         * Makes the whole row report the item and position to the listener with the isChecked
         * value given here; onBindViewHolder passes true.
         */
        public void bind(final POJO pojo, final int position, final OnItemClickListener listener,
                         final boolean isChecked) {

            itemView.setOnClickListener(v -> listener.onItemClick(pojo, position, isChecked));
        }
    }

    /**
     * Puts every service with no category or category id 0 first, then, for each category in
     * categoriasServicios with at least one service, its header followed by its services. For A
     * (no category), B (category 1) and C (category 2) with categories 1, 2 and 3, the rows are A,
     * header 1, B, header 2, C; category 3 gets no header, and a service whose category is not in
     * categoriasServicios gets no row.
     */
    public ServiciosReservaAdapter(Context context, List<Servicio> servicios, List<CategoriaServicio> categoriasServicios, OnItemClickListener listener) {
        this.context = context;
        this.servicios = servicios;
        this.categoriasServicios = categoriasServicios;
        this.listener = listener;

        objetos = new ArrayList<>();

        for (Servicio servicio : servicios) {
            CategoriaServicio categoriaServicio = servicio.getCategoriaServicio();
            if (categoriaServicio == null || categoriaServicio.getId() == 0) {
                objetos.add(servicio);
            }
        }

        for (CategoriaServicio categoriaServicio : categoriasServicios) {
            ArrayList<Servicio> serviciosCategoria = new ArrayList<>();

            for (Servicio servicio : servicios) {
                CategoriaServicio cat = servicio.getCategoriaServicio();
                if (cat != null && cat.getId() == categoriaServicio.getId()) {
                    serviciosCategoria.add(servicio);
                }
            }

            if (serviciosCategoria.size() > 0) {
                objetos.add(categoriaServicio);
                for (Servicio servicio : serviciosCategoria) {
                    objetos.add(servicio);
                }
            }
        }
    }

    /**
     * Matches with equals and returns -1 when absent; the result is the position the selection
     * lists use.
     */
    public int indexOf(Object o) {
        return objetos.indexOf(o);
    }

    public void setServicios(List<Servicio> servicios) {
        this.servicios = servicios;
    }

    // Crea nuevas vistas (invocado por el layout manager)
    @Override
    public ServicioViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
        // Crea una nueva vista
        View v;

        // viewType 0 is a service row; any other value is a category header.
        if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servicio_reserva, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servicio_reserva_header, parent, false);
        }


        return new ServicioViewHolder(v, viewType, parent.getContext());
    }

    /**
     * Raises the quantity of the most recently selected service by appending its position again,
     * e.g. [2, 5] becomes [2, 5, 5]; an empty selection is left alone.
     */
    public void subirCantidad() {
        if (indexesSelected == null) {
            indexesSelected = new ArrayList<>();
        }

        if (indexesSelected.size() == 0) {
            return;
        }

        int ultimoSeleccionado = indexesSelected.size() - 1;
        addIndex(indexesSelected.get(ultimoSeleccionado));
    }

    public void addIndex(int index) {
        indexesSelected.add(index);
        updateIndexes();
    }


    /**
     * Removes only the last occurrence, so [5, 2, 5] becomes [5, 2] for 5; an absent index changes
     * nothing but still redraws.
     */
    public void removeIndex(int index) {
        for (int i = indexesSelected.size() - 1; i >= 0; i--) {
            if (indexesSelected.get(i) == index) {
                indexesSelected.remove(i);
                break;
            }
        }

        updateIndexes();
    }

    /**
     * Each position must point at a Servicio row, as a header would fail the cast, and
     * serviciosSeleccionados must already have been created by a bind.
     */
    public void updateIndexes() {
        serviciosSeleccionados.clear();

        for (int i : indexesSelected) {
            serviciosSeleccionados.add((Servicio) objetos.get(i));
        }

        notifyDataSetChanged();
    }

    /**
     * Lowers the most recently selected service by one, e.g. [2, 5, 5] becomes [2, 5].
     */
    public void bajarCantidad() {
        if (indexesSelected.size() == 0) {
            return;
        }

        int ultimoSeleccionado = indexesSelected.size() - 1;
        removeIndex(indexesSelected.get(ultimoSeleccionado));
    }

    /**
     * Returns the adapter's own list, so later selection changes show up in it.
     */
    public ArrayList<Servicio> getServiciosSeleccionados() {
        return this.serviciosSeleccionados;
    }

    public ArrayList<Integer> getIndexesSelected() {
        return this.indexesSelected;
    }

    @Override
    public void onBindViewHolder(ServicioViewHolder holder, final int position) {
        Object object = objetos.get(position);

        if (object instanceof Servicio) {
            final Servicio servicio = (Servicio) object;
            holder.tvServicio.setText(Utils.capitizeString(servicio.getNombre()));
            if (servicio.getImageCoverBase64() != null) {
                Bitmap bitmap = ImageVelbefen.base64ToBitmap(servicio.getImageCoverBase64());
                holder.ivServicio.setImageBitmap(bitmap);
            } else {
                // Sin portada, la fila reutilizada vuelve a quedar vacía como en el layout
                holder.ivServicio.setImageDrawable(null);
            }
            // A price of zero shows the "variable" text; other prices are rounded to two decimals
            // and followed by the currency string.
            if (servicio.getPrecio() == 0) {
                holder.tvPrecio.setText(context.getResources().getString(R.string.variable));
            } else {
                holder.tvPrecio.setText(Utils.round(servicio.getPrecio(), 2) + context.getString(R.string.moneda));
            }
            holder.tvTiempo.setText(servicio.getTiempo() + " " + context.getString(R.string.min));

            if (Velbefen.OCULTAR_IMAGENES_SERVICIOS) {
                holder.ivServicio.setVisibility(View.GONE);
            }

            if (indexesSelected == null) {
                indexesSelected = new ArrayList<>();
            }

            if (serviciosSeleccionados == null) {
                serviciosSeleccionados = new ArrayList<>();
            }

            //Contamos el numero de veces que aparece el servicio en la lista
            int veces = 0;
            for (Integer index : indexesSelected) {
                if (index == position) {
                    veces += 1;
                }
            }

            holder.tvServicioCantidad.setText(veces + "");
            // A row counts as checked when its position appears at least once.
            holder.cvServicio.setChecked(indexesSelected.contains(position));

            // The quantity badge shows only on a checked row when the session allows the same
            // service more than once; INVISIBLE keeps its space.
            if (holder.cvServicio.isChecked() && DatosSesion.getSeleccionMismoServicioMultiple(context)) {
                holder.tvServicioCantidad.setVisibility(View.VISIBLE);
            } else {
                holder.tvServicioCantidad.setVisibility(View.INVISIBLE);
            }

            holder.cvServicio.setOnClickListener(view -> {
                CheckableCardView checkableCardView = (CheckableCardView) view;
                checkableCardView.toggle();

                if (indexesSelected == null) {
                    indexesSelected = new ArrayList<>();
                }

                // Checking adds the position only if absent, so a tap selects quantity one;
                // unchecking calls removeIndex once per occurrence, so [3, 5, 3] becomes [5] for
                // position 3.
                if (checkableCardView.isChecked()) {
                    if (!indexesSelected.contains(position)) {
                        addIndex(position);
                    }
                } else if (!checkableCardView.isChecked()) {
                    for (int i = indexesSelected.size() - 1; i >= 0; i--) {
                        if (indexesSelected.get(i) == position) {
                            removeIndex(position);
                        }
                    }
                }

                listener.onItemClick(servicio, position, checkableCardView.isChecked());
            });

            holder.bind(servicio, position, listener, true);
        } else if (object instanceof CategoriaServicio) {
            CategoriaServicio categoriaServicio = (CategoriaServicio) object;

            holder.tvHeader.setText(categoriaServicio.getName());
        }
    }

    // Retorna el tamaño del dataset (invocado por el layout manager)
    @Override
    public int getItemCount() {
        return objetos.size();
    }

    /**
     * Keeps the caller's list itself, so later changes alter it; nothing is rebuilt or redrawn
     * here.
     */
    public void setIndexesSelected(ArrayList<Integer> indexes) {
        this.indexesSelected = indexes;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are the only non-Servicio rows, so they get type 1, matching onCreateViewHolder
        // and the view holder.
        Object object = objetos.get(position);

        if (object instanceof Servicio) {
            return 0;
        }

        return 1;
    }
}
