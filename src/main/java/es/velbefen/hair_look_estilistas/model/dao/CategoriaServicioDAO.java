/*
 * Gives typed access to the categoriaServicio table. The base DAO does the storage work with the
 * table name, columns and CategoriaServicio class passed in the constructor, and add and getList
 * narrow its POJO results to CategoriaServicio. CustomSQLiteOpenHelper reads the same COLUMNAS
 * list both when creating and when upgrading the database.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.CategoriaServicio;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.HistoricoCategoriaServicio;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;

import java.util.ArrayList;

public class CategoriaServicioDAO extends DAO {

    public static String TABLA = "categoriaServicio";
    /**
     * Holds the same six columns as categoriaProducto. The list is public, static and mutable, and
     * both the base DAO and the table builder read it, so a change here alters the created table.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("name", "TEXT"));
        add(new ColumnaSQL("description", "TEXT"));
        add(new ColumnaSQL("centro", "INTEGER"));
        add(new ColumnaSQL("dateCreated", "TEXT"));
        add(new ColumnaSQL("dateModified", "TEXT"));
    }};
    private static final Class CLASE = CategoriaServicio.class;

    private int id;
    private String name;
    private String description;
    private Centro centro;
    private String dateCreated;
    private String dateModified;
    private int totalServicios;
    private ArrayList<Servicio> servicios;
    private int totalHistoricosCategoriasServicios;
    private ArrayList<HistoricoCategoriaServicio> historicosCategoriasServicios;

    public CategoriaServicioDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public CategoriaServicio add(CategoriaServicio categoriaServicio) {
        return (CategoriaServicio) super.add(categoriaServicio);
    }

    public ArrayList<CategoriaServicio> getList() {
        // An empty table gives an empty list. A non-CategoriaServicio entry stops the copy with
        // ClassCastException.
        ArrayList<POJO> list = super.getListDAO();
        ArrayList<CategoriaServicio> listCast = new ArrayList<>();

        for (POJO pojo : list) {
            listCast.add((CategoriaServicio) pojo);
        }

        return listCast;
    }
}
