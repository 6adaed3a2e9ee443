/*
 * Callback with two success forms, a list of Reserva or one Reserva via onSuccessCancelar, plus a
 * coded error.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Reserva;

import java.util.ArrayList;

public interface OnReservaListener
{
    void onSuccess(ArrayList<Reserva> reservas);

    void onSuccessCancelar(Reserva reserva);

    void onError(int code, String message);
}
