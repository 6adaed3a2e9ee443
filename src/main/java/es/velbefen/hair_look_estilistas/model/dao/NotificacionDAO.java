/*
 * Maps Notificacion objects to the notificacion table through the shared DAO base, which gets the
 * table name, columns and class at construction. add narrows the stored object to Notificacion,
 * and getList copies the base list into a typed list in the same order.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class NotificacionDAO  extends DAO {
    public static String TABLA = "notificacion";

    /**
     * usuario, tipoNotificacion and visto are typed INTEGER, while title, message and
     * registrationId are TEXT.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>(){{
        add(new ColumnaSQL("id","INTEGER"));
        add(new ColumnaSQL("usuario","INTEGER"));
        add(new ColumnaSQL("title","TEXT"));
        add(new ColumnaSQL("message","TEXT"));
        add(new ColumnaSQL("tipoNotificacion","INTEGER"));
        add(new ColumnaSQL("registrationId","TEXT"));
        add(new ColumnaSQL("visto","INTEGER"));
        add(new ColumnaSQL("dateCreated","TEXT"));
        add(new ColumnaSQL("dateModified","TEXT"));
    }};

    private static final Class CLASE = Notificacion.class;


    public NotificacionDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public Notificacion add(Notificacion notificacion){
        return (Notificacion) super.add(notificacion);
    }

    /**
     * The base result is iterated without a null check, so getListDAO must return a list, possibly
     * empty. An element of another class throws ClassCastException.
     */
    public ArrayList<Notificacion> getList(){
        ArrayList<POJO> listNotificaciones = getListDAO();
        ArrayList<Notificacion>  notificaciones=new ArrayList<>();
        for (POJO notificacion:listNotificaciones) {
            notificaciones.add((Notificacion)notificacion);
        }
        return notificaciones;
    }
}
