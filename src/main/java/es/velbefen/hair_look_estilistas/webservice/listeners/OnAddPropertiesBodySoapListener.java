/*
 * Callback that takes a SoapObjectSerializable body and returns a SoapObjectSerializable in its
 * place.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.webservice.other.SoapObjectSerializable;

public interface OnAddPropertiesBodySoapListener
{
    SoapObjectSerializable onAddProperties(SoapObjectSerializable body);
}
