/*
 * Service layer for schedules that passes add and getList to a HorarioDAO built from the given
 * context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.HorarioDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Horario;

import java.util.ArrayList;

public class HorarioBLL extends BLL {

    public HorarioBLL(Context context) {
        super(new HorarioDAO(context));
    }

    @Override
    public HorarioDAO getObjetoDAO() {
        return (HorarioDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is Horario.
     */
    public Horario add(Horario horario) {
        return getObjetoDAO().add(horario);
    }

    public ArrayList<Horario> getList() {
        return getObjetoDAO().getList();
    }
}
