/*
 * Saves a batch of objects through the BLL on a background thread and hands the saved results to a
 * listener on the main thread. run() lets the base class set the running flag, calls add once per
 * element in list order, clears the flag, then posts the collected results in a Bundle to a
 * main-looper Handler, which passes them to the listener when one is set.
 */
package es.velbefen.hair_look_estilistas.model.threads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.bll.BLL;
import es.velbefen.hair_look_estilistas.model.listeners.OnModelAddMassiveSuccessListener;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public class ModelAddMassiveThread extends ModelThread {

    private OnModelAddMassiveSuccessListener onModelAddMassiveSuccessListener;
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

    public ModelAddMassiveThread(BLL objectBLL, ArrayList<Object> pojos) {
        super(objectBLL);
        objects = pojos;
    }

    @Override
    public void run() {
        super.run();

        ArrayList<POJO> pojos = new ArrayList<>();

        // The double cast only satisfies the compiler; each element is cast to POJO as the loop
        // reads it, so a non-POJO element throws ClassCastException and nothing is posted. Three
        // inputs give three add calls and three results in the same order; an empty list posts an
        // empty list.
        for (POJO pojo : (ArrayList<POJO>)(Object)objects){
            pojos.add(getObjectBLL().add(pojo));
        }

        setRunning(false);

        publishProgressOnSuccess(pojos);
    }

    public OnModelAddMassiveSuccessListener getOnModelAddMassiveSuccessListener() {
        return onModelAddMassiveSuccessListener;
    }

    public void setOnModelAddMassiveSuccessListener(OnModelAddMassiveSuccessListener onModelAddMassiveSuccessListener) {
        this.onModelAddMassiveSuccessListener = onModelAddMassiveSuccessListener;
    }

    protected void publishProgressOnSuccess(ArrayList<POJO> pojos){
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("objects",pojos);
        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }

    /**
     * With no listener set the results are dropped.
     */
    private void callOnSuccess(ArrayList<POJO> pojos){
        if (getOnModelAddMassiveSuccessListener() != null){
            getOnModelAddMassiveSuccessListener().onSuccess(pojos);
        }
    }
}
