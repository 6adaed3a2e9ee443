/*
 * Updates a batch of objects through the BLL on a background thread and hands the updated results
 * to a listener on the main thread. run() lets the base class set the running flag, calls update
 * once per element in list order, clears the flag, then posts the collected results in a Bundle to
 * a main-looper Handler, which passes them to the listener when one is set.
 */
package es.velbefen.hair_look_estilistas.model.threads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.bll.BLL;
import es.velbefen.hair_look_estilistas.model.listeners.OnModelUpdateMassiveSuccessListener;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class ModelUpdateMassiveThread extends ModelThread {

    private OnModelUpdateMassiveSuccessListener onModelUpdateMassiveSuccessListener;
    private ArrayList<Object> objects;
    /**
     * Bound to the main looper, so the listener runs on the UI thread whichever thread sent the
     * message.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            ArrayList<POJO> pojos = (ArrayList<POJO>) bundle.getSerializable("objects");
            callOnSuccess(pojos);
        }
    };

    public ModelUpdateMassiveThread(BLL objectBLL, ArrayList<Object> objects) {
        super(objectBLL);
        this.objects = objects;
    }

    @Override
    public void run() {
        super.run();

        ArrayList<POJO> elements = new ArrayList<>();

        // The double cast only satisfies the compiler; each element is cast to POJO as the loop
        // reads it, so a non-POJO element throws ClassCastException and nothing is posted. Two
        // inputs give two update calls and a two-element result list in the same order; an empty
        // list posts an empty list.
        for (POJO pojo : (ArrayList<POJO>)(Object)objects){
            elements.add(getObjectBLL().update(pojo));
        }

        setRunning(false);

        publishProgressOnSuccess(elements);
    }

    public OnModelUpdateMassiveSuccessListener getOnModelUpdateMassiveSuccessListener() {
        return onModelUpdateMassiveSuccessListener;
    }

    public void setOnModelUpdateMassiveSuccessListener(OnModelUpdateMassiveSuccessListener onModelUpdateMassiveSuccessListener) {
        this.onModelUpdateMassiveSuccessListener = onModelUpdateMassiveSuccessListener;
    }

    protected void publishProgressOnSuccess(ArrayList<POJO> elements){
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("objects",elements);
        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }
    /**
     * With no listener set the results are dropped.
     */
    private void callOnSuccess(ArrayList<POJO> pojos) {
        if (getOnModelUpdateMassiveSuccessListener() != null) {
            getOnModelUpdateMassiveSuccessListener().onSuccess(pojos);
        }
    }
}
