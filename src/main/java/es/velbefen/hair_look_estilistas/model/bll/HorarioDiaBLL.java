/*
 * Service layer for daily schedule entries over a HorarioDiaDAO. It adds a paged query that turns
 * the DAO's generic POJO list into a HorarioDia list.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.HorarioDiaDAO;
import es.velbefen.hair_look_estilistas.model.pojo.HorarioDia;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

import org.json.JSONObject;

public class HorarioDiaBLL extends BLL {

    public HorarioDiaBLL(Context context) {
        super(new HorarioDiaDAO(context));
    }

    @Override
    public HorarioDiaDAO getObjetoDAO() {
        return (HorarioDiaDAO) super.getObjetoDAO();
    }

    public HorarioDia add(HorarioDia horarioDia) {
        return getObjetoDAO().add(horarioDia);
    }

    /**
     * Keeps the DAO's order; an empty DAO result gives an empty list. Any element that is not a
     * HorarioDia throws ClassCastException.
     */
    @Override
    public ArrayList<HorarioDia> getListPaginas(JSONObject filtro, JSONObject paginacion) {
        ArrayList<POJO> objetos = getObjetoDAO().getListPaginasDAO(filtro, paginacion);
        ArrayList<HorarioDia> horarioDias = new ArrayList<>();
        for (POJO o : objetos) {
            horarioDias.add(((HorarioDia) o));
        }

        return horarioDias;
    }

    public ArrayList<HorarioDia> getList() {
        return getObjetoDAO().getList();
    }
}
