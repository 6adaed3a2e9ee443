/*
 * Service layer for genders that passes add and getList to a GeneroDAO built from the given
 * context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.GeneroDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Genero;

import java.util.ArrayList;

public class GeneroBLL extends BLL {

    public GeneroBLL(Context context) {
        super(new GeneroDAO(context));
    }

    @Override
    public GeneroDAO getObjetoDAO() {
        return (GeneroDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen by the argument's static type.
     */
    public Genero add(Genero genero) {
        return getObjetoDAO().add(genero);
    }

    public ArrayList<Genero> getList() {
        return getObjetoDAO().getList();
    }
}
