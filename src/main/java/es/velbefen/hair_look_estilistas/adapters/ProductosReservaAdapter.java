/*
 * Shows the products that can be added to a booking as a RecyclerView list. Products and
 * categories are flattened into one row list: products without a category come first, then each
 * category header followed by its products. Rows are either product rows (type 0) or header rows
 * (type 1), and getItemViewType, onCreateViewHolder, the view holder and onBindViewHolder all
 * branch on that same type. Checked products are tracked as a list of row positions, which
 * setIndexesSelected can replace, and each toggle is reported to the OnItemClickListener.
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
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProductosReservaAdapter extends RecyclerView.Adapter<ProductosReservaAdapter.ProductoViewHolder> {

    private Context context;
    private List<Producto> productos;
    private List<CategoriaProducto> categoriasProductos;
    private OnItemClickListener listener;
    /**
     * Flat row list read by every binding method; each entry is a Producto or a CategoriaProducto
     * header, and its positions are the adapter positions.
     */
    private List<Object> objetos;
    /**
     * Positions of checked product rows in objetos, with header rows counted; null until a bind or
     * setIndexesSelected sets it.
     */
    private ArrayList<Integer> indexesSelected;

    public ProductosReservaAdapter(Context context, List<Producto> productos, List<CategoriaProducto> categoriasProductos, OnItemClickListener listener) {

        this.context = context;
        this.productos = productos;
        this.categoriasProductos = categoriasProductos;
        this.listener = listener;
        objetos = new ArrayList<>();

        // En primer lugar van los productos que no tienen categoría (tienen categoria 0 (No Category)
        // Luego las categorías y debajo los productos correspondientes a la cateogoría.
        for (Producto producto : productos) {
            CategoriaProducto categoriaProducto = producto.getCategoriaProducto();
            if (categoriaProducto == null || categoriaProducto.getId() == 0)
                objetos.add(producto);
        }

        // Example: products A (no category), B (category 2) and C (category 1) with categories [1,
        // 2] give objetos = [A, header 1, C, header 2, B]. A category with no products gets no
        // header, and a product whose non-zero category id matches no entry in categoriasProductos
        // gets no row.
        for (CategoriaProducto categoriaProducto : categoriasProductos) {
            ArrayList<Producto> subcategoriaProductos = new ArrayList<>();
            for (Producto producto : productos) {
                CategoriaProducto categoriaDelProducto = producto.getCategoriaProducto();
                if (categoriaDelProducto != null && categoriaDelProducto.getId() == categoriaProducto.getId()) {
                    subcategoriaProductos.add(producto);
                }
            }
            if (subcategoriaProductos.size() > 0) {
                objetos.add(categoriaProducto);
                for (Producto producto : subcategoriaProductos) {
                    objetos.add(producto);
                }
            }
        }

    }

    /**
     * Only replaces the field; objetos, which getItemCount and the bind methods read, is built
     * once in the constructor and stays as it was.
     */
    public void setProductos(List<Producto> productos) {
        this.productos = productos;
    }

    @Override
    public ProductoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // viewType comes from getItemViewType: 0 inflates the product row, any other value the
        // category header row.
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_producto_reserva, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_producto_reserva_header, parent, false);
        }
        return new ProductoViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(ProductoViewHolder holder, int position) {

        Object objeto = objetos.get(position);
        if (objeto instanceof Producto) {
            Producto producto = (Producto) objeto;
            holder.tvProducto.setText(Utils.capitizeString(producto.getNombre()));

            if (producto.getImageCoverBase64() != null) {
                Bitmap bitmap = ImageVelbefen.base64ToBitmap(producto.getImageCoverBase64());
                holder.ivProducto.setImageBitmap(bitmap);
            } else {
                // Sin portada, la fila reutilizada vuelve a quedar vacía como en el layout
                holder.ivProducto.setImageDrawable(null);
            }
            // Created lazily so binding works before setIndexesSelected is called; the checked
            // state is reapplied on every bind because cards are reused across positions.
            if (indexesSelected == null)
                indexesSelected = new ArrayList<>();
            holder.cvProducto.setChecked(indexesSelected.contains(position));
            // The lambda captures this bind's position. The card is toggled first so the listener
            // gets the new checked state, then the position is added or removed without
            // duplicates; Integer.valueOf makes remove drop the value rather than the element at
            // that index.
            holder.cvProducto.setOnClickListener(view -> {
                CheckableCardView cardView = (CheckableCardView) view;
                cardView.toggle();
                listener.onItemClick(producto, position, cardView.isChecked());
                if (indexesSelected == null)
                    indexesSelected = new ArrayList<>();
                boolean isInIndexesSelected = indexesSelected.contains(position);
                if (cardView.isChecked() && !isInIndexesSelected)
                    indexesSelected.add(position);
                else if (!cardView.isChecked() && isInIndexesSelected)
                    indexesSelected.remove(Integer.valueOf(position));
            });

            // Exactly one stock label is visible: 0 shows no stock, up to 5 low stock, above 5 in
            // stock. For example, stock 3 shows the low-stock label and stock 6 the normal one; a
            // negative stock also takes the low-stock branch.
            if (producto.getStock() == 0) {
                holder.tvProductoNoStock.setVisibility(View.VISIBLE);
                holder.tvProductoStock.setVisibility(View.GONE);
                holder.tvProductoPocoStock.setVisibility(View.GONE);
            } else {
                if (producto.getStock() <= 5) {
                    holder.tvProductoNoStock.setVisibility(View.GONE);
                    holder.tvProductoStock.setVisibility(View.GONE);
                    holder.tvProductoPocoStock.setVisibility(View.VISIBLE);
                } else {
                    holder.tvProductoNoStock.setVisibility(View.GONE);
                    holder.tvProductoStock.setVisibility(View.VISIBLE);
                    holder.tvProductoPocoStock.setVisibility(View.GONE);
                }
            }
            // Also reports a tap on the whole row to the listener with highlightOnClick true,
            // independent of the card's checked state.
            holder.bind(producto, position, listener, true);
        } else if (objeto instanceof CategoriaProducto) {
            CategoriaProducto categoriaProducto = (CategoriaProducto) objeto;
            holder.tvHeader.setText(categoriaProducto.getName());
        }
    }

    @Override
    public int getItemCount() {
        return objetos.size();
    }

    /**
     * The adapter keeps and mutates the given list itself, so later toggles are visible to the
     * caller holding that list; positions refer to objetos, header rows included.
     */
    public void setIndexesSelected(ArrayList<Integer> indexesSelected) {
        this.indexesSelected = indexesSelected;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder and the view holder constructor, which look up only
        // the views of that type.
        if (objetos.get(position) instanceof Producto)
            return 0;
        else
            return 1;
    }

    static class ProductoViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivProducto;
        private TextView tvProducto;
        private CheckableCardView cvProducto;
        private TextView tvProductoStock;
        private TextView tvProductoNoStock;
        private TextView tvProductoPocoStock;
        private TextView tvHeader;

        /**
         * Only the fields of the given view type are filled; the others stay null, so they may
         * only be used for rows of that type.
         */
        ProductoViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                ivProducto = itemView.findViewById(R.id.ivProductoReserva);
                tvProducto = itemView.findViewById(R.id.tvProductoReserva);
                cvProducto = itemView.findViewById(R.id.cvProductoReserva);
                tvProductoStock = itemView.findViewById(R.id.tvProductoStock);
                tvProductoNoStock = itemView.findViewById(R.id.tvProductoNoStock);
                tvProductoPocoStock = itemView.findViewById(R.id.tvProductoPocoStock);
            } else {
                tvHeader = itemView.findViewById(R.id.tvProductoReservaHeader);
            }
        }

        public void bind(final POJO pojo, final int position, final OnItemClickListener listener, final boolean highlightOnClick) {

            itemView.setOnClickListener(view -> listener.onItemClick(pojo, position, highlightOnClick));
        }
    }
}
