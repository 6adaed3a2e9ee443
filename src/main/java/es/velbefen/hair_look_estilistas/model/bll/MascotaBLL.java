/*
 * Service layer for pets over a MascotaDAO. This class keeps the base getObjetoDAO, so each method
 * casts the DAO or the result itself.
 */
package es.velbefen.hair_look_estilistas.model.bll;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.dao.MascotaDAO;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;

import java.util.ArrayList;

public class MascotaBLL extends BLL {

    public MascotaBLL(Context context) {
        super(new MascotaDAO(context));

        // Stores the context in the base class so getContext returns it.
        setContext(context);
    }

    public Mascota add(Mascota mascota) {
        // The cast throws ClassCastException if the DAO returns some other POJO subtype.
        return (Mascota) getObjetoDAO().add(mascota);
    }

    public ArrayList<Mascota> getList() {
        return ((MascotaDAO) getObjetoDAO()).getList();
    }

    /**
     * Overloads BLL.get(POJO) and goes to the typed MascotaDAO lookup.
     */
    public Mascota get(Mascota mascota) {
        return ((MascotaDAO) getObjetoDAO()).get(mascota);
    }
}
