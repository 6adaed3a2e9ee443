/*
 * Requests the opening schedule of one centre and delivers it to an OnHorarioListener as a Horario
 * plus its list of HorarioDia entries. Unlike the list services, this one builds its request
 * parameters from name-value pairs for clientId and Velbefen.CENTRO. The response is a single
 * object whose errorCode decides between reading "return" and reading "errorMessage". Results
 * never reach the listener directly: the publish methods pack them into a Bundle and post them to
 * handlers on the main looper, which then call the listener if one has been set.
 */
package es.velbefen.hair_look_estilistas.webservice.horarios;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.DiaSemana;
import es.velbefen.hair_look_estilistas.model.pojo.Horario;
import es.velbefen.hair_look_estilistas.model.pojo.HorarioDia;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnHorarioListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestHorariosGetHorarioCentro extends WSRestGetListPaginas {

    private static final String URL =  "https://admin.salon-backend.example/ws/horarios/wsRest.php?funcion=getHorarioCentroCustom";

    /**
     * Receives results on the main thread; it can be set any time before the posted messages are
     * handled, and if it is still null at that point the result is dropped.
     */
    private OnHorarioListener onHorarioListener;

    public void setOnHorarioListener(OnHorarioListener onHorarioListener){
        this.onHorarioListener = onHorarioListener;
    }

    public WSRestHorariosGetHorarioCentro(String clientId) {

        // Se inicializa el objeto padre.
        super(URL, clientId, new JSONObject());

        // The parameters come from these pairs rather than from the empty JSONObject passed to
        // super; the centre constant is turned into text by concatenating it to an empty string.
        List<WSRest.NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new WSRest.NameValuePair("clientId", clientId));
        nameValuePairList.add(new WSRest.NameValuePair("centro", "" + Velbefen.CENTRO));

        setParams(nameValuePairList);

        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {

                // Any JSONException, such as a missing "return" or a malformed day entry, is
                // logged and reported with its message, and no partial schedule is published.
                try {
                    // Se crea un objeto JSON
                    JSONObject jsonObject = new JSONObject(result);

                    // Todo es correcto
                    if(jsonObject.getInt("errorCode") == Excepcion.CORRECTO){

                        // Se obtiene el objeto JOSN de Horario
                        JSONObject jsonObjectHorario = jsonObject.getJSONObject("return");

                        // Se crea un nuevo Horario
                        Horario horario = new Horario();
                        // Reached only when errorCode equals Excepcion.CORRECTO. The Horario holds
                        // only its id; its days travel separately in horariosDias rather than
                        // being set on it.
                        int id = jsonObjectHorario.getInt("id");
                        horario.setId(id);

                        // Se obtiene un array de objetos JSON de HorarioDia
                        JSONArray jsonArrayHorariosDias = jsonObjectHorario.getJSONArray("horariosDias");

                        // Se crea un array de HorarioDia
                        ArrayList<HorarioDia> horariosDias = new ArrayList<>();

                        // Se recorre el array de objetos JSON de HorarioDia y se van
                        // creando los objetos HorarioDia
                        for(int i=0;i<jsonArrayHorariosDias.length();i++){

                            JSONObject jsonObjectHorarioDia = jsonArrayHorariosDias.getJSONObject(i);
                            HorarioDia horarioDia = new HorarioDia();

                            // Each day keeps only the id of its nested diaSemana object; desde and
                            // hasta are stored as the text received, without parsing.
                            JSONObject jsonObjectDiaSemana = jsonObjectHorarioDia.getJSONObject("diaSemana");
                            DiaSemana diaSemana = new DiaSemana();
                            diaSemana.setId(jsonObjectDiaSemana.getInt("id"));

                            horarioDia.setId(jsonObjectHorarioDia.getInt("id"));
                            horarioDia.setDiaSemana(diaSemana);
                            horarioDia.setDesde(jsonObjectHorarioDia.getString("desde"));
                            horarioDia.setHasta(jsonObjectHorarioDia.getString("hasta"));

                            horariosDias.add(horarioDia);
                        }

                        // Se publica el progreso en un resultado exitoso.
                        publishProgressOnSuccess(horario, horariosDias);

                    }else{

                        // Any other errorCode is reported with the server's errorMessage; a
                        // response lacking that key falls into the catch instead.
                        String message = jsonObject.getString("errorMessage");

                        // Mostramos el error
                        publishProgressOnError( message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    // Mostramos el error
                    publishProgressOnError( e.getMessage());
                }
            }

            @Override
            public void onError(int responseCode) {

                // Mostramos el error
                String message = "Error " + responseCode;
                publishProgressOnError( message);
            }
        });
    }

    /**
     * As field initializers, both handlers are created right after the superclass constructor
     * returns, before the constructor body registers its listener; bound to the main looper, they
     * deliver results on the main thread whichever thread posted them.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Horario horario = (Horario) msg.getData().getSerializable("horario");
            ArrayList horariosDias = (ArrayList<HorarioDia>) msg.getData().getSerializable("horariosDias");

            callOnSuccess(horario, horariosDias);
        }
    };

    /**
     * Adds a two-value overload of the superclass publisher; both objects share one Bundle under
     * the keys "horario" and "horariosDias", which hOnSuccess reads back.
     */
    protected void publishProgressOnSuccess(Horario horario, ArrayList<HorarioDia> horariosDias) {

        Message msg = hOnSuccess.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("horario", horario);
        bundle.putSerializable("horariosDias", horariosDias);
        msg.setData(bundle);
        hOnSuccess.sendMessage(msg);
    }

    private void callOnSuccess(Horario horario, ArrayList<HorarioDia> horariosDias) {
        if (onHorarioListener != null)
            onHorarioListener.onSuccess(horario, horariosDias);
    }

    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String message = msg.getData().getString("message");
            callOnError(message);
        }
    };

    /**
     * Adds a message-only error overload, since every error path in this class passes just a
     * message; the value is stored with putSerializable and read back with getString, which works
     * because it is a String.
     */
    protected void publishProgressOnError(String message) {

        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putSerializable("message", message);
        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    private void callOnError(String message) {
        if (onHorarioListener != null)
            onHorarioListener.onError(message);
    }
}
