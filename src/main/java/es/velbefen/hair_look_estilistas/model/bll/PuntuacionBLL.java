/*
 * Service layer for ratings that passes add and getList to a PuntuacionDAO built from the given
 * context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.PuntuacionDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;

import java.util.ArrayList;

public class PuntuacionBLL extends BLL {

    public PuntuacionBLL(Context context) {
        super(new PuntuacionDAO(context));
    }

    @Override
    public PuntuacionDAO getObjetoDAO() {
        return (PuntuacionDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is Puntuacion.
     */
    public Puntuacion add(Puntuacion puntuacion) {
        return getObjetoDAO().add(puntuacion);
    }

    public ArrayList<Puntuacion> getList() {
        return getObjetoDAO().getList();
    }
}
