/*
 * Maps Genero objects to the genero table through the shared DAO base, which receives the table
 * name, the column list and the class in the constructor. add and getList only narrow the base
 * results from POJO to Genero.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class GeneroDAO extends DAO {
    public static String TABLA = "genero";

    /**
     * Each ColumnaSQL pairs a column name with its SQL type string. The list is built once, when
     * the class loads, by the initializer of an anonymous ArrayList subclass.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>(){{
        add(new ColumnaSQL("id","INTEGER"));
        add(new ColumnaSQL("nombre","TEXT"));
        add(new ColumnaSQL("dateCreated","TEXT"));
        add(new ColumnaSQL("dateModified","TEXT"));
    }};

    private static final Class CLASE = Genero.class;


    public GeneroDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public Genero add(Genero genero){
        return (Genero) super.add(genero);
    }

    public ArrayList<Genero> getList(){
        ArrayList<POJO> listGeneros = getListDAO();
        ArrayList<Genero>  generos=new ArrayList<>();
        for (POJO genero:listGeneros) {
            generos.add((Genero)genero);
        }
        return generos;
    }
}
