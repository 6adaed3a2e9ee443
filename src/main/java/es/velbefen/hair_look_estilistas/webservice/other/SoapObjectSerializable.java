/*
 * Makes a ksoap2 SoapObject Serializable so it can be stored through Serializable APIs such as
 * Bundle.putSerializable.
 */
package es.velbefen.hair_look_estilistas.webservice.other;

import java.io.Serializable;

import org.ksoap2.serialization.SoapObject;

public class SoapObjectSerializable extends SoapObject implements Serializable {

    public SoapObjectSerializable(String namespace, String name) {
        super(namespace, name);
    }

}
