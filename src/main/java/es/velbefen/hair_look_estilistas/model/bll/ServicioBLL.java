/*
 * Service layer for services that passes add and getList to a ServicioDAO built from the given
 * context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.ServicioDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;

import java.util.ArrayList;

public class ServicioBLL extends BLL {

    public ServicioBLL(Context context) {
        super(new ServicioDAO(context));
    }

    @Override
    public ServicioDAO getObjetoDAO() {
        return (ServicioDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is Servicio.
     */
    public Servicio add(Servicio servicio) {
        return getObjetoDAO().add(servicio);
    }

    public ArrayList<Servicio> getList() {
        return getObjetoDAO().getList();
    }
}
