/*
 * Holds a table name together with its list of ColumnaSQL entries. The constructor routes both
 * values through the setters, which store the given references as they are, so later changes to
 * the list made through any other reference also show up here.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import java.util.ArrayList;

public class TablaColumnas {
    private String tabla;
    private ArrayList<ColumnaSQL> columnas;

    public TablaColumnas(String tabla, ArrayList<ColumnaSQL> columnas) {
        setTabla(tabla);
        setColumnas(columnas);
    }

    /**
     * Getters
     */

    public String getTabla() {
        return tabla;
    }

    public ArrayList<ColumnaSQL> getColumnas() {
        return columnas;
    }
    /**
     * Setters
     */

    public void setTabla(String tabla) {
        this.tabla = tabla;
    }
    public void setColumnas(ArrayList<ColumnaSQL> columnas) {
        this.columnas = columnas;
    }

}
