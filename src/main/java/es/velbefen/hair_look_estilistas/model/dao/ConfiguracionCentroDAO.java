/*
 * Keeps centre settings in configuracionCentro through the base DAO and offers two update paths.
 * updateNoVersions rewrites every settings field that has a column, leaving id and each
 * version-prefixed column as stored. updateParam sets one named column to an int through bound
 * parameters. Both return the row read back by super.get when writeSQL reports success, and null
 * otherwise. Every version column listed here also appears in the ALTER list of
 * CustomSQLiteOpenHelper.onUpgrade.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.ConfiguracionCentro;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ConfiguracionCentroDAO extends DAO {

    public static String TABLA = "configuracionCentro";
    /**
     * Besides building the table, this list is the filter in updateNoVersions: only fields whose
     * names appear here are written.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("vendeProductos", "INTEGER"));
        add(new ColumnaSQL("politicaCancelacion", "INTEGER"));
        add(new ColumnaSQL("porcentajePoliticaCancelacion", "REAL"));
        add(new ColumnaSQL("tpvReal", "INTEGER"));
        add(new ColumnaSQL("clientePuedeReservar", "INTEGER"));
        add(new ColumnaSQL("seleccionProfesional", "INTEGER"));
        add(new ColumnaSQL("seleccionMismoServicioMultiple", "INTEGER"));
        add(new ColumnaSQL("ocultarDireccion", "INTEGER"));
        add(new ColumnaSQL("listaEspera", "INTEGER"));
        add(new ColumnaSQL("versionDirecciones", "INTEGER"));
        add(new ColumnaSQL("versionProfesionales", "INTEGER"));
        add(new ColumnaSQL("versionCategoriasServicios", "INTEGER"));
        add(new ColumnaSQL("versionServicios", "INTEGER"));
        add(new ColumnaSQL("versionServiciosUsuarios", "INTEGER"));
        add(new ColumnaSQL("versionCategoriasProductos", "INTEGER"));
        add(new ColumnaSQL("versionProductos", "INTEGER"));
        add(new ColumnaSQL("versionHorarios", "INTEGER"));
        add(new ColumnaSQL("versionHorariosUsuarios", "INTEGER"));
        add(new ColumnaSQL("versionImagenesCentros", "INTEGER"));
        add(new ColumnaSQL("versionPuntuaciones", "INTEGER"));
        add(new ColumnaSQL("versionMascotas", "INTEGER"));
    }};
    private static final Class CLASE = ConfiguracionCentro.class;

    public ConfiguracionCentroDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public ConfiguracionCentro add(ConfiguracionCentro configuracionCentro) {
        return (ConfiguracionCentro) super.add(configuracionCentro);
    }

    public ConfiguracionCentro updateNoVersions(ConfiguracionCentro pojo) {
        ArrayList<Field> fields = getFields(pojo.getClass());
        ArrayList<String> valores = new ArrayList<>();
        String sentencia;

        // A field named id, or one starting with version, is skipped before the column lookup, so
        // versionServicios and the rest keep their stored values.
        for (Field field : fields) {
            if (field.getName().equals("id") ||
                    field.getName().startsWith("version")) {
                continue;
            }

            // Runs a linear search for a column with the field's exact name. A field without one
            // adds nothing, and break stops at the first match, so one field gives at most one
            // assignment.
            for (ColumnaSQL columnaSQL : COLUMNAS) {
                if (!columnaSQL.getColumnName().equals(field.getName())) {
                    continue;
                }

                Object valor = pojo.get(field.getName());
                // A nested POJO is stored as its id, so a related object with id 4 is written as
                // '4'.
                if (valor instanceof POJO) {
                    valor = ((POJO) valor).getId();
                }
                // Se duplican las comillas simples para escapar el valor
                valores.add(field.getName() + " = '" + String.valueOf(valor).replace("'", "''") + "'");
                break;
            }
        }

        // All values go in quoted, even for INTEGER and REAL columns, e.g. SET vendeProductos =
        // '1', porcentajePoliticaCancelacion = '10.5' WHERE id = 2.
        sentencia = "UPDATE " + TABLA +
                " SET " + Utils.implodeString(", ", valores) +
                " WHERE id = " + pojo.getId();

        if (writeSQL(sentencia)) {
            return (ConfiguracionCentro) super.get(pojo);
        } else {
            return null;
        }
    }

    /**
     * Sets one numeric column of the row with pojo's id. param is placed in the statement as the
     * column name, so it must be one of COLUMNAS; the value and the id go as parameters. Returns
     * null if writeSQL reports failure.
     */
    public ConfiguracionCentro updateParam(ConfiguracionCentro pojo, String param, int valor) {
        String sentencia;

        sentencia = "UPDATE " + TABLA +
                " SET " + param + " = ?" +
                " WHERE id = ?";

        // The arguments bind in the order of the ? marks: valor goes to the column, then the id
        // goes to the WHERE clause.
        if (writeSQL(sentencia, valor, pojo.getId())) {
            return (ConfiguracionCentro) super.get(pojo);
        } else {
            return null;
        }
    }

    public ArrayList<ConfiguracionCentro> getList() {
        ArrayList<POJO> list = super.getListDAO();
        ArrayList<ConfiguracionCentro> listCast = new ArrayList<>();

        for (POJO pojo : list) {
            listCast.add((ConfiguracionCentro) pojo);
        }

        return listCast;
    }
}
