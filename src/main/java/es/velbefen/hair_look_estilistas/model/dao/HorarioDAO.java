/*
 * Maps Horario objects to the horario table through the shared DAO base, which receives the table
 * name, the column list and the class in the constructor. getList reads through getListDAO and
 * casts each row object to Horario, so the base must return Horario instances for this table.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.Horario;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class HorarioDAO extends DAO {
    public static String TABLA = "horario";

    /**
     * Every column here except id is declared TEXT, including the total counts.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>(){{
        add(new ColumnaSQL("id","INTEGER"));
        add(new ColumnaSQL("nombre","TEXT"));
        add(new ColumnaSQL("centro","TEXT"));
        add(new ColumnaSQL("dateCreated","TEXT"));
        add(new ColumnaSQL("dateModified","TEXT"));
        add(new ColumnaSQL("direccionesHorarios","TEXT"));
        add(new ColumnaSQL("horarioCentro","TEXT"));
        add(new ColumnaSQL("horarioCentroFavicon","TEXT"));
        add(new ColumnaSQL("horarioCentroImageCover","TEXT"));
        add(new ColumnaSQL("horarioCentroLogotipo","TEXT"));
        add(new ColumnaSQL("horarioCentroLogotipoTitulo","TEXT"));
        add(new ColumnaSQL("horarioCentroTarifa","TEXT"));
        add(new ColumnaSQL("totalDireccionesHorarios","TEXT"));
        add(new ColumnaSQL("totalHorariosDias","TEXT"));
        add(new ColumnaSQL("totalHorariosUsuarios","TEXT"));
    }};

    private static final Class CLASE = Horario.class;


    public HorarioDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
    }

    /**
     * Only narrows the base result to Horario.
     */
    public Horario add(Horario horario){
        return (Horario) super.add(horario);
    }

    /**
     * Builds a fresh list on each call. An empty base result gives an empty list, and any element
     * that is not a Horario throws ClassCastException.
     */
    public ArrayList<Horario> getList(){
        ArrayList<POJO> listHorarios = getListDAO();
        ArrayList<Horario> horarios = new ArrayList<Horario>();
        for (POJO horario:listHorarios) {
            horarios.add((Horario) horario);
        }
        return horarios;
    }
}
