/*
 * Maps Servicio objects to the servicio table. The constructor hands the static table name, the
 * ordered column list and the model class to the DAO superclass constructor. It then registers one
 * foreign-key description on the categoriaServicio column. The typed methods add and getList call
 * the inherited add and getListDAO and narrow their POJO results to Servicio. If the superclass
 * hands back any other POJO type, each cast throws ClassCastException. Both static fields are
 * shared by every ServicioDAO instance.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;

import java.util.ArrayList;

public class ServicioDAO extends DAO{
    public static String TABLA = "servicio";
    /**
     * Built by double-brace initialisation: an anonymous ArrayList subclass whose instance
     * initialiser runs each add in turn, so the list order is exactly the order written here; each
     * entry pairs a column name with a SQL type name (INTEGER, TEXT or REAL).
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {
        {
            add(new ColumnaSQL( "id", "INTEGER" ));
            add(new ColumnaSQL( "nombre", "TEXT" ));
            add(new ColumnaSQL( "descripcion", "TEXT" ));
            add(new ColumnaSQL( "horaInicio", "TEXT" ));
            add(new ColumnaSQL( "tiempo", "INTEGER" ));
            add(new ColumnaSQL( "precio", "REAL" ));
            add(new ColumnaSQL( "centro", "INTEGER" ));
            add(new ColumnaSQL( "servicio", "INTEGER" ));
            add(new ColumnaSQL( "ayudante", "INTEGER" ));
            add(new ColumnaSQL( "dateCreated", "TEXT" ));
            add(new ColumnaSQL( "dateModified", "TEXT" ));
            add(new ColumnaSQL( "categoriaServicio", "INTEGER" ));
            add(new ColumnaSQL( "imageCover", "INTEGER" ));
            add(new ColumnaSQL( "imageCoverUrl", "TEXT" ));
            add(new ColumnaSQL( "imageCoverBase64", "TEXT" ));
            add(new ColumnaSQL( "totalHistoricosServicios", "INTEGER" ));
            add(new ColumnaSQL( "totalImagenesServicios", "INTEGER" ));
            add(new ColumnaSQL( "totalReservas", "INTEGER" ));
            add(new ColumnaSQL( "totalServicios", "INTEGER" ));
            add(new ColumnaSQL( "totalServiciosDirecciones", "INTEGER" ));
            add(new ColumnaSQL( "totalServiciosPuntuaciones", "INTEGER" ));
            add(new ColumnaSQL( "totalServiciosReservas", "INTEGER" ));
            add(new ColumnaSQL( "totalServiciosUsuarios", "INTEGER" ));
            add(new ColumnaSQL( "servicioCentro", "INTEGER" ));
            add(new ColumnaSQL( "servicioCentroFavicon", "INTEGER" ));
            add(new ColumnaSQL( "servicioCentroImageCover", "INTEGER" ));
            add(new ColumnaSQL( "servicioCentroLogotipo", "INTEGER" ));
            add(new ColumnaSQL( "servicioCentroLogotipoTitulo", "INTEGER" ));
            add(new ColumnaSQL( "servicioCentroTarifa", "INTEGER" ));
            add(new ColumnaSQL( "servicioImageCover", "INTEGER" ));
        }
    };
    /**
     * Handed to the superclass with the table and columns; Servicio is also the type that the add
     * and getList casts below expect.
     */
    private static final Class CLASE = Servicio.class;

    public ServicioDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);

        // No extra columns are put in this list, so it stays empty; the ForeignKeys entry names
        // the categoriaServicio column above together with the names CategoriaServicio and id.
        ArrayList<ForeignKeys.ColumnaExtra> categoriaServicioColumnasExtra = new ArrayList<ForeignKeys.ColumnaExtra>();
        addForeignKeys(new ForeignKeys(
                "categoriaServicio","categoriaServicio", "categoriaServicio",
                "CategoriaServicio", "id", "categoriaServicio",false, categoriaServicioColumnasExtra
        ));
    }

    /**
     * Returns whatever the superclass add returns, narrowed to Servicio by a cast; a null result
     * passes through the cast as null.
     */
    public Servicio add(Servicio servicio) {
        return (Servicio) super.add(servicio);
    }

    /**
     * GET
     */

    public ArrayList<Servicio> getList() {
         // Copies the inherited list into a new typed list in the same order, so an empty result
         // gives an empty list and the list from getListDAO itself is left unchanged.
         ArrayList<POJO> ls = getListDAO();
         ArrayList<Servicio> fin =  new ArrayList<Servicio>();
         for(POJO pojo: ls) {
             fin.add(((Servicio) pojo));
         }
         return fin;
    }
}
