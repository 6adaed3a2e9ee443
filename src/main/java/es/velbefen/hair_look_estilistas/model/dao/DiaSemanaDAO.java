/*
 * Binds the diaSemana table, with columns id, nombre, dateCreated and dateModified, to the
 * DiaSemana class through DAO, and adds typed wrappers that cast DAO's POJO results. No foreign
 * keys are registered, so reads select only these four columns.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.DiaSemana;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class DiaSemanaDAO extends DAO {
    public static String TABLA = "diaSemana";
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("nombre", "TEXT"));
        add(new ColumnaSQL("dateCreated", "TEXT"));
        add(new ColumnaSQL("dateModified", "TEXT"));
    }};
    private static final Class CLASE = DiaSemana.class;

    public DiaSemanaDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    /**
     * Returns null when the insert fails or the row cannot be read back, since casting null
     * succeeds.
     */
    public DiaSemana add(DiaSemana nuevo) {
        return (DiaSemana) super.add(nuevo);
    }

    public ArrayList<DiaSemana> getList() {
        ArrayList<POJO> pojoArrayList = this.getListDAO();
        ArrayList<DiaSemana> diasSemana = new ArrayList<>();
        for (POJO pojo : pojoArrayList) {
            // The cast holds because getListDAO creates every element from CLASE, which is
            // DiaSemana.
            diasSemana.add((DiaSemana) pojo);
        }
        return diasSemana;
    }
}
