/*
 * Typed wrapper around the base DAO for the centroRedSocial table, whose four columns hold a url
 * text plus centro and redSocial INTEGER values. add and getList only cast the base DAO's POJO
 * results to CentroRedSocial.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.CentroRedSocial;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class CentroRedSocialDAO extends DAO {

    public static String TABLA = "centroRedSocial";
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("url", "TEXT"));
        add(new ColumnaSQL("centro", "INTEGER"));
        add(new ColumnaSQL("redSocial", "INTEGER"));
    }};
    private static final Class CLASE = CentroRedSocial.class;

    public CentroRedSocialDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    public CentroRedSocial add(CentroRedSocial social) {
        return (CentroRedSocial) super.add(social);
    }

    public ArrayList<CentroRedSocial> getList() {
        // Each POJO from getListDAO is cast in turn, keeping the base list's order.
        ArrayList<POJO> list = super.getListDAO();
        ArrayList<CentroRedSocial> listCast = new ArrayList<>();

        for (POJO pojo : list) {
            listCast.add((CentroRedSocial) pojo);
        }

        return listCast;
    }
}
