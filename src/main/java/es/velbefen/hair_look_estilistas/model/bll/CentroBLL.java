/*
 * Service layer for centres over a CentroDAO. add and update remove every single quote from the
 * name before the DAO is called. The cover image, tag and list calls pass straight through to the
 * DAO.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.CentroDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;

import java.util.ArrayList;

public class CentroBLL extends BLL {

    public CentroBLL(Context context) {
        super(new CentroDAO(context));
    }

    @Override
    public CentroDAO getObjetoDAO() {
        return (CentroDAO) super.getObjetoDAO();
    }

    public Centro add(Centro centro) {
        // Mutates the caller's object, so "L'Atelier" becomes "LAtelier" both in the DAO call and
        // in the caller's copy. A null name throws NullPointerException before the DAO is reached.
        centro.setNombre(centro.getNombre().replaceAll("'", ""));
        return getObjetoDAO().add(centro);
    }

    public ArrayList<Centro> getList() {
        return getObjetoDAO().getList();
    }

    /**
     * Unlike add and update, this leaves the name as it is.
     */
    public Centro updateImageCoverBase64(Centro centro) {
        return getObjetoDAO().updateImageCoverBase64(centro);
    }

    public Centro update(Centro centro) {
        // Same quote stripping as add, so both creation and updates send the name without
        // apostrophes.
        centro.setNombre(centro.getNombre().replaceAll("'", ""));
        return getObjetoDAO().update(centro);
    }

    public Centro updateTag(Centro centro) {
        return getObjetoDAO().updateTag(centro);
    }
}
