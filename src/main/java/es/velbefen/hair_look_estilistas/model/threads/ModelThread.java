/*
 * Base thread for the model operations: it holds the BLL they call and a running flag that its
 * run() sets to true and that each subclass clears after its work, before posting results.
 */
package es.velbefen.hair_look_estilistas.model.threads;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.bll.BLL;

public class ModelThread extends Thread {

    private String clase;
    private Context context;
    private BLL objectBLL;
    private boolean running=false;

    public ModelThread(BLL objectBLL) {
        this.objectBLL = objectBLL;
    }

    @Override
    public void run() {
        // No Runnable is given to Thread by this constructor, so this call does nothing.
        super.run();
        setRunning(true);
    }

    public String getClase() {
        return clase;
    }

    public Context getContext() {
        return context;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setObjectBLL(BLL objectBLL) {
        this.objectBLL = objectBLL;
    }

    public BLL getObjectBLL() {
        return objectBLL;
    }
}
