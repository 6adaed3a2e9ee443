/*
 * Requests the bookable start times for an address, a date and a set of selected services,
 * optionally restricted to a preferred professional, and turns the reply into Hora objects. The
 * constructor builds form parameters, including the service ids as a JSON array string, and passes
 * an empty JSON body to WSRestGetListPaginas. On a successful reply the listener also records the
 * professional the server reports. Callers read that professional back through
 * getProfesionalObtenido once the response has arrived.
 */
package es.velbefen.hair_look_estilistas.webservice.usuarios;

import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.Hora;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestUsuariosGetHorasDisponibles extends WSRestGetListPaginas {

    private static final String URL = "https://admin.salon.example/ws/usuarios/wsRest.php?funcion=getHorasDisponiblesCustom";
    /**
     * Stays null until a successful reply carries a positive profesional id. It is never reset
     * afterwards, so it keeps the last such value.
     */
    private Usuario profesionalObtenido;

    public WSRestUsuariosGetHorasDisponibles(String clientId, Direccion direccion, Usuario profesionalPreferido, ArrayList<Servicio> serviciosSeleccionados, String fecha) {
        super(URL, clientId, new JSONObject());

        // The service ids are sent as JSON array text; for example, ids 3 and 7 become "[3,7]",
        // and a null list sends "[]".
        JSONArray servicios = new JSONArray();

        if (serviciosSeleccionados != null) {
            for (Servicio servicio : serviciosSeleccionados) {
                servicios.put(servicio.getId());
            }
        }

        List<WSRest.NameValuePair> parametros = new ArrayList<>();

        parametros.add(new WSRest.NameValuePair("clientId", clientId));
        // direccion must not be null, because getId() is called on it unconditionally.
        parametros.add(new WSRest.NameValuePair("direccion", "" + direccion.getId()));

        // Without a preferred professional this parameter is left out entirely, whereas the days
        // request sends 0.
        if (profesionalPreferido != null) {
            parametros.add(new WSRest.NameValuePair("profesional", "" + profesionalPreferido.getId()));
        }

        parametros.add(new WSRest.NameValuePair("servicios", servicios.toString()));
        parametros.add(new WSRest.NameValuePair("fecha", fecha));

        setParams(parametros);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String datos) {
                try {
                    JSONObject object = new JSONObject(datos);
                    int errorCode = object.getInt("errorCode");

                    if (errorCode == Excepcion.CORRECTO) {
                        JSONArray jsonArr = object.getJSONArray("return");

                        // The server may report which professional was assigned
                        try {
                            // A missing or non-integer profesional key is caught by the inner
                            // catch, so the hours are still parsed and published.
                            int idProfesional = object.getInt("profesional");

                            // Zero or negative ids count as no assignment and leave
                            // profesionalObtenido unchanged.
                            if (idProfesional > 0) {
                                profesionalObtenido = new Usuario();
                                profesionalObtenido.setId(idProfesional);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ArrayList<Hora> horas = new ArrayList<>();

                        for (int i = 0; i < jsonArr.length(); i++) {

                            // Each element of "return" is a plain string, not an object, and is
                            // stored in a Hora without any parsing.
                            String time = jsonArr.getString(i);

                            Hora hora = new Hora();
                            hora.setHora(time);
                            horas.add(hora);
                        }

                        publishProgressOnSuccess(horas);

                    } else {
                        // As in the days request, a server-side error fires publishProgressOnError
                        // and then publishProgressOnSuccessRaw with the same code and message.
                        String errorMessage = object.getString("errorMessage");
                        publishProgressOnError(errorCode, errorMessage);
                        publishProgressOnSuccessRaw(errorCode, errorMessage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int codigo) {
                // The transport code is replaced by -1 and appears only in the message text.
                publishProgressOnError(-1, "Error " + codigo);
            }
        });
    }

    /**
     * Returns the professional recorded by a successful reply, or null if none has been recorded.
     * Reading it before onSuccess has run always gives null.
     */
    public Usuario getProfesionalObtenido() {
        return profesionalObtenido;
    }
}
