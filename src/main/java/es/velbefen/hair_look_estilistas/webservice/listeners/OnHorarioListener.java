/*
 * Callback delivering a Horario with its list of HorarioDia on success, or an error message
 * string.
 */
package es.velbefen.hair_look_estilistas.webservice.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.Horario;
import es.velbefen.hair_look_estilistas.model.pojo.HorarioDia;

import java.util.ArrayList;

public interface OnHorarioListener
{
    void onSuccess(Horario horario, ArrayList<HorarioDia> horarioDias);

    void onError(String error);
}
