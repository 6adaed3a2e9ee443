/*
 * Binds the direccion table to the Direccion class through DAO, with typed wrappers for inserting
 * and listing. No foreign keys are registered here, so reads select only the listed columns unless
 * a caller adds keys. Because DAO.add writes a nested POJO as its id, the INTEGER columns hold
 * that id whenever the matching field holds a POJO.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class DireccionDAO extends DAO {
    public static String TABLA = "direccion";
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("direccion", "TEXT"));
        add(new ColumnaSQL("poblacion", "INTEGER"));
        add(new ColumnaSQL("codigoPostal", "TEXT"));
        add(new ColumnaSQL("zonaHoraria", "INTEGER"));
        add(new ColumnaSQL("centro", "INTEGER"));
        // latitud and longitud are declared REAL but DAO.add writes them as quoted text; SQLite's
        // REAL affinity converts text that looks like a number when it is stored.
        add(new ColumnaSQL("latitud", "REAL"));
        add(new ColumnaSQL("longitud", "REAL"));
        add(new ColumnaSQL("imageMapHereMaps", "INTEGER"));
        add(new ColumnaSQL("dateCreated", "TEXT"));
        add(new ColumnaSQL("dateModified", "TEXT"));
    }};
    private static final Class CLASE = Direccion.class;

    public DireccionDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public Direccion add(Direccion nuevo) {
        return (Direccion) super.add(nuevo);
    }

    public ArrayList<Direccion> getList() {
        ArrayList<POJO> pojoArrayList = this.getListDAO();
        ArrayList<Direccion> direcciones = new ArrayList<>();
        for (POJO pojo : pojoArrayList) {
            // The cast holds because getListDAO creates every element from CLASE, which is
            // Direccion.
            direcciones.add((Direccion) pojo);
        }
        return direcciones;
    }
}
