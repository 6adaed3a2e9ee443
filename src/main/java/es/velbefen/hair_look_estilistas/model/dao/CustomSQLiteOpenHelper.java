/*
 * Creates and upgrades the app's SQLite database from the TABLA and COLUMNAS constants that each
 * DAO publishes. SQLiteOpenHelper calls onCreate when the database file is new and onUpgrade when
 * the version passed to the constructor is higher than the stored one. Each method first refills
 * tablaColumnas with a fixed table list, then issues CREATE TABLE for every entry and ignores the
 * SQLiteException of a table that already exists. onUpgrade then adds columns with ALTER TABLE,
 * again ignoring the error for a column already present, so both methods can be rerun on a
 * database in an earlier state.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import es.velbefen.hair_look_estilistas.model.utils.Utils;

import java.util.ArrayList;

public class CustomSQLiteOpenHelper extends SQLiteOpenHelper {

    /**
     * When a list is passed in, the field keeps the caller's list by reference, so the clear and
     * adds in onCreate and onUpgrade also change that list. Those two methods replace whatever it
     * held.
     */
    private ArrayList<TablaColumnas> tablaColumnas;

    /**
     * Each constructor passes its arguments to SQLiteOpenHelper unchanged and then calls
     * inicializar. No database is opened here.
     */
    public CustomSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.inicializar();
    }

    public CustomSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
        this.inicializar();
    }

    public CustomSQLiteOpenHelper(Context context, String name, int version, SQLiteDatabase.OpenParams openParams) {
        super(context, name, version, openParams);
        this.inicializar();
    }

    public CustomSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, ArrayList<TablaColumnas> tablaColumnas) {
        super(context, name, factory, version);
        this.tablaColumnas = tablaColumnas;
        this.inicializar();
    }

    public CustomSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler, ArrayList<TablaColumnas> tablaColumnas) {
        super(context, name, factory, version, errorHandler);
        this.tablaColumnas = tablaColumnas;
        this.inicializar();
    }

    public CustomSQLiteOpenHelper(Context context, String name, int version, SQLiteDatabase.OpenParams openParams, ArrayList<TablaColumnas> tablaColumnas) {
        super(context, name, version, openParams);
        this.tablaColumnas = tablaColumnas;
        this.inicializar();
    }

    private void inicializar() {
        // Los constructores sin lista de tablas parten de una lista vacía
        if (tablaColumnas == null) {
            tablaColumnas = new ArrayList<>();
        }

        for (TablaColumnas tablaColumna : tablaColumnas) {
            ArrayList<ColumnaSQL> columnas = tablaColumna.getColumnas();
            boolean encontrado = false;

            if (columnas == null) {
                columnas = new ArrayList<>();
                columnas.add(new ColumnaSQL("id", "INTEGER"));
            } else if (columnas.size() == 0) {
                // An empty column list gets an id INTEGER column appended to the list that
                // getColumnas returned.
                columnas.add(new ColumnaSQL("id", "INTEGER"));
            } else {
                for (ColumnaSQL columna : columnas) {
                    if (columna.getColumnName().toLowerCase().equals("id")) {
                        encontrado = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Twenty tables are listed, one per DAO, and CREATE runs in this order. onCreate only runs
        // for a new database, so a new DAO table must be added here and also to onUpgrade for
        // existing installs.
        tablaColumnas.clear();
        tablaColumnas.add(new TablaColumnas(CentroDAO.TABLA, CentroDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(DireccionDAO.TABLA, DireccionDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(GeneroDAO.TABLA, GeneroDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(NotificacionDAO.TABLA, NotificacionDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ReservaDAO.TABLA, ReservaDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(UsuarioDAO.TABLA, UsuarioDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(CategoriaServicioDAO.TABLA, CategoriaServicioDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ServicioDAO.TABLA, ServicioDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(CategoriaProductoDAO.TABLA, CategoriaProductoDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ProductoDAO.TABLA, ProductoDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ReservaProductoDAO.TABLA, ReservaProductoDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(CentroRedSocialDAO.TABLA, CentroRedSocialDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ImagenCentroDAO.TABLA, ImagenCentroDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(HorarioDAO.TABLA, HorarioDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(HorarioDiaDAO.TABLA, HorarioDiaDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(DiaSemanaDAO.TABLA, DiaSemanaDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ServicioUsuarioDAO.TABLA, ServicioUsuarioDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ConfiguracionCentroDAO.TABLA, ConfiguracionCentroDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(PuntuacionDAO.TABLA, PuntuacionDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(MascotaDAO.TABLA, MascotaDAO.COLUMNAS));

        for (TablaColumnas tabla : tablaColumnas) {
            // For categoriaProducto the statement is CREATE TABLE categoriaProducto( followed by
            // its six ColumnaSQL entries, joined by ", " through Utils.implode, and a closing
            // bracket.
            String columnas = Utils.implode(", ", tabla.getColumnas());
            String tab = tabla.getTabla();
            String sentencia;

            sentencia = "CREATE TABLE " + tab + "(" + columnas + ")";
            // A table that already exists makes execSQL throw SQLiteException. Catching it for
            // each table separately lets the remaining tables still be created.
            try {
                sqLiteDatabase.execSQL(sentencia);
            } catch (SQLiteException e) {
                // Existe
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersions, int newVersions) {
        // oldVersions and newVersions are not consulted, so every upgrade runs all the steps
        // below. The list holds eight tables, and each is created if it is absent.
        tablaColumnas.clear();
        tablaColumnas.add(new TablaColumnas(CategoriaServicioDAO.TABLA, CategoriaServicioDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(CategoriaProductoDAO.TABLA, CategoriaProductoDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ProductoDAO.TABLA, ProductoDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ConfiguracionCentroDAO.TABLA, ConfiguracionCentroDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ReservaProductoDAO.TABLA, ReservaProductoDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(PuntuacionDAO.TABLA, PuntuacionDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(ReservaDAO.TABLA, ReservaDAO.COLUMNAS));
        tablaColumnas.add(new TablaColumnas(MascotaDAO.TABLA, MascotaDAO.COLUMNAS));

        // An existing table is left as it is, because CREATE TABLE adds no columns to it; the
        // ALTER statements below handle new columns.
        for (TablaColumnas tabla : tablaColumnas) {
            String columnas = Utils.implode(", ", tabla.getColumnas());
            String tab = tabla.getTabla();
            String sentencia;

            sentencia = "CREATE TABLE " + tab + "(" + columnas + ")";
            try {
                sqLiteDatabase.execSQL(sentencia);
            } catch (SQLiteException e) {
                // Existe
            }
        }

        // Columns are added only after the tables above exist, since ALTER TABLE on a missing
        // table fails. Each statement has its own try, so one failure does not skip the next.
        try {
            sqLiteDatabase.execSQL("ALTER TABLE usuario ADD COLUMN politicaCancelacion INTEGER;");
        } catch (SQLiteException e) {
            // Existe
        }

        try {
            sqLiteDatabase.execSQL("ALTER TABLE usuario ADD COLUMN porcentajePoliticaCancelacion REAL;");
        } catch (SQLiteException e) {
            // Existe
        }

        try {
            sqLiteDatabase.execSQL("ALTER TABLE reserva ADD COLUMN verificada BOOLEAN;");
        } catch (SQLiteException e) {
            // Existe
        }

        // On a configuracionCentro table created fresh in the loop above, the ALTER for any column
        // already in its COLUMNAS raises a duplicate-column error, which is ignored. On an older
        // table, these statements add whichever of the columns it lacks. SQLite accepts ADD
        // without the COLUMN keyword.
        ArrayList<String> sentencias = new ArrayList<>();
        sentencias.add("ALTER TABLE configuracionCentro ADD clientePuedeReservar INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD seleccionProfesional INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD solicitudReservas INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD ocultarDireccion INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD listaEspera INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionDirecciones INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionProfesionales INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionCategoriasServicios INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionServicios INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionServiciosUsuarios INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionCategoriasProductos INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionProductos INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionHorarios INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionHorariosUsuarios INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionImagenesCentros INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionPuntuaciones INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD versionMascotas INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD seleccionMismoServicioMultiple INTEGER");
        sentencias.add("ALTER TABLE configuracionCentro ADD tpvReal INTEGER");

        // Statements run in list order, each in its own try, so the outcome does not depend on how
        // many of the columns an older table already had.
        for (String sentencia : sentencias) {
            try {
                sqLiteDatabase.execSQL(sentencia);
            } catch (SQLiteException e) {
                // Existe
            }
        }
    }
}
