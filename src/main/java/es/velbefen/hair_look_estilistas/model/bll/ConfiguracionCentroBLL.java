/*
 * Service layer for centre configuration over a ConfiguracionCentroDAO. It adds the two update
 * variants updateNoVersions and updateParam to the inherited operations. Each method hands its
 * arguments to the DAO and returns what the DAO returns.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.ConfiguracionCentroDAO;
import es.velbefen.hair_look_estilistas.model.pojo.ConfiguracionCentro;

import java.util.ArrayList;

public class ConfiguracionCentroBLL extends BLL {

    public ConfiguracionCentroBLL(Context context) {
        super(new ConfiguracionCentroDAO(context));
    }

    @Override
    public ConfiguracionCentroDAO getObjetoDAO() {
        return (ConfiguracionCentroDAO) super.getObjetoDAO();
    }

    public ConfiguracionCentro add(ConfiguracionCentro configuracionCentro) {
        return getObjetoDAO().add(configuracionCentro);
    }

    /**
     * A separate DAO entry point from the inherited update(POJO), which goes to the DAO's generic
     * update instead.
     */
    public ConfiguracionCentro updateNoVersions(ConfiguracionCentro configuracionCentro) {
        return getObjetoDAO().updateNoVersions(configuracionCentro);
    }

    /**
     * Passes the key and the integer value to the DAO as given; this layer does not check the key.
     */
    public ConfiguracionCentro updateParam(ConfiguracionCentro configuracionCentro, String clave, int valor) {
        return getObjetoDAO().updateParam(configuracionCentro, clave, valor);
    }

    public ArrayList<ConfiguracionCentro> getList() {
        return getObjetoDAO().getList();
    }
}
