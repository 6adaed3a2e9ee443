/*
 * Service layer for users over a UsuarioDAO, with typed add, list and single-user lookup.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.UsuarioDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;

import java.util.ArrayList;

public class UsuarioBLL extends BLL {

    public UsuarioBLL(Context context) {
        super(new UsuarioDAO(context));
    }

    @Override
    public UsuarioDAO getObjetoDAO() {
        return (UsuarioDAO) super.getObjetoDAO();
    }

    public Usuario add(Usuario usuario) {
        return getObjetoDAO().add(usuario);
    }

    public ArrayList<Usuario> getList() {
        return getObjetoDAO().getList();
    }

    /**
     * Overloads BLL.get(POJO), so a Usuario held in a POJO-typed variable goes to the base method
     * instead.
     */
    public Usuario get(Usuario usuario) {
        return getObjetoDAO().get(usuario);
    }
}
