/*
 * Updates one object through the BLL on a background thread and delivers the returned object to a
 * listener on the main thread. run() lets the base class set the running flag, calls update,
 * clears the flag, then posts the result in a Bundle under the key that the main-looper Handler
 * reads back before passing it on.
 */
package es.velbefen.hair_look_estilistas.model.threads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.bll.BLL;
import es.velbefen.hair_look_estilistas.model.listeners.OnModelUpdateSuccessListener;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

public class ModelUpdateThread extends ModelThread {

    private OnModelUpdateSuccessListener onModelUpdateSuccessListener;
    private POJO object;
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            POJO pojo = (POJO) bundle.getSerializable("object");
            callOnSuccess(pojo);
        }
    };

    public ModelUpdateThread(BLL objectBLL, POJO pojo) {
        super(objectBLL);
        object = pojo;
    }

    @Override
    public void run() {
        super.run();

        // If update throws, the thread ends here: no message is posted and the running flag stays
        // true.
        POJO element = getObjectBLL().update(object);

        setRunning(false);

        publishProgressOnSuccess(element);
    }

    public OnModelUpdateSuccessListener getOnModelUpdateSuccessListener() {
        return onModelUpdateSuccessListener;
    }

    public void setOnModelUpdateSuccessListener(OnModelUpdateSuccessListener onModelUpdateSuccessListener) {
        this.onModelUpdateSuccessListener = onModelUpdateSuccessListener;
    }

    protected void publishProgressOnSuccess(POJO element){
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("object",element);
        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }
    /**
     * The listener is read when the main thread handles the message, so one set after start still
     * receives the result if set before then.
     */
    private void callOnSuccess(POJO pojo) {
        if (getOnModelUpdateSuccessListener() != null) {
            getOnModelUpdateSuccessListener().onSuccess(pojo);
        }
    }
}
