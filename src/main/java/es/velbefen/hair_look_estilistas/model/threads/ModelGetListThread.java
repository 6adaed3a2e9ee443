/*
 * Loads the full object list through the BLL on a background thread and delivers it to a listener
 * on the main thread. run() lets the base class set the running flag, calls getList, clears the
 * flag, then posts the list in a Bundle to a main-looper Handler, which hands it to the listener
 * when one is set.
 */
package es.velbefen.hair_look_estilistas.model.threads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.bll.BLL;
import es.velbefen.hair_look_estilistas.model.listeners.OnModelGetListSuccessListener;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class ModelGetListThread extends ModelThread {

    private OnModelGetListSuccessListener onModelGetListSuccessListener;
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            ArrayList<POJO> pojos = (ArrayList<POJO>) bundle.getSerializable("objects");
            callOnSuccess(pojos);
        }
    };

    public ModelGetListThread(BLL objectBLL) {
        super(objectBLL);
    }

    @Override
    public void run() {
        super.run();
        // getList must return an ArrayList; any other List type makes this cast throw, and then
        // nothing is posted and the flag stays true.
        ArrayList<POJO> pojos = (ArrayList<POJO>) getObjectBLL().getList();
        // Cleared before the post, so isRunning is already false when the listener runs.
        setRunning(false);

        publishProgressOnSuccess(pojos);
    }

    public OnModelGetListSuccessListener getOnModelGetListSuccessListener() {
        return onModelGetListSuccessListener;
    }

    public void setOnModelGetListSuccessListener(OnModelGetListSuccessListener onModelGetListSuccessListener) {
        this.onModelGetListSuccessListener = onModelGetListSuccessListener;
    }

    protected void publishProgressOnSuccess(ArrayList<POJO> pojos){
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("objects",pojos);
        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }

    private void callOnSuccess(ArrayList<POJO> pojos) {
        if (getOnModelGetListSuccessListener()!= null){
            getOnModelGetListSuccessListener().onSuccess(pojos);
        }
    }
}
