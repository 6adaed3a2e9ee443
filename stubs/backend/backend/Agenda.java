// Sustituto del backend del salón (stubs/): cálculo de los huecos libres de cada profesional a partir
// del horario del centro, la duración de los servicios y las reservas que ya tiene.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Agenda {

    /**
     * Para cada hora de inicio posible del día (cada minutosPaso dentro del horario, y nunca ya
     * pasada), los minutos seguidos que el profesional tiene libres desde ella.
     */
    static Map<LocalTime, Integer> libres(LocalDate fecha, int profesional) {
        Map<LocalTime, Integer> libres = new LinkedHashMap<>();
        int paso = Centro.datos.get("minutosPaso").getAsInt();
        LocalDateTime ahora = Centro.ahora();
        List<Reservas.Reserva> ocupadas = new ArrayList<>();
        for (Reservas.Reserva r : Reservas.reservas)
            if (!r.cancelada && r.profesional == profesional && r.desde.toLocalDate().equals(fecha)) ocupadas.add(r);

        for (JsonElement e : Centro.datos.getAsJsonObject("horario").getAsJsonArray("dias")) {
            JsonObject tramo = e.getAsJsonObject();
            if (tramo.get("diaSemana").getAsInt() != fecha.getDayOfWeek().getValue()) continue;
            LocalDateTime fin = fecha.atTime(LocalTime.parse(tramo.get("hasta").getAsString()));
            for (LocalDateTime t = fecha.atTime(LocalTime.parse(tramo.get("desde").getAsString())); t.isBefore(fin); t = t.plusMinutes(paso)) {
                if (!t.isAfter(ahora)) continue;
                // El hueco acaba al cerrar el tramo o al empezar la siguiente reserva
                LocalDateTime hasta = fin;
                for (Reservas.Reserva r : ocupadas) {
                    if (!r.desde.isAfter(t) && r.hasta.isAfter(t)) hasta = t;
                    else if (r.desde.isAfter(t) && r.desde.isBefore(hasta)) hasta = r.desde;
                }
                int minutos = (int) java.time.Duration.between(t, hasta).toMinutes();
                if (minutos > 0) libres.put(t.toLocalTime(), minutos);
            }
        }
        return libres;
    }

    /** Horas "HH:mm" en las que caben los minutos pedidos. */
    static List<String> horas(LocalDate fecha, int profesional, int minutos) {
        List<String> horas = new ArrayList<>();
        libres(fecha, profesional).forEach((hora, libre) -> {
            if (libre >= minutos) horas.add(hora.toString());
        });
        return horas;
    }

    /** El hueco libre más largo del día. */
    static int maximoLibre(LocalDate fecha, int profesional) {
        int maximo = 0;
        for (int libre : libres(fecha, profesional).values()) maximo = Math.max(maximo, libre);
        return maximo;
    }
}
