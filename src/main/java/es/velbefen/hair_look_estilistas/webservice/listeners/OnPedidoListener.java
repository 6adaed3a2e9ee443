/*
 * Callback giving a Pedido together with a list of Reserva on success, or an int code and error
 * text.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Pedido;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;

import java.util.ArrayList;

public interface OnPedidoListener
{
    void onSuccess(Pedido pedido, ArrayList<Reserva> reservas);

    void onError(int code, String error);
}
