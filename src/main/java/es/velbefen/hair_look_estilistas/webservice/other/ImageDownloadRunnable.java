/*
 * Downloads one image from a URL when run on a worker thread. The decoded Bitmap or an error
 * message is posted to main-looper Handlers. On success the bitmap is converted to Base64 on the
 * main thread and handed to the listener together with the id given at construction. A running
 * flag is set while run executes so callers can poll isRunning.
 */
package es.velbefen.hair_look_estilistas.webservice.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnImageVelbefenListener;

import java.io.IOException;

public class ImageDownloadRunnable implements Runnable {

    /**
     * Echoed back in onSuccess so the listener can tell which image a result belongs to.
     */
    private int id;
    private String url;
    private OnImageVelbefenListener onImageVelbefenListener;
    /**
     * True only while run is executing the download; reset on both the success and the IOException
     * path.
     */
    private boolean running;

    public ImageDownloadRunnable(int id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public void run() {
        setRunning(true);

        try {
            // Blocking network call, so run must not execute on the main thread.
            Bitmap bitmap = ImageVelbefen.getBitmapFromURL(url);
            // Datos que no se pueden decodificar dan un bitmap nulo, que se avisa como error
            if (bitmap != null) {
                publishProgressOnSuccess(bitmap);
            } else {
                publishProgressOnError("No se ha podido decodificar la imagen " + url);
            }
        } catch (IOException e) {
            setRunning(false);
            publishProgressOnError(e.getMessage());
        }

        setRunning(false);
    }

    //ON_ERROR************************************************************************************************************************************
    private void publishProgressOnError(String message) {
        Message messageH = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        // Key "message" must match the read in hOnError.
        bundle.putString("message", message);
        messageH.setData(bundle);
        hOnError.sendMessage(messageH);
    }

    /**
     * Bound to the main looper so listener callbacks run on the UI thread whichever thread ran the
     * download.
     */
    private Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            callOnError(message);
        }
    };

    private void callOnError(String message) {
        if (onImageVelbefenListener != null) {
            onImageVelbefenListener.onError(message);
        }
    }

    //ON_SUCCESS************************************************************************************************************************************
    private void publishProgressOnSuccess(Bitmap image) {
        Message messageH = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        // The Bitmap travels in the Bundle as a Parcelable and is read back with the same "image"
        // key.
        bundle.putParcelable("image", image);
        messageH.setData(bundle);
        hOnSuccess.sendMessage(messageH);
    }

    private Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap image = msg.getData().getParcelable("image");
            callOnSuccess(image);
        }
    };

    private void callOnSuccess(Bitmap image) {
        // A null image or an unset listener means nothing is delivered, and no error is sent for
        // either case.
        if (onImageVelbefenListener != null && image != null) {
            // The Base64 encoding runs here on the main thread, not on the download thread.
            String base64 = ImageVelbefen.bitmapToBase64(image);
            onImageVelbefenListener.onSuccess(id, base64);
        }
    }

    public void setOnImageVelbefenListener(OnImageVelbefenListener onImageVelbefenListener) {
        this.onImageVelbefenListener = onImageVelbefenListener;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return running;
    }

}
