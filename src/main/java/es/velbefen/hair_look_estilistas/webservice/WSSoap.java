/*
 * Runs one ksoap2 SOAP 1.2 call as a Runnable and reports the string reply, or an error text, to
 * an OnResultListener. The constructor builds the request body from the namespace and operation
 * name. Subclasses may add properties to that body before run() is called. run() sends the body
 * and posts the result to one of two Handlers. Those Handlers were created without a looper, so
 * they use the looper of the thread that constructed the object. The listener then runs on that
 * thread, not on the thread that executed run(). The running flag is stored here but only set by
 * callers such as subclasses.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import es.velbefen.hair_look_estilistas.webservice.listeners.OnResultListener;
import es.velbefen.hair_look_estilistas.webservice.other.SoapObjectSerializable;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class WSSoap implements Runnable {

    /**
     * The namespace is public and can change. The body is created from it in the constructor,
     * while run() reads it again to build the SOAP action. So a change made after construction
     * affects only the action.
     */
    public String WSDL_TARGET_NAMESPACE = "https://admin.salon-api.example";
    public String OPERATION_NAME;
    public String SOAP_ADDRESS;
    private SoapObjectSerializable bodySoap;
    private OnResultListener onResultListener;
    /**
     * Used in milliseconds as both the connect and read timeout, so each is limited to 3 seconds.
     */
    private static final int TIMEOUT = 3000;
    private boolean running;



    /**
     * A Handler built with no Looper argument binds to the current thread's looper. Constructing
     * this object on a thread without a prepared Looper throws. Results are delivered to the
     * thread that constructed the object.
     */
    private final Handler hOnSuccess = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String mensaje = (String) msg.getData().get("result");
            callOnSuccess(mensaje);
        }
    };

    private final Handler hOnError = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The value was stored with putSerializable, so it is read back as an Object and cast
            // to String.
            String mensaje = (String) msg.getData().get("error");
            callOnError(mensaje);
        }
    };

    /**
     * The body is created here with the namespace that is current at this moment. Subclasses reach
     * it through getBodySoap to add parameters.
     */
    public WSSoap(String operation, String address){
        OPERATION_NAME = operation;
        SOAP_ADDRESS = address;
        setBodySoap(new SoapObjectSerializable(WSDL_TARGET_NAMESPACE, OPERATION_NAME));
    }


    public void setWsdlTargetNamespace(String namespace){WSDL_TARGET_NAMESPACE = namespace;}

    public String getWsdlTargetNamespace(){return WSDL_TARGET_NAMESPACE;}

    @Override
    public void run() {

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);

        envelope.dotNet = true;
        envelope.implicitTypes = true;
        envelope.setAddAdornments(false);
        envelope.setOutputSoapObject(getBodySoap());

        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS, TIMEOUT);

        androidHttpTransport.setReadTimeout(TIMEOUT);
        androidHttpTransport.debug = true;

        String soapAction = WSDL_TARGET_NAMESPACE+"/"+OPERATION_NAME;

        try {

            androidHttpTransport.call(soapAction, envelope);
            // The reply is cast to String. Any other response type throws ClassCastException,
            // which lands in the last catch and is reported as an error.
            publishProgressOnSuccess((String) envelope.getResponse());

        } catch (IOException e) {
            e.printStackTrace();
            publishProgressOnError(e.getMessage());
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            publishProgressOnError(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            publishProgressOnError(e.getMessage());
        }
    }

    public void publishProgressOnSuccess(String msg){
        Message message = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", msg);
        message.setData(bundle);
        hOnSuccess.sendMessage(message);
    }

    public void publishProgressOnError(String msg){
        Message message = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("error", msg);
        message.setData(bundle);
        hOnError.sendMessage(message);
    }

    public void callOnSuccess(String msg){
        if (onResultListener != null)
            onResultListener.onSuccess(msg);
    }

    public void callOnError(String msg){
        if (onResultListener != null)
            onResultListener.onError(msg);
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void setBodySoap(SoapObjectSerializable bodySoap) {
        this.bodySoap = bodySoap;
    }

    public SoapObjectSerializable getBodySoap() {
        return bodySoap;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return running;
    }
}
