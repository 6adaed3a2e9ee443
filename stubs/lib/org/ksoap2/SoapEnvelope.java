package org.ksoap2;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.ksoap2.serialization.SoapObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for ksoap2's SoapEnvelope (ksoap2 is not served by Maven Central), with only what the
 * app's webservice/WSSoap uses: a SOAP 1.2 envelope around bodyOut, written as text, and the
 * response's body read back into bodyIn.
 */
public class SoapEnvelope {
    public static final int VER12 = 120;
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";

    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public String write() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:v=\"" + ENV2003 + "\"><v:Header />"
                + "<v:Body>" + writeBody() + "</v:Body></v:Envelope>";
    }

    protected String writeBody() {
        return "";
    }

    /**
     * The first element of the Body becomes bodyIn, its child elements its properties. A Fault is
     * thrown as an IOException carrying the fault's text.
     */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("Body")) {
                break;
            }
        }
        if (parser.nextTag() != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("Empty SOAP Body");
        }
        if (parser.getName().equals("Fault")) {
            StringBuilder fault = new StringBuilder();
            for (int depth = parser.getDepth(); parser.next() != XmlPullParser.END_DOCUMENT && parser.getDepth() >= depth; ) {
                if (parser.getEventType() == XmlPullParser.TEXT) {
                    fault.append(parser.getText().trim()).append(' ');
                }
            }
            throw new IOException("SOAP Fault: " + fault.toString().trim());
        }
        SoapObject respuesta = new SoapObject(parser.getNamespace(), parser.getName());
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            respuesta.addProperty(parser.getName(), parser.nextText());
        }
        bodyIn = respuesta;
    }
}
