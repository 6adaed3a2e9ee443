/*
 * Callback used by WSRestListaEsperaCreate: the created ListaEspera, or a numeric code with a
 * message.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.ListaEspera;

public interface OnListaEsperaListener
{
    void onSuccess(ListaEspera listaEspera);

    void onError(int code, String message);
}
