/*
 * Maps categoriaProducto rows to CategoriaProducto objects through the shared DAO base. The
 * constructor hands the table name, column list and model class to the base, and the typed methods
 * cast what the base returns. COLUMNAS is also read by CustomSQLiteOpenHelper, which builds the
 * table from it.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.CategoriaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;

import java.util.ArrayList;

public class CategoriaProductoDAO extends DAO {

    public static String TABLA = "categoriaProducto";
    /**
     * Column order here is the column order of the CREATE TABLE that CustomSQLiteOpenHelper builds
     * from this list.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("name", "TEXT"));
        add(new ColumnaSQL("description", "TEXT"));
        add(new ColumnaSQL("centro", "INTEGER"));
        add(new ColumnaSQL("dateCreated", "TEXT"));
        add(new ColumnaSQL("dateModified", "TEXT"));
    }};
    private static final Class CLASE = CategoriaProducto.class;

    private int id;
    private String name;
    private String description;
    private Centro centro;
    private String dateCreated;
    private String dateModified;
    private int totalProductos;
    private ArrayList<Servicio> productos;

    public CategoriaProductoDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public CategoriaProducto add(CategoriaProducto categoriaProducto) {
        return (CategoriaProducto) super.add(categoriaProducto);
    }

    public ArrayList<CategoriaProducto> getList() {
        // getListDAO yields POJO entries, and each is cast one by one. An entry of another class
        // throws ClassCastException, so no partial list is returned.
        ArrayList<POJO> list = super.getListDAO();
        ArrayList<CategoriaProducto> listCast = new ArrayList<>();

        for (POJO pojo : list) {
            listCast.add((CategoriaProducto) pojo);
        }

        return listCast;
    }
}
