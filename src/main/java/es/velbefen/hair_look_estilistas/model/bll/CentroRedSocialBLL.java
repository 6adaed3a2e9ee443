/*
 * Service layer for centre social network links that passes add and getList to a
 * CentroRedSocialDAO built from the given context.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.CentroRedSocialDAO;
import es.velbefen.hair_look_estilistas.model.pojo.CentroRedSocial;

import java.util.ArrayList;

public class CentroRedSocialBLL extends BLL {

    public CentroRedSocialBLL(Context context) {
        super(new CentroRedSocialDAO(context));
    }

    @Override
    public CentroRedSocialDAO getObjetoDAO() {
        return (CentroRedSocialDAO) super.getObjetoDAO();
    }

    /**
     * Overload of BLL.add(POJO), chosen only when the argument's static type is CentroRedSocial.
     */
    public CentroRedSocial add(CentroRedSocial centroRedSocial) {
        return getObjetoDAO().add(centroRedSocial);
    }

    public ArrayList<CentroRedSocial> getList() {
        return getObjetoDAO().getList();
    }
}
