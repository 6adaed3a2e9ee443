/*
 * Handles the reply to the pet-list request that MainActivity starts. It stores each received pet
 * and deletes stored pets whose id is absent from the reply. It then clears the "mascota" loading
 * marker and records the pets version from the activity's configuration; an error clears the
 * marker and, for a session error, ends the session.
 */
package es.velbefen.hair_look_estilistas;

import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;

import java.util.ArrayList;

class MascotaListener implements OnWSGetListPaginasListener {
    final MainActivity mainActivity;

    MascotaListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(ArrayList<Object> objetosRecibidos) {
        for (Object obj : objetosRecibidos) {
            Mascota mascota = (Mascota) obj;
            mainActivity.mascotaBLL.add(mascota);
        }
        //Comprobar las eliminadas
        for (Mascota mascotaLocal : mainActivity.mascotaBLL.getList()) {
            loop1:
            {
                for (Object obj : objetosRecibidos) {
                    Mascota mascotaRecibida = (Mascota) obj;
                    // break leaves the labelled block and skips the delete for pets still present
                    // in the reply.
                    if (mascotaLocal.getId() == mascotaRecibida.getId()) break loop1;
                }
                mainActivity.mascotaBLL.delete(mascotaLocal);
            }
            mainActivity.configuracionCentroBLL.updateParam(mainActivity.configuracion, "versionMascotas", mainActivity.configuracion.getVersionMascotas());
        }

        mainActivity.setLoading(false, "mascota");
        mainActivity.configuracionCentroBLL.updateParam(mainActivity.configuracion, "versionMascotas", mainActivity.configuracion.getVersionMascotas());
    }

    @Override
    public void onSuccessRaw(int error, String jsonArrayAsString) {

    }

    @Override
    public void onError(int error, String message) {
        // The marker is cleared on every error so the progress bar can hide.
        mainActivity.setLoading(false, "mascota");
        if (error == Excepcion.SESSION_NOT_STARTED) mainActivity.cerrarSesion();
    }
}
