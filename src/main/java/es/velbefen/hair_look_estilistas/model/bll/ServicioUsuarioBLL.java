/*
 * Service layer for services offered by users that passes add and getList to a ServicioUsuarioDAO
 * built from the given context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.ServicioUsuarioDAO;
import es.velbefen.hair_look_estilistas.model.pojo.ServicioUsuario;

import java.util.ArrayList;

public class ServicioUsuarioBLL extends BLL {

    public ServicioUsuarioBLL(Context context) {
        super(new ServicioUsuarioDAO(context));
    }

    @Override
    public ServicioUsuarioDAO getObjetoDAO() {
        return (ServicioUsuarioDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is ServicioUsuario.
     */
    public ServicioUsuario add(ServicioUsuario servicioUsuario) {
        return getObjetoDAO().add(servicioUsuario);
    }

    public ArrayList<ServicioUsuario> getList() {
        return getObjetoDAO().getList();
    }
}
