/*
 * Describes one LEFT JOIN for DAO. campo is both the referencing column of the main table and the
 * join alias, tabla is the joined table, nombre is the joined column selected under alias, and
 * clase is the simple name of the POJO class built to hold the joined values. ColumnaExtra adds
 * more joined columns, each under its own alias, and label is matched against result columns only
 * by getListPaginasDAO.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import java.util.ArrayList;

public class ForeignKeys {
    private String campo;
    private String tabla;
    private String nombre;
    private String alias;
    private String label;
    /**
     * Must not be null: DAO loops over getExtraColumns for every key without a check, so pass an
     * empty list when there are none.
     */
    private ArrayList<ColumnaExtra> foreignColumns;
    private boolean calculado;
    private String clase;

    public ForeignKeys(String label, String campo, String tabla, String clase, String nombre, String alias, boolean calculado, ArrayList<ColumnaExtra> foreignColumns) {
        this.label = label;
        this.campo = campo;
        this.tabla = tabla;
        this.clase = clase;
        this.nombre = nombre;
        this.alias = alias;
        this.calculado = calculado;
        this.foreignColumns = foreignColumns;
    }

    public String getLabel() {
        return label;
    }

    public String getAlias() {
        return alias;
    }

    public String getCampo() {
        return campo;
    }

    public String getClase() {
        return clase;
    }

    public String getNombre() {
        return nombre;
    }

    public String getTabla() {
        return tabla;
    }

    public boolean isCalculado() {
        return calculado;
    }

    public ArrayList<ColumnaExtra> getExtraColumns() {
        return foreignColumns;
    }

    /**
     * DAO does not call these setters; it reads an extra column through its ColumnaExtra, so
     * alias and nombre keep the constructor values.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Pairs a joined column name with the alias it is selected as; DAO matches cursor column names
     * against the alias and stores the value under nombre in the nested POJO.
     */
    public static class ColumnaExtra {
        private String nombre;
        private String alias;

        public ColumnaExtra(String nombre, String alias) {
            this.nombre = nombre;
            this.alias = alias;
        }

        public String getNombre() {
            return nombre;
        }

        public String getAlias() {
            return alias;
        }
    }
}
