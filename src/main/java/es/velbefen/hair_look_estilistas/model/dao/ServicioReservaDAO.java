/*
 * Maps ServicioReserva objects to the servicioReserva table by passing its name, its three-column
 * list and the model class to the DAO superclass. Its id column is declared TEXT, not INTEGER as
 * in ServicioDAO and UsuarioDAO, and the constructor registers no foreign keys. add and getList
 * narrow the inherited POJO results to ServicioReserva by casting.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.ServicioReserva;

import java.util.ArrayList;

public class ServicioReservaDAO extends DAO{
    public static String TABLA = "servicioReserva";
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {
        {
            add(new ColumnaSQL( "id", "TEXT" ));
            add(new ColumnaSQL( "servicio", "INTEGER" ));
            add(new ColumnaSQL( "reserva", "INTEGER" ));
        }
    };
    private static final Class CLASE = ServicioReserva.class;

    public ServicioReservaDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public ServicioReserva add(ServicioReserva servicioReserva) {
        return (ServicioReserva) super.add(servicioReserva);
    }

    /**
     * GET
     */

    public ArrayList<ServicioReserva> getList() {
        // Builds a fresh list on each call by casting every element in turn; any element of
        // another POJO type throws ClassCastException.
        ArrayList<POJO> ls = getListDAO();
        ArrayList<ServicioReserva> fin =  new ArrayList<ServicioReserva>();
        for(POJO pojo: ls) {
            fin.add(((ServicioReserva) pojo));
        }
        return fin;
    }
}
