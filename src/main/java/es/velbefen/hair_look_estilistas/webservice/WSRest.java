/*
 * Runnable that sends one HTTP POST of URL-encoded form fields and reports the outcome to an
 * OnWSRestListener. run does the network work on whatever thread executes it, then hands the body
 * or a status code to Handlers bound to the main Looper, so listener callbacks run on the UI
 * thread. The URL, parameter list and listener must be in place before run starts. Subclasses such
 * as WSRestLogin hook in by installing their own OnWSRestListener.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;

public class WSRest implements Runnable {

    /**
     * Connect timeout in milliseconds.
     */
    private static final int TIMEOUT = 5000;

    private String url;
    /**
     * Must be set before run, because getQuery iterates over it.
     */
    private List<NameValuePair> params;

    private OnWSRestListener onWSRestListener;

    private boolean running;

    public WSRest(String url) {
        setUrl(url);
    }

    @Override
    public void run() {
        // Declared outside the try so the finally block can disconnect it whatever the outcome.
        HttpURLConnection urlConnection = null;

        try {
            URL url = new URL(getUrl());
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setConnectTimeout(TIMEOUT);
            urlConnection.setRequestMethod("POST");

            // Getting the output stream opens the connection. The body has to be fully written and
            // closed before getResponseCode, which waits for the reply.
            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(getQuery(getParams()));
            writer.flush();
            writer.close();
            os.close();

            urlConnection.connect();

            int responseCode = urlConnection.getResponseCode();

            // Only 200 counts as success; any other status, including other 2xx codes, goes to the
            // error path unchanged.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                publishProgressOnSuccess(convert(urlConnection.getInputStream()));
            } else {
                publishProgressOnError(responseCode);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Timeouts and other I/O failures are reported as 500, so the listener receives them
            // through the same onError call as server errors.
            e.printStackTrace();
            publishProgressOnError(HttpURLConnection.HTTP_INTERNAL_ERROR);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * The \A delimiter matches only at the start of input, so next returns the whole remaining
     * stream as one token. An empty or whitespace-only body returns "" because hasNext is false.
     * Bytes are decoded with the platform default charset.
     */
    public String convert(InputStream is) {
        Scanner s = new Scanner(is);

        if (s.hasNext())
            return s.useDelimiter("\\A").next();
        else
            return "";
    }

    /**
     * Joins name=value pairs with &, encoding each side with URLEncoder in UTF-8, so the pairs
     * (email, "a b") and (x, "1") give email=a+b&x=1. A null entry still adds its separator but no
     * text. A null name or value makes encode throw; the exception is printed and the loop
     * continues.
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first)
                first = false;
            else
                result.append("&");


            if (pair != null) {
                try {
                    result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
                    result.append("=");
                    result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        return result.toString();
    }

    /**
     * Packs the code into a Bundle and queues it on the main-thread handler, so onError runs later
     * on the UI thread, not inside run.
     */
    private void publishProgressOnError(int responseCode) {
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putInt("responseCode", responseCode);
        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    /**
     * Built with the main Looper explicitly, so an instance created on a background thread still
     * delivers its callbacks on the UI thread.
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int responseCode = msg.getData().getInt("responseCode");
            callOnError(responseCode);
        }
    };

    /**
     * With no listener set, the result is dropped.
     */
    private void callOnError(int responseCode) {
        if (getOnWSRestListener() != null)
            getOnWSRestListener().onError(responseCode);
    }

    /**
     * Same hand-off as the error path, carrying the response body under the jsonDecoded key.
     */
    private void publishProgressOnSuccess(String json) {
        Message msg = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("jsonDecoded", json);
        msg.setData(bundle);
        hOnSuccess.sendMessage(msg);
    }

    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String jsonDecoded = msg.getData().getString("jsonDecoded");
            callOnSuccess(jsonDecoded);
        }
    };

    private void callOnSuccess(String jsonDecoded) {
        if (getOnWSRestListener() != null)
            getOnWSRestListener().onSuccess(jsonDecoded);
    }


    /**
     * Name and value holder for the POST form fields; encoding happens only when getQuery builds
     * the body.
     */
    public static class NameValuePair {
        private String name;
        private String value;

        public NameValuePair(String name, String value) {
            setName(name);
            setValue(value);
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    private OnWSRestListener getOnWSRestListener() {
        return onWSRestListener;
    }

    public void setOnWSRestListener(OnWSRestListener onWSRestListener) {
        this.onWSRestListener = onWSRestListener;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {
        return running;
    }
}
