package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.ImagenCentroDAO;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenCentro;

import java.util.ArrayList;

public class ImagenCentroBLL extends BLL {

    public ImagenCentroBLL(Context context) {
        super(new ImagenCentroDAO(context));
    }

    /**
     * The cast always holds because the constructor passes an ImagenCentroDAO.
     */
    @Override
    public ImagenCentroDAO getObjetoDAO() {
        return (ImagenCentroDAO) super.getObjetoDAO();
    }

    /**
     * This overloads BLL.add, and the base version is chosen for POJO references.
     */
    public ImagenCentro add(ImagenCentro imagen) {
        return getObjetoDAO().add(imagen);
    }

    public ArrayList<ImagenCentro> getList() {
        return getObjetoDAO().getList();
    }
}
