package org.ksoap2.transport;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for ksoap2's HttpTransportSE (ksoap2 is not served by Maven Central): posts a SOAP 1.2
 * envelope to the URL with HttpURLConnection and parses the answer into the envelope.
 */
public class HttpTransportSE {
    public boolean debug;
    private final String url;
    private final int timeout;
    private int readTimeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
        this.readTimeout = timeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        String peticion = envelope.write();
        if (debug) {
            Log.d("HttpTransportSE", peticion);
        }
        HttpURLConnection conexion = (HttpURLConnection) new URL(url).openConnection();
        conexion.setConnectTimeout(timeout);
        conexion.setReadTimeout(readTimeout);
        conexion.setRequestMethod("POST");
        conexion.setDoOutput(true);
        conexion.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + soapAction + "\"");
        try {
            try (OutputStream out = conexion.getOutputStream()) {
                out.write(peticion.getBytes(StandardCharsets.UTF_8));
            }
            // A SOAP 1.2 fault comes with an HTTP error status, its envelope in the error stream.
            InputStream in = conexion.getResponseCode() < 400 ? conexion.getInputStream() : conexion.getErrorStream();
            if (in == null) {
                throw new IOException("HTTP " + conexion.getResponseCode());
            }
            try (InputStream respuesta = in) {
                envelope.parse(respuesta);
            }
        } finally {
            conexion.disconnect();
        }
    }
}
