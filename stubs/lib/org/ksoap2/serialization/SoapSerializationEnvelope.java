package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

/**
 * Stand-in for ksoap2's SoapSerializationEnvelope (ksoap2 is not served by Maven Central): writes a
 * SoapObject body and returns the response's first property. Values are written as plain text,
 * without type attributes (implicitTypes) or id/root adornments.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    public boolean implicitTypes;
    private boolean addAdornments = true;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    @Override
    protected String writeBody() {
        return bodyOut instanceof SoapObject ? ((SoapObject) bodyOut).write(dotNet) : "";
    }

    /**
     * The text of the response element's first child, or null when it has none.
     */
    public Object getResponse() {
        SoapObject respuesta = (SoapObject) bodyIn;
        return respuesta == null || respuesta.getPropertyCount() == 0 ? null : respuesta.getProperty(0);
    }
}
