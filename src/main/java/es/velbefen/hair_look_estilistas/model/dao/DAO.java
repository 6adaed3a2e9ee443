/*
 * Maps one SQLite table to instances of a POJO subclass by building SQL strings from a column list
 * and, optionally, a list of ForeignKeys. The constructor hands the table and its columns to a
 * CustomSQLiteOpenHelper for the database named by BBDD at VERSION. Reads and writes then open a
 * database from that helper and close it on their normal paths. Writes go through writeSQL, and
 * add and update then call get to read the stored row back. Reads select the table columns plus
 * LEFT JOINed foreign columns and rebuild nested POJOs by matching each result column name against
 * the registered aliases, so foreign keys must be registered before the reads that should join
 * them.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.StaleDataException;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DAO {
    private static final String BBDD = "velbefen";
    /**
     * Both constants are static, so every DAO subclass passes the same database name and schema
     * version to its helper.
     */
    private static final int VERSION = 14;
    private String tabla;
    /**
     * Drives every generated statement: add and update write only POJO fields whose names appear
     * here, and get and the list methods select exactly these columns plus the foreign aliases.
     */
    private ArrayList<ColumnaSQL> columnas;
    /**
     * Concrete POJO class created by reflection for each row read; it needs an accessible
     * no-argument constructor, otherwise newInstance throws and the row is skipped or get returns
     * null.
     */
    private Class clase;
    /**
     * Starts as an empty list, so the join loops in get, getListDAO and getListPaginasDAO run zero
     * times until keys are registered.
     */
    private ArrayList<ForeignKeys> foreignKeys;
    private CustomSQLiteOpenHelper customSQLiteOpenHelper;

    public DAO(Context context, String tabla, ArrayList<ColumnaSQL> columnas, Class clase) {
        this.tabla = tabla;
        this.columnas = columnas;
        this.clase = clase;

        // The helper receives a one-element list holding only this DAO's own table and columns.
        ArrayList<TablaColumnas> arrayTabla = new ArrayList<>();
        TablaColumnas tabla2 = new TablaColumnas(tabla, columnas);
        arrayTabla.add(tabla2);

        customSQLiteOpenHelper = new CustomSQLiteOpenHelper(context, BBDD, null, VERSION, arrayTabla);

        foreignKeys = new ArrayList<>();
    }

    /**
     * Replaces the whole list and keeps the reference, so later changes the caller makes to that
     * list are seen by the next read.
     */
    public void setForeignKeys(ArrayList<ForeignKeys> fks) {
        foreignKeys = fks;
    }

    /**
     * Appends one key, recreating the list first if setForeignKeys left it null.
     */
    public void addForeignKeys(ForeignKeys fk) {
        if (foreignKeys == null) {
            foreignKeys = new ArrayList<>();
        }
        foreignKeys.add(fk);
    }

    public ArrayList<ForeignKeys> getForeignKeys() {
        return foreignKeys;
    }

    public CustomSQLiteOpenHelper getCustomSQLiteOpenHelper() {
        return customSQLiteOpenHelper;
    }

    /**
     * Returns false only when execSQL throws a SQLite exception. With no database it still returns
     * true. The database is closed on every path. args are bound to the ? of sql, in order.
     */
    public boolean writeSQL(String sql, Object... args) {
        // Each call opens and closes its own database, so a sequence of writeSQL calls is not
        // wrapped in one transaction.
        SQLiteDatabase db = this.customSQLiteOpenHelper.getWritableDatabase();
        if (db != null) {
            try {
                db.execSQL(sql, args);
            } catch (SQLiteConstraintException e) {
                db.close();
                return false;
            } catch (SQLiteException e) {
                db.close();
                return false;
            }
            db.close();
        }
        return true;
    }

    /**
     * Flattens the result into one POJO per cell, not per row: 2 rows of 3 columns yield 6 POJOs,
     * each holding one column name and its text value. Returns null only when the helper gives no
     * database.
     */
    public ArrayList<POJO> readSQL(String sql) {
        ArrayList<POJO> listado = new ArrayList<>();
        SQLiteDatabase db = this.customSQLiteOpenHelper.getReadableDatabase();
        if (db != null) {
            Cursor c = db.rawQuery(sql, null);

            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    for (int i = 0; i < c.getColumnCount(); i++) {
                        POJO celda = new POJO();
                        celda.set(c.getColumnName(i), c.getString(i));
                        listado.add(celda);
                    }
                    c.moveToNext();
                }
            }
            c.close();
            db.close();
            return listado;
        }
        return null;
    }

    /**
     * Builds an INSERT from the fields of nuevo's class hierarchy that match a column, then reads
     * the row back through get, so the result is a new instance rather than nuevo. Returns null
     * when the insert fails. The read back looks the row up by nuevo's own id when the table has
     * an id column, so that id has to be set for the row to be found.
     */
    public POJO add(POJO nuevo) {
        ArrayList<Field> campos = this.getFields(nuevo.getClass());
        ArrayList<String> alCampos = new ArrayList<>();
        ArrayList<String> alValores = new ArrayList<>();
        for (Field campo : campos) {
            for (ColumnaSQL columna : this.columnas) {
                if (columna.getColumnName().equals(campo.getName())) {
                    alCampos.add(campo.getName());
                    Object obj = nuevo.get(campo.getName());
                    String valor = "";
                    // A nested POJO is written as its id, so a referencing column holds the id of
                    // the referenced row.
                    if (obj instanceof POJO) {
                        valor += ((POJO) obj).getId();
                    } else {
                        valor += obj;
                    }
                    // A null field concatenated onto the empty string becomes the text null and is
                    // written as the unquoted keyword NULL; any string whose text is exactly null
                    // is written as NULL too.
                    if (valor.equals("null")) {
                        alValores.add(valor);
                    } else {
                        // escape single quotes inside the SQL literal
                        valor = "'" + valor.replace("'", "''") + "'";
                        alValores.add(valor);
                    }
                    // Stops at the first matching column, so each field adds at most one name and
                    // one value and alCampos stays aligned with alValores.
                    break;
                }
            }
        }
        // If no field matched, both lists are empty and the statement has empty parentheses, which
        // SQLite rejects; writeSQL then returns false and add returns null.
        String sql = "INSERT INTO " + this.tabla + " (" + Utils.implodeString(", ", alCampos) + ") " + " VALUES (" + Utils.implodeString(", ", alValores) + ")";
        if (this.writeSQL(sql)) {
            return this.get(nuevo);
        } else {
            return null;
        }
    }

    /**
     * Collects the declared fields of clase and then, recursively, of each superclass up to
     * Object, subclass fields first. Private fields are included, because they are only compared
     * by name against the columns while values are read through POJO.get. The four filtered names
     * never reach that comparison.
     */
    public ArrayList<Field> getFields(Class clase) {
        ArrayList<Field> fields = new ArrayList<Field>();
        for (Field campo : clase.getDeclaredFields()) {
            if (!campo.getName().equals("serialVersionUID") && !campo.getName().equals("$change") && !campo.getName().equals("shadow$_klass_") && !campo.getName().equals("shadow$_monitor_")) {
                fields.add(campo);
            }
        }
        if (clase.getSuperclass() != null) {
            fields.addAll(getFields(clase.getSuperclass()));
        }
        return fields;
    }

    /**
     * Writes every column-matched field except id, then reads the row back through get. Unlike
     * add, a real null becomes NULL and a string null is quoted. Example: nombre = Lunes and
     * dateModified = null on id 3 give UPDATE diaSemana SET nombre = 'Lunes', dateModified = NULL
     * WHERE id = 3, with the SET items in field order.
     */
    public POJO update(POJO viejo) {
        ArrayList<Field> campos = this.getFields(viejo.getClass());
        ArrayList<String> alCambios = new ArrayList<>();
        for (Field campo : campos) {
            if (campo.getName().equals("id")) {
                // el id de la tabla no se actualiza
                continue;
            }
            for (ColumnaSQL columna : this.columnas) {
                if (columna.getColumnName().equals(campo.getName())) {
                    Object valor = viejo.get(campo.getName());
                    if (valor instanceof POJO) {
                        alCambios.add(campo.getName() + " = '" + ((POJO) valor).getId() + "'");
                    } else if (valor == null) {
                        alCambios.add(campo.getName() + " = NULL");
                    } else {
                        alCambios.add(campo.getName() + " = '" + String.valueOf(valor).replace("'", "''") + "'");
                    }
                    break;
                }
            }
        }
        String resto = Utils.implodeString(", ", alCambios);
        // If no field other than id matched, resto is empty, the statement fails in writeSQL and
        // update returns null.
        String sql = "UPDATE " + this.tabla + " SET " + resto + " WHERE id = " + viejo.getId();
        if (this.writeSQL(sql)) {
            return this.get(viejo);
        } else {
            return null;
        }
    }

    /**
     * Always returns true: the result of writeSQL is not passed on, so a missing row or a failed
     * delete looks the same as a success.
     */
    public boolean delete(POJO pojo) {
        String sql = "DELETE FROM " + this.tabla + " WHERE id = " + pojo.getId();
        this.writeSQL(sql);
        return true;
    }

    /**
     * Same as delete for every row of the table, with the same constant true.
     */
    public boolean deleteAll() {
        String sql = "DELETE FROM " + this.tabla;
        this.writeSQL(sql);
        return true;
    }

    /**
     * Reads one row back, with joined foreign columns. If the table has an id column, the lookup
     * is by pojo.getId(). Otherwise every column value of pojo is cast to POJO and matched by its id.
     */
    public POJO get(POJO pojo) {
        ArrayList<String> alFields = new ArrayList<>();
        ArrayList<String> alJoins = new ArrayList<>();
        ArrayList<String> alCampos = new ArrayList<>();

        boolean idUtilizado = false;
        for (ColumnaSQL columna : this.columnas) {
            if (columna.getColumnName().equals("id")) {
                idUtilizado = true;
            }
            alFields.add(this.tabla + "." + columna.getColumnName());
        }
        for (ForeignKeys fk : this.getForeignKeys()) {
            // Each key joins its table under the alias fk.getCampo(), the same name as the
            // referencing column, and selects its nombre column renamed to the key's alias plus
            // each extra column under its own alias. Example: campo poblacion, tabla poblacion,
            // nombre nombre and alias poblacionNombre give LEFT JOIN poblacion poblacion ON
            // poblacion.id = direccion.poblacion and poblacion.nombre AS poblacionNombre.
            alJoins.add("LEFT JOIN " + fk.getTabla() + " " + fk.getCampo() + " ON " + fk.getCampo() + ".id = " + this.tabla + "." + fk.getCampo());
            alFields.add(fk.getCampo() + "." + fk.getNombre() + " AS " + fk.getAlias());
            for (ForeignKeys.ColumnaExtra ce : fk.getExtraColumns()) {
                alFields.add(fk.getCampo() + "." + ce.getNombre() + " AS " + ce.getAlias());
            }
        }
        String resJoin = Utils.implodeString(" ", alJoins);
        String resFields = Utils.implodeString(", ", alFields);

        String sql;
        if (!idUtilizado) {
            sql = "SELECT " + resFields + " FROM " + tabla + " " + resJoin;
            sql += " WHERE ";

            // contador starts at -1, so the first condition gets no AND prefix. Example: columns a
            // and b give WHERE t.a = 1 AND t.b = 2 LIMIT 1 when those POJOs have ids 1 and 2.
            int contador = -1;
            for (ColumnaSQL columna : this.columnas) {
                contador++;
                if (contador > 0) {
                    sql += " AND ";
                }
                sql += this.tabla + "." + columna.getColumnName() + " = " + ((POJO) pojo.get(columna.getColumnName())).getId() + " ";
            }
            sql += " LIMIT 1";
        } else {
            sql = "SELECT " + resFields + " FROM " + tabla + " " + resJoin;
            sql += " WHERE " + this.tabla + ".id = " + pojo.getId() + " LIMIT 1";
        }

        SQLiteDatabase db = this.getCustomSQLiteOpenHelper().getReadableDatabase();
        if (db != null) {
            Cursor c = db.rawQuery(sql, null);
            try {
                if (c.moveToFirst()) {
                    // The body returns after the first row, so at most one row is turned into a
                    // POJO.
                    while (!c.isAfterLast()) {
                        // pojo is reassigned here, so the argument only serves to build the query
                        // and is never filled in.
                        pojo = (POJO) this.clase.newInstance();
                        for (int i = 0; i < c.getColumnCount(); i++) {
                            ForeignKeys fkUt = null;
                            String nombreUt = null;
                            boolean encontrado = false;
                            for (ForeignKeys fk : this.getForeignKeys()) {
                                // A main-alias match ends the search. An extra-column match
                                // fills the extra column's nombre; the shared ForeignKeys is
                                // left as registered.
                                if (fk.getAlias().equals(c.getColumnName(i))) {
                                    fkUt = fk;
                                    nombreUt = fk.getNombre();
                                    encontrado = true;
                                    break;
                                }
                                for (ForeignKeys.ColumnaExtra ce : fk.getExtraColumns()) {
                                    if (ce.getAlias().equals(c.getColumnName(i))) {
                                        nombreUt = ce.getNombre();
                                        fkUt = fk;
                                        encontrado = true;
                                    }
                                }
                            }
                            if (encontrado) {
                                // The nested POJO is created once per foreign key, on the first of
                                // its columns seen; later columns of the same key fill the same
                                // instance.
                                Object nuevo = pojo.get(fkUt.getCampo());
                                if (nuevo == null || nuevo.equals("null")) {
                                    // getClase holds a simple class name and the package prefix is
                                    // added here, so the class must live in the model.pojo
                                    // package.
                                    Class clase = Class.forName("es.velbefen.hair_look_estilistas.model.pojo." + fkUt.getClase());
                                    nuevo = clase.newInstance();
                                    pojo.set(fkUt.getCampo(), nuevo);
                                }
                                ((POJO) pojo.get(fkUt.getCampo())).set(nombreUt, c.getString(i));
                            } else {
                                // Columns that match no alias are set on the row POJO under the
                                // cursor's column name.
                                pojo.set(c.getColumnName(i), c.getString(i));
                            }
                        }
                        c.close();
                        db.close();
                        return pojo;
                    }
                }
            } catch (IllegalAccessException | InstantiationException | ClassNotFoundException | SQLiteBlobTooBigException e) {
            }
            c.close();
            db.close();
        }
        return null;
    }

    /**
     * Reads the single COUNT(*) value; the inner loop returns on the first cell, and 0 comes back
     * both for an empty table and when no database is available.
     */
    public int size() {
        String sql = "SELECT COUNT(*) AS total FROM " + this.tabla;
        SQLiteDatabase db = this.getCustomSQLiteOpenHelper().getReadableDatabase();
        if (db != null) {
            Cursor c = db.rawQuery(sql, null);


            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    for (int i = 0; i < c.getColumnCount(); i++) {
                        int total = c.getInt(i);
                        c.close();
                        db.close();
                        return total;
                    }
                    c.moveToNext();
                }
            }
            c.close();
            db.close();
        }
        return 0;
    }

    /**
     * True when at least one row has pojo's id. Matching rows are copied into new instances but only
     * counted.
     */
    public boolean exists(POJO pojo) {
        ArrayList<POJO> encontrados = new ArrayList<>();
        String sql = "SELECT * FROM " + this.tabla + " WHERE id = " + pojo.getId();
        SQLiteDatabase db = this.getCustomSQLiteOpenHelper().getReadableDatabase();
        if (db != null) {
            Cursor c = db.rawQuery(sql, null);

            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    try {
                        pojo = (POJO) this.clase.newInstance();
                        for (int i = 0; i < c.getColumnCount(); i++) {
                            pojo.set(c.getColumnName(i), c.getString(i));
                        }
                        encontrados.add(pojo);
                        c.moveToNext();
                    } catch (IllegalAccessException | InstantiationException e) {
                        c.moveToNext();
                    }
                }
            }
            c.close();
            db.close();
        }
        return encontrados.size() > 0;
    }

    /**
     * Lists the joined rows, keeping only those equal to each key of filters (conditions joined
     * with AND) and sorting by each key of orderBy, in the order keys() yields them. Example:
     * filters {centro: 2, zonaHoraria: null} give WHERE "centro" = '2' AND direccion."zonaHoraria"
     * IS NULL.
     */
    public ArrayList<POJO> getListPaginasDAO(JSONObject filters, JSONObject orderBy) {
        ArrayList<POJO> res = new ArrayList<>();

        ArrayList<String> alFiltros = new ArrayList<>();

        Iterator<?> keysFiltros = filters.keys();
        while (keysFiltros.hasNext()) {
            String key = (String) keysFiltros.next();
            try {
                String nuevo;
                Object value = filters.get(key);
                // An explicit JSON null becomes IS NULL on the table-qualified column; any other
                // value is compared as quoted text with single quotes doubled, against the
                // unqualified key.
                if (value == null || value == JSONObject.NULL) {
                    nuevo = this.tabla + "." + quoteIdentifier(key) + " IS NULL";
                } else {
                    nuevo = quoteIdentifier(key) + " = '" + String.valueOf(value).replace("'", "''") + "'";
                }
                alFiltros.add(nuevo);
            } catch (JSONException e) {
            }
        }

        ArrayList<String> alOrden = new ArrayList<>();

        Iterator<?> keysOrden = orderBy.keys();
        while (keysOrden.hasNext()) {
            String key = (String) keysOrden.next();
            try {
                String nuevo;
                Object value = orderBy.get(key);
                if (value == null || value == JSONObject.NULL) {
                    nuevo = this.tabla + "." + quoteIdentifier(key);
                } else {
                    // Values other than ASC or DESC add no direction, so SQLite's default
                    // ascending order applies.
                    nuevo = this.tabla + "." + quoteIdentifier(key) + sortDirection(String.valueOf(value));
                }
                alOrden.add(nuevo);
            } catch (JSONException e) {
            }
        }


        ArrayList<String> alFields = new ArrayList<>();

        for (ColumnaSQL columna : this.columnas) {
            alFields.add(this.tabla + "." + columna.getColumnName());
        }

        ArrayList<String> alJoins = new ArrayList<>();
        for (ForeignKeys fk : this.getForeignKeys()) {
            alJoins.add("LEFT JOIN " + fk.getTabla() + " " + fk.getCampo() + " ON " + fk.getCampo() + ".id = " + this.tabla + "." + fk.getCampo());
            alFields.add(fk.getCampo() + "." + fk.getNombre() + " AS " + fk.getAlias());
            for (ForeignKeys.ColumnaExtra ce : fk.getExtraColumns()) {
                alFields.add(fk.getCampo() + "." + ce.getNombre() + " AS " + ce.getAlias());
            }
        }
        String resJoin = Utils.implodeString(" ", alJoins);


        String resFields = Utils.implodeString(", ", alFields);
        String resFiltros = Utils.implodeString(" AND ", alFiltros);
        String resOrden = Utils.implodeString(", ", alOrden);
        // WHERE and ORDER BY are added only when at least one entry was built, so empty JSON
        // objects list the whole table in no set order.
        String sql = "SELECT " + resFields + " FROM " + this.tabla + " " + resJoin;
        if (alFiltros.size() > 0) {
            sql += " WHERE " + resFiltros;
        }
        if (alOrden.size() > 0) {
            sql += " ORDER BY " + resOrden;
        }

        POJO pojo;

        CustomSQLiteOpenHelper db = this.getCustomSQLiteOpenHelper();
        if (db == null) {
            return null;
        }
        try {
            SQLiteDatabase database = db.getReadableDatabase();
            if (database != null) {
                Cursor c = database.rawQuery(sql, null);

                if (c.moveToFirst()) {
                    while (!c.isAfterLast()) {
                        try {
                            pojo = (POJO) this.clase.newInstance();
                            for (int i = 0; i < c.getColumnCount(); i++) {
                                ForeignKeys fkUt = null;
                                String nombreUt = null;
                                boolean encontrado = false;
                                for (ForeignKeys fk : this.getForeignKeys()) {
                                    if (fk.getAlias().equals(c.getColumnName(i))) {
                                        fkUt = fk;
                                        nombreUt = fk.getNombre();
                                        encontrado = true;
                                        break;
                                    }
                                    for (ForeignKeys.ColumnaExtra ce : fk.getExtraColumns()) {
                                        if (ce.getAlias().equals(c.getColumnName(i))) {
                                            nombreUt = ce.getNombre();
                                            fkUt = fk;
                                            encontrado = true;
                                        }
                                    }
                                    // Unlike get and getListDAO, a result column named like the
                                    // key's label also fills the nested POJO's nombre; this check
                                    // runs only after that key's extra columns were searched.
                                    if (fk.getLabel().equals(c.getColumnName(i))) {
                                        fkUt = fk;
                                        nombreUt = fk.getNombre();
                                        encontrado = true;
                                        break;
                                    }
                                }
                                if (encontrado) {
                                    Object nuevo = pojo.get(fkUt.getCampo());
                                    if (nuevo == null || nuevo.equals("null")) {
                                        Class clase = Class.forName("es.velbefen.hair_look_estilistas.model.pojo." + fkUt.getClase());
                                        nuevo = clase.newInstance();
                                        // When the cursor column is the referencing column itself,
                                        // its integer value becomes the new instance's id before
                                        // nombre is set.
                                        if (fkUt.getCampo().equals(c.getColumnName(i))) {
                                            ((POJO) nuevo).setId((c.getInt(i)));
                                        }
                                        pojo.set(fkUt.getCampo(), nuevo);
                                    }
                                    ((POJO) pojo.get(fkUt.getCampo())).set(nombreUt, c.getString(i));
                                } else {
                                    pojo.set(c.getColumnName(i), c.getString(i));
                                }
                            }
                            res.add(pojo);
                            c.moveToNext();
                        } catch (IllegalAccessException | InstantiationException | ClassNotFoundException e) {
                            // La fila se salta
                            c.moveToNext();
                        } catch (SQLiteBlobTooBigException e) {
                            // El cursor no pasa de una fila que no cabe en su ventana
                            break;
                        }
                    }
                }
                c.close();
                database.close();
                return res;
            }
        } catch (NullPointerException e) {
            return res;
        }
        // Reached only when getReadableDatabase returns null.
        return null;
    }

    /**
     * Wraps each dot-separated part in double quotes and doubles any quote inside it. Example:
     * centro.nombre becomes "centro"."nombre", and a"b becomes "a""b". The -1 limit keeps empty
     * parts, so a trailing dot yields an empty quoted part.
     */
    private static String quoteIdentifier(String nombre) {
        String[] partes = nombre.split("\\.", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < partes.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append('"').append(partes[i].replace("\"", "\"\"")).append('"');
        }
        return sb.toString();
    }

    /**
     * Surrounding spaces and letter case are ignored; any other text, including an empty string,
     * gives no suffix.
     */
    private static String sortDirection(String direccion) {
        String d = direccion.trim();
        if (d.equalsIgnoreCase("DESC")) {
            return " DESC";
        }
        if (d.equalsIgnoreCase("ASC")) {
            return " ASC";
        }
        return "";
    }

    /**
     * Lists every row with the same joins as get but with no filter and no order. Rows are built
     * as in get, except that a failing row is skipped and the read continues.
     */
    public ArrayList<POJO> getListDAO() {
        ArrayList<POJO> res = new ArrayList<>();
        POJO pojo;
        ArrayList<String> alFields = new ArrayList<>();

        for (ColumnaSQL columna : this.columnas) {
            // The explicit AS gives each table column its bare name in the cursor, so it matches
            // the POJO field name even though the select is qualified by table.
            alFields.add(this.tabla + "." + columna.getColumnName() + " AS " + columna.getColumnName());
        }

        ArrayList<String> alJoins = new ArrayList<>();
        for (ForeignKeys fk : this.getForeignKeys()) {
            alJoins.add("LEFT JOIN " + fk.getTabla() + " " + fk.getCampo() + " ON " + fk.getCampo() + ".id = " + this.tabla + "." + fk.getCampo());
            alFields.add(fk.getCampo() + "." + fk.getNombre() + " AS " + fk.getAlias());
            for (ForeignKeys.ColumnaExtra ce : fk.getExtraColumns()) {
                alFields.add(fk.getCampo() + "." + ce.getNombre() + " AS " + ce.getAlias());
            }
        }
        String resJoin = Utils.implodeString(" ", alJoins);


        String resFields = Utils.implodeString(", ", alFields);
        String sql = "SELECT " + resFields + " FROM " + this.tabla + " " + resJoin;


        // A NullPointerException from the helper leaves database null, and the method then returns
        // null.
        SQLiteDatabase database = null;
        try {
            database = this.getCustomSQLiteOpenHelper().getReadableDatabase();
        } catch (NullPointerException e) {

        }

        if (database != null) {
            Cursor c = database.rawQuery(sql, null);

            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    try {
                        pojo = (POJO) this.clase.newInstance();
                        for (int i = 0; i < c.getColumnCount(); i++) {

                            ForeignKeys fkUt = null;
                            String nombreUt = null;
                            boolean encontrado = false;
                            for (ForeignKeys fk : this.getForeignKeys()) {
                                if (fk.getAlias().equals(c.getColumnName(i))) {
                                    fkUt = fk;
                                    nombreUt = fk.getNombre();
                                    encontrado = true;
                                    break;
                                }
                                for (ForeignKeys.ColumnaExtra ce : fk.getExtraColumns()) {
                                    if (ce.getAlias().equals(c.getColumnName(i))) {
                                        nombreUt = ce.getNombre();
                                        fkUt = fk;
                                        encontrado = true;
                                    }
                                }
                            }
                            if (encontrado) {
                                Object nuevo = pojo.get(fkUt.getCampo());
                                if (nuevo == null || nuevo.equals("null")) {
                                    Class clase = Class.forName("es.velbefen.hair_look_estilistas.model.pojo." + fkUt.getClase());
                                    nuevo = clase.newInstance();
                                    pojo.set(fkUt.getCampo(), nuevo);
                                }
                                ((POJO) pojo.get(fkUt.getCampo())).set(nombreUt, c.getString(i));
                            } else {
                                pojo.set(c.getColumnName(i), c.getString(i));
                            }
                        }
                        res.add(pojo);
                        c.moveToNext();
                    } catch (IllegalAccessException | InstantiationException | ClassNotFoundException e) {
                        // La fila se salta
                        c.moveToNext();
                    } catch (SQLiteBlobTooBigException | StaleDataException e) {
                        // El cursor no pasa de una fila que no cabe en su ventana
                        break;
                    }
                }
            }
            c.close();
            database.close();
            return res;
        } else {
            return null;
        }
    }
}
