/*
 * Maps ServicioUsuario objects to the servicioUsuario table, whose two columns, servicio and
 * usuario, include no id column. The constructor first passes table, columns and class to the DAO
 * superclass, since Java requires the super call to come first. It then registers two foreign-key
 * descriptions, one per column, in that order.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.ServicioUsuario;

import java.util.ArrayList;

public class ServicioUsuarioDAO extends DAO{
    public static String TABLA = "servicioUsuario";
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {
        {
            add(new ColumnaSQL( "servicio", "INTEGER" ));
            add(new ColumnaSQL( "usuario", "INTEGER" ));
        }
    };
    private static final Class CLASE = ServicioUsuario.class;

    public ServicioUsuarioDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);

        // The extra-column list is left empty; the entry ties the servicio column to the names
        // Servicio and id.
        ArrayList<ForeignKeys.ColumnaExtra> servicioColumnasExtra = new ArrayList<ForeignKeys.ColumnaExtra>();
        addForeignKeys(new ForeignKeys(
                "servicio","servicio", "servicio",
                "Servicio", "id", "servicio",false, servicioColumnasExtra
        ));

        // Second registration, built the same way for the usuario column and the names Usuario and
        // id.
        ArrayList<ForeignKeys.ColumnaExtra> usuarioColumnasExtra = new ArrayList<ForeignKeys.ColumnaExtra>();
        addForeignKeys(new ForeignKeys(
                "usuario","usuario", "usuario",
                "Usuario", "id", "usuario",false, usuarioColumnasExtra
        ));
    }

    public ServicioUsuario add(ServicioUsuario servicioUsuario) {
        return (ServicioUsuario) super.add(servicioUsuario);
    }

    /**
     * GET
     */

    public ArrayList<ServicioUsuario> getList() {
        ArrayList<POJO> ls = getListDAO();
        ArrayList<ServicioUsuario> fin =  new ArrayList<ServicioUsuario>();
        for(POJO pojo: ls) {
            fin.add(((ServicioUsuario) pojo));
        }
        return fin;
    }
}
