/*
 * Maps Mascota objects to the mascota table through the shared DAO base. There is no typed add;
 * get looks up one Mascota and getList returns all of them, and both shield callers from null base
 * results.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class MascotaDAO extends DAO {
    public static String TABLA = "mascota";

    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>(){{
        add(new ColumnaSQL("id","INTEGER"));
        add(new ColumnaSQL("nombre","TEXT"));
        add(new ColumnaSQL("genero","INTEGER"));
        add(new ColumnaSQL("fechaNacimiento","TEXT"));
        add(new ColumnaSQL("centro","INTEGER"));
        add(new ColumnaSQL("dateCreated","TEXT"));
        add(new ColumnaSQL("dateModified","TEXT"));
        add(new ColumnaSQL("imageProfile","INTEGER"));
        add(new ColumnaSQL("imageUrl","TEXT"));
        add(new ColumnaSQL("imageBase64","TEXT"));
    }};

    private static final Class CLASE = Mascota.class;

    public MascotaDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public ArrayList<Mascota> getList(){
        ArrayList<POJO> mascotas = super.getListDAO();
        ArrayList<Mascota> toReturn=new ArrayList<>();
        // A null result from getListDAO falls through to an empty list rather than a null return.
        if(mascotas!=null){
            for (POJO mascota: mascotas) {
                toReturn.add((Mascota)mascota);
            }
        }
        return toReturn;
    }

    public Mascota get(Mascota mascota) {
        POJO getedMascota = super.get(mascota);
        // instanceof is false for null, so a missing row or an object of another class both yield
        // a new, empty Mascota. Callers never get null from this method.
        if(getedMascota instanceof Mascota){
            return (Mascota)getedMascota;
        }
        return new Mascota();
    }

}
