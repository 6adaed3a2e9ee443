/*
 * Maps HorarioDia objects to the horarioDia table through the shared DAO base. Unlike a plain
 * table mapping, it also registers one ForeignKeys entry for the diaSemana column. add and getList
 * narrow base results to HorarioDia.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.HorarioDia;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class HorarioDiaDAO extends DAO{


    public static String TABLA ="horarioDia";


    public static ArrayList<ColumnaSQL> COLUMNAS=new ArrayList<ColumnaSQL>(){{
        add(new ColumnaSQL("id","INTEGER"));
        add(new ColumnaSQL("diaSemana","INTEGER"));
        add(new ColumnaSQL("desde","TEXT"));
        add(new ColumnaSQL("hasta","TEXT"));
        add(new ColumnaSQL("horario","INTEGER"));
    }};

    private static final Class CLASE = HorarioDia.class;

    public HorarioDiaDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
        // This list is left empty, so the foreign key carries no ColumnaExtra entries.
        ArrayList<ForeignKeys.ColumnaExtra> diaSemanaColumnasExtra = new ArrayList<>();
        // Runs after super(...) because Java requires the superclass constructor to run first. The
        // ForeignKeys entry is built from the strings diaSemana, DiaSemana and id, with the flag
        // false.
        addForeignKeys(new ForeignKeys("diaSemana", "diaSemana", "diaSemana", "DiaSemana", "id", "diaSemana", false,diaSemanaColumnasExtra));
    }

    public HorarioDia add(HorarioDia horarioDia) {
        return (HorarioDia) super.add(horarioDia);
    }

    public ArrayList<HorarioDia> getList(){
        ArrayList<POJO> listHorarioDias = getListDAO();
        ArrayList<HorarioDia> horarioDias = new ArrayList<HorarioDia>();
        for (POJO horarioDia:listHorarioDias) {
            horarioDias.add((HorarioDia) horarioDia);
        }
        return horarioDias;
    }
}
