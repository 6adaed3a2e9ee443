package es.velbefen.hair_look_estilistas.model.utils;

import es.velbefen.hair_look_estilistas.model.dao.ColumnaSQL;

import java.util.ArrayList;

/**
 * String helpers for the SQL that the DAOs build.
 */
public class Utils {

    /**
     * Joins the pieces with glue between them; an empty list gives "".
     */
    public static String implodeString(String glue, ArrayList<String> pieces) {
        return String.join(glue, pieces);
    }

    /**
     * The column definitions of a CREATE TABLE, e.g. "id INTEGER PRIMARY KEY, nombre TEXT". The id
     * column is the table's key, so adding a row whose id is already stored fails and the sync
     * sends that object to its update pass.
     */
    public static String implode(String glue, ArrayList<ColumnaSQL> columnas) {
        ArrayList<String> definiciones = new ArrayList<>();
        for (ColumnaSQL columna : columnas) {
            String definicion = columna.getColumnName() + " " + columna.getType();
            if (columna.getColumnName().equals("id")) {
                definicion += " PRIMARY KEY";
            }
            definiciones.add(definicion);
        }
        return implodeString(glue, definiciones);
    }
}
