/*
 * Maps Usuario objects to the usuario table by handing its name, its 22-column list and the model
 * class to the DAO superclass; no foreign keys are registered. The typed methods add, get and
 * getList each delegate to an inherited call and cast its POJO result to Usuario. A result of any
 * other POJO type makes the cast throw ClassCastException.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;

import java.util.ArrayList;

public class UsuarioDAO extends DAO {
    public static String TABLA = "usuario";
    /**
     * Column order follows the add calls in this initialiser; dateCreated, dateModified and
     * birthDate are TEXT columns, and porcentajePoliticaCancelacion is the only REAL one.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {
        {
            add(new ColumnaSQL( "id", "INTEGER" ));
            add(new ColumnaSQL( "email", "TEXT" ));
            add(new ColumnaSQL( "password", "TEXT" ));
            add(new ColumnaSQL( "nombre", "TEXT" ));
            add(new ColumnaSQL( "apellidos", "TEXT" ));
            add(new ColumnaSQL( "categoriaUsuario", "INTEGER" ));
            add(new ColumnaSQL( "dni", "TEXT" ));
            add(new ColumnaSQL( "telefono", "TEXT" ));
            add(new ColumnaSQL( "direccion", "INTEGER" ));
            add(new ColumnaSQL( "genero", "INTEGER" ));
            add(new ColumnaSQL( "birthDate", "TEXT" ));
            add(new ColumnaSQL( "poblacionFestivos", "INTEGER" ));
            add(new ColumnaSQL( "estadoUsuario", "INTEGER" ));
            add(new ColumnaSQL( "centro", "INTEGER" ));
            add(new ColumnaSQL( "puntuacion", "INTEGER" ));
            add(new ColumnaSQL( "dateCreated", "TEXT" ));
            add(new ColumnaSQL( "dateModified", "TEXT" ));
            add(new ColumnaSQL( "imageProfile", "INTEGER" ));
            add(new ColumnaSQL( "imageProfileUrl", "TEXT" ));
            add(new ColumnaSQL( "imageProfileBase64", "TEXT" ));
            add(new ColumnaSQL( "politicaCancelacion", "INTEGER" ));
            add(new ColumnaSQL( "porcentajePoliticaCancelacion", "REAL" ));
        }
    };
    private static final Class CLASE = Usuario.class;

    public UsuarioDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public Usuario add(Usuario usuario) {
        // A null result from the superclass passes through the cast as null.
        return (Usuario) super.add(usuario);
    }

    /**
     * GET
     */

    public Usuario get(Usuario usuario) {
        // Passes the given Usuario to the superclass get and narrows the POJO it returns; a null
        // result stays null after the cast.
        return (Usuario) super.get(usuario);
    }

    public ArrayList<Usuario> getList() {
         // Same copy-and-cast loop as the other DAOs: element order is kept, and an empty source
         // gives an empty list.
         ArrayList<POJO> ls = getListDAO();
         ArrayList<Usuario> fin =  new ArrayList<Usuario>();
         for(POJO pojo: ls) {
             fin.add(((Usuario) pojo));
         }
         return fin;
    }
}
