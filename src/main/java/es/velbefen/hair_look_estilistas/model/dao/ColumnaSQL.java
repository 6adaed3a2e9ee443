package es.velbefen.hair_look_estilistas.model.dao;

/**
 * One column of a table: its name, which must equal the POJO field name, and its SQL type.
 */
public class ColumnaSQL {
    private String columnName;
    private String type;

    public ColumnaSQL(String columnName, String type) {
        this.columnName = columnName;
        this.type = type;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getType() {
        return type;
    }
}
