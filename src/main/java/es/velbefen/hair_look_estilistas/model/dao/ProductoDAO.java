/*
 * Maps Producto objects to the producto table and registers one ForeignKeys entry for the
 * categoriaProducto column on the shared DAO base. add narrows the base result to Producto, and
 * getList copies the base list into a typed list.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;

import java.util.ArrayList;

public class ProductoDAO extends DAO {
    public static String TABLA = "producto";

    /**
     * precioVenta and impuesto use REAL, so those two columns hold floating-point values.
     * imageCover is INTEGER, while its Url and Base64 companions are TEXT.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("nombre", "TEXT"));
        add(new ColumnaSQL("descripcion", "TEXT"));
        add(new ColumnaSQL("centro", "INTEGER"));
        add(new ColumnaSQL("precioVenta", "REAL"));
        add(new ColumnaSQL("impuesto", "REAL"));
        add(new ColumnaSQL("categoriaProducto", "INTEGER"));
        add(new ColumnaSQL("stock", "INTEGER"));
        add(new ColumnaSQL("imageCover","INTEGER"));
        add(new ColumnaSQL("imageCoverUrl","TEXT"));
        add(new ColumnaSQL("imageCoverBase64","TEXT"));
    }};

    private static final Class CLASE = Producto.class;


    public ProductoDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
        // An empty extra-column list, so the categoriaProducto foreign key adds no ColumnaExtra
        // pairs.
        ArrayList<ForeignKeys.ColumnaExtra> categoriaProductoColumnasExtra = new ArrayList<>();
        // Must follow super(...), since the base has to be constructed before addForeignKeys can
        // record this entry. The entry uses the strings categoriaProducto, CategoriaProducto and
        // id, with the flag false.
        addForeignKeys(new ForeignKeys("categoriaProducto", "categoriaProducto", "categoriaProducto", "CategoriaProducto", "id", "categoriaProducto", false,categoriaProductoColumnasExtra));
    }

    public Producto add(Producto producto) {
        return (Producto) super.add(producto);
    }

    public ArrayList<Producto> getList() {
        ArrayList<POJO> listProductos = getListDAO();
        ArrayList<Producto> productos = new ArrayList<>();
        for (POJO producto : listProductos) {
            productos.add((Producto) producto);
        }
        return productos;
    }
}
