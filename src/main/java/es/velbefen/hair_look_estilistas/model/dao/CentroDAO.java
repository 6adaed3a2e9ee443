/*
 * Stores Centro rows in the centro table through the base DAO and adds hand-built UPDATE
 * statements. update copies every reflected Centro field except id and a fixed list of other
 * names, while updateImageCoverBase64 and updateTag each change a single column. All three quote
 * values with doubled single quotes, run the statement through writeSQL and then return the row as
 * super.get reads it back. COLUMNAS also defines the table created by CustomSQLiteOpenHelper.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class CentroDAO extends DAO {

    public static String TABLA = "centro";
    /**
     * Column names must match Centro field names, since update uses each field name as a column
     * name in its SET list.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("nombre", "TEXT"));
        add(new ColumnaSQL("descripcion", "TEXT"));
        add(new ColumnaSQL("nombreCompletoResponsable", "TEXT"));
        add(new ColumnaSQL("cif", "TEXT"));
        add(new ColumnaSQL("email", "TEXT"));
        add(new ColumnaSQL("telefono", "TEXT"));
        add(new ColumnaSQL("sitioWeb", "TEXT"));
        add(new ColumnaSQL("tag", "TEXT"));
        add(new ColumnaSQL("tarifa", "INTEGER"));
        add(new ColumnaSQL("logotipo", "INTEGER"));
        add(new ColumnaSQL("logotipoTitulo", "INTEGER"));
        add(new ColumnaSQL("favicon", "INTEGER"));
        add(new ColumnaSQL("imageCover", "INTEGER"));
        add(new ColumnaSQL("colorPrimary", "TEXT"));
        add(new ColumnaSQL("colorPrimaryDark", "TEXT"));
        add(new ColumnaSQL("colorPrimaryLight", "TEXT"));
        add(new ColumnaSQL("colorSecondary", "TEXT"));
        add(new ColumnaSQL("colorSecondaryDark", "TEXT"));
        add(new ColumnaSQL("colorSecondaryLigh", "TEXT"));
        add(new ColumnaSQL("colorTextPrimary", "TEXT"));
        add(new ColumnaSQL("colorTextPrimaryDark", "TEXT"));
        add(new ColumnaSQL("colorTextPrimaryLight", "TEXT"));
        add(new ColumnaSQL("colorTextSecondary", "TEXT"));
        add(new ColumnaSQL("colorTextSecondaryDark", "TEXT"));
        add(new ColumnaSQL("colorTextSecondaryLight", "TEXT"));
        add(new ColumnaSQL("dateCreated", "TEXT"));
        add(new ColumnaSQL("dateModified", "TEXT"));
        add(new ColumnaSQL("categoriaCentro", "INTEGER"));
        add(new ColumnaSQL("imageCoverUrl", "TEXT"));
        add(new ColumnaSQL("imageCoverBase64", "TEXT"));
    }};
    private static final Class CLASE = Centro.class;

    public CentroDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public Centro add(Centro centro) {
        return (Centro) super.add(centro);
    }

    public ArrayList<Centro> getList() {
        ArrayList<POJO> list = super.getListDAO();
        ArrayList<Centro> listCast = new ArrayList<>();

        for (POJO pojo : list) {
            listCast.add((Centro) pojo);
        }

        return listCast;
    }


    /**
     * Rewrites only imageCoverBase64. For example, an id of 7 and a value ab'c give UPDATE centro
     * SET imageCoverBase64 = 'ab''c' WHERE id = 7.
     */
    public Centro updateImageCoverBase64(Centro pojo) {
        String sentencia;

        // Se duplican las comillas simples para escapar el valor
        sentencia = "UPDATE " + TABLA +
                " SET imageCoverBase64 = '" + String.valueOf(pojo.getImageCoverBase64()).replace("'", "''") + "'" +
                " WHERE id = " + pojo.getId();

        writeSQL(sentencia);

        // The returned object comes from super.get, not from the argument, so it shows what the
        // table holds after the write.
        return (Centro) super.get(pojo);
    }

    public Centro update(Centro pojo) {
        ArrayList<Field> fields = getFields(pojo.getClass());
        ArrayList<String> valores = new ArrayList<>();
        // None of these names appears in COLUMNAS. A reflected field with such a name is kept out
        // of the SET list, where SQLite would reject a name that is not a column. A new field
        // without a column needs an entry here too.
        ArrayList<String> exceptions = new ArrayList<>();
        exceptions.add("bajas");
        exceptions.add("categoriasServicios");
        exceptions.add("centroFavicon");
        exceptions.add("centroImageCover");
        exceptions.add("centroLogotipo");
        exceptions.add("centroLogotipoTitulo");
        exceptions.add("centroTarifa");
        exceptions.add("centrosDirecciones");
        exceptions.add("centrosRedesSociales");
        exceptions.add("colorSecondaryLight");
        exceptions.add("direcciones");
        exceptions.add("festivos");
        exceptions.add("historicosCentros");
        exceptions.add("horarios");
        String sentencia;

        for (Field field : fields) {
            if (field.getName().equals("id") ||
                    exceptions.contains(field.getName())) {
                continue;
            }
            // pojo.get reads the value by field name. String.valueOf turns every value, numbers
            // included, into quoted text, and it turns a null value into the text null.
            Object valor = pojo.get(field.getName());
            // Se duplican las comillas simples para escapar el valor
            valores.add(field.getName() + " = '" + String.valueOf(valor).replace("'", "''") + "'");
        }

        // With fields nombre = A and email = b and id 3, the statement reads UPDATE centro SET
        // nombre = 'A', email = 'b', ... WHERE id = 3. The id comes from getId and is not quoted.
        sentencia = "UPDATE " + TABLA +
                " SET " + Utils.implodeString(", ", valores) +
                " WHERE id = " + pojo.getId();

        writeSQL(sentencia);

        return (Centro) super.get(pojo);
    }

    /**
     * Sets only the tag column of the row whose id matches centro. The tag is quoted the same way
     * as in update, and the method returns the row read back by super.get.
     */
    public Centro updateTag(Centro centro) {
        String sentencia;

        // Se duplican las comillas simples para escapar el valor
        sentencia = "UPDATE " + TABLA +
                " SET tag = '" + String.valueOf(centro.getTag()).replace("'", "''") + "'" +
                " WHERE id = " + centro.getId();

        writeSQL(sentencia);

        return (Centro) super.get(centro);
    }
}
