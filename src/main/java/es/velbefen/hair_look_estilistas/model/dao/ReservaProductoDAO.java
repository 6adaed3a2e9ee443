/*
 * Maps ReservaProducto objects to the reservaProducto table and registers foreign keys for its
 * reserva and producto columns on the shared DAO base. Only the producto key carries an extra
 * column. add and getList only narrow base results to ReservaProducto.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;

import java.util.ArrayList;

public class ReservaProductoDAO extends DAO{


    public static String TABLA = "reservaProducto";

    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("reserva", "INTEGER"));
        add(new ColumnaSQL("producto", "INTEGER"));
        // productoLibre is the only column using the type string VARCHAR. It sits beside the
        // INTEGER producto column.
        add(new ColumnaSQL("productoLibre", "VARCHAR"));
        add(new ColumnaSQL("cantidad", "INTEGER"));
        add(new ColumnaSQL("precio", "REAL"));
    }};

    private static final Class CLASE = ReservaProducto.class;
    public ReservaProductoDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
        // No extra columns for reserva, so this list stays empty.
        ArrayList<ForeignKeys.ColumnaExtra> reservaColumnasExtra = new ArrayList<>();
        addForeignKeys(new ForeignKeys("reserva", "reserva", "reserva", "Reserva", "id", "reserva", false,reservaColumnasExtra));

        ArrayList<ForeignKeys.ColumnaExtra> productoColumnasExtra = new ArrayList<>();
        // The producto key adds one ColumnaExtra, pairing nombre with productoNombre.
        productoColumnasExtra.add(new ForeignKeys.ColumnaExtra("nombre","productoNombre"));
        addForeignKeys(new ForeignKeys("producto", "producto", "producto", "Producto", "id", "producto", false,productoColumnasExtra));
    }

    public ReservaProducto add(ReservaProducto reservaProducto) {
        return (ReservaProducto) super.add(reservaProducto);
    }

    /**
     * Returns a new typed list in base order. An element that is not a ReservaProducto throws
     * ClassCastException, and a null base result would fail in the loop.
     */
    public ArrayList<ReservaProducto> getList(){
        ArrayList<POJO> reservaProductos = getListDAO();
        ArrayList<ReservaProducto> reservaProductosList = new ArrayList<ReservaProducto>();
        for (POJO reservaProducto:reservaProductos) {
            reservaProductosList.add((ReservaProducto) reservaProducto);
        }
        return reservaProductosList;
    }
}
