/*
 * Maps ImagenCentro objects to the imagenCentro table through the shared DAO base. No foreign keys
 * are registered, so the base works only from the table name, the column list and the class. add
 * returns the base result cast to ImagenCentro, and getList copies the base list into a typed one.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.ImagenCentro;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class ImagenCentroDAO extends DAO {
    public static String TABLA = "imagenCentro";

    /**
     * Apart from url, base64, name and the dates, every column is typed INTEGER, including
     * plural-named ones such as centros.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>(){{
        add(new ColumnaSQL("id","INTEGER"));
        add(new ColumnaSQL("url","TEXT"));
        add(new ColumnaSQL("base64","TEXT"));
        add(new ColumnaSQL("name","TEXT"));
        add(new ColumnaSQL("centro","INTEGER"));
        add(new ColumnaSQL("dateCreated","TEXT"));
        add(new ColumnaSQL("dateModified","TEXT"));
        add(new ColumnaSQL("totalCentros","INTEGER"));
        add(new ColumnaSQL("totalDireccionesImagenesCentros","INTEGER"));
        add(new ColumnaSQL("centros","INTEGER"));
        add(new ColumnaSQL("direccionesImagenesCentros","INTEGER"));
        add(new ColumnaSQL("imagenCentroCentro","INTEGER"));
        add(new ColumnaSQL("imagenCentroCentroTarifa","INTEGER"));
    }};

    private static final Class CLASE = ImagenCentro.class;


    public ImagenCentroDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public ImagenCentro add(ImagenCentro imagenCentro){
        return (ImagenCentro) super.add(imagenCentro);
    }

    /**
     * Allocates a new list on each call. Elements keep the order in which getListDAO returned
     * them.
     */
    public ArrayList<ImagenCentro> getList(){
        ArrayList<POJO> listImagenesCentros = getListDAO();
        ArrayList<ImagenCentro> imagenesCentros = new ArrayList<ImagenCentro>();
        for (POJO imagenCentro:listImagenesCentros) {
            imagenesCentros.add((ImagenCentro) imagenCentro);
        }
        return imagenesCentros;
    }
}
