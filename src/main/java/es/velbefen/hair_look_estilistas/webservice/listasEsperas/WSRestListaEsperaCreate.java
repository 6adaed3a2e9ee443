/*
 * Sends a request that creates a waiting-list entry for a date, a professional and a set of
 * services, and reports either the created entry or an error to a single OnListaEsperaListener.
 * The constructor builds the form parameters and installs an OnWSRestListener on the base request.
 * That listener's success path parses the JSON envelope and converts the returned date; both of
 * its paths end in one of the two publish methods. Each publish method packs its values into a
 * Bundle and posts them to a Handler on the main looper, which hands them to the matching call
 * method, so the listener always runs on the main thread.
 */
package es.velbefen.hair_look_estilistas.webservice.listasEsperas;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.model.pojo.ListaEspera;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRest;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnListaEsperaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestListaEsperaCreate extends WSRestGetListPaginas
{
    private static final String URL = "https://admin.backend.example/ws/listasEsperas/wsRest.php?funcion=createCustom";
    /**
     * Only one listener is held, and a later setter call replaces it; while it is null, results
     * are dropped in the call methods.
     */
    private OnListaEsperaListener onListaEsperaListener;

    /**
     * profesional and servicios must be non-null, because servicios is iterated and
     * profesional.getId() is called here, so a null throws before the request is configured.
     */
    public WSRestListaEsperaCreate(String token, String fecha, Usuario profesional, ArrayList<Servicio> servicios)
    {
        // The base request gets an empty JSONObject; the actual values travel through setParams
        // below.
        super(URL, token, new JSONObject());

        //Convertimos el list a un array para enviarlo como parametro
        JSONArray jsonServicios = new JSONArray();
        // Only the ids are sent, as JSON array text: ids 3 and 7 give "[3,7]", and an empty list
        // gives "[]".
        for(Servicio servicio: servicios)
        {
            jsonServicios.put(servicio.getId());
        }

        //Añadimos los parametros a enviar
        List<WSRest.NameValuePair> params = new ArrayList<>();
        params.add(new WSRest.NameValuePair("clientId", token));
        params.add(new WSRest.NameValuePair("fecha", fecha));
        // Concatenating with an empty string turns the numeric id into its decimal text.
        params.add(new WSRest.NameValuePair("profesional", "" + profesional.getId()));
        params.add(new WSRest.NameValuePair("servicios", jsonServicios.toString()));
        super.setParams(params);

        super.setOnWSRestListener(new OnWSRestListener()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    //Procesamos el JSON recibido y lo convertimos al POJO correspondiente
                    JSONObject jsonObjectMain = new JSONObject(response);
                    // getInt throws JSONException if errorCode is missing or not numeric, which
                    // ends in the catch below with code 0.
                    int errorCode = jsonObjectMain.getInt("errorCode");

                    if(errorCode == Excepcion.CORRECTO)
                    {
                        JSONObject jsonObject = jsonObjectMain.getJSONObject("return");

                        ListaEspera listaEspera;
                        // The server date in year-month-day order is rewritten in day-month-year
                        // order; parse throws ParseException when the text does not fit the first
                        // pattern.
                        SimpleDateFormat sdfOld = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        SimpleDateFormat sdfNew = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

                        listaEspera = new ListaEspera();
                        listaEspera.setId(jsonObject.getInt("id"));
                        listaEspera.setFecha(jsonObject.getString("fecha"));
                        // The raw string is stored first and then overwritten with the converted
                        // one; on a ParseException the half-built entry is never published, only
                        // the error.
                        listaEspera.setFecha(sdfNew.format(sdfOld.parse(listaEspera.getFecha())));

                        publishProgressOnListaEspera(listaEspera);
                    }
                    else
                    {
                        String errorMessage = jsonObjectMain.getString("errorMessage");
                        // Server-side errors keep the server's errorCode and errorMessage; a
                        // missing errorMessage throws instead and is reported with code 0.
                        publishProgressOnListaEsperaError(errorCode, errorMessage);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    // Both kinds of parse failure are reported with code 0 and the exception's
                    // message.
                    publishProgressOnListaEsperaError(0, e.getMessage());
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                    publishProgressOnListaEsperaError(0, e.getMessage());
                }
            }

            // The message is built from the code alone, so code 500 reaches the listener as 500
            // with "Error 500".
            @Override
            public void onError(int error)
            {
                // Los fallos de red o HTTP llegan también a onListaEsperaListener, con su código
                publishProgressOnListaEsperaError(error, "Error " + error);
            }
        });
    }

    /**
     * The field is read only when the main-thread message runs, so the listener must be set before
     * the reply is handled.
     */
    public void setOnListaEsperaListener(OnListaEsperaListener onListaEsperaListener)
    {
        this.onListaEsperaListener = onListaEsperaListener;
    }

    //region Métodos Handler OnListaEspera
    private final Handler hOnListaEspera = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Reads back the entry under the key listaEspera written by
            // publishProgressOnListaEspera; the key strings must match.
            ListaEspera listaEspera = (ListaEspera) msg.getData().getSerializable("listaEspera");
            callOnListaEspera(listaEspera);
        }
    };

    /**
     * ListaEspera must be Serializable to go into the Bundle; the message is queued, so the
     * listener runs later on the main thread, not inside this call.
     */
    protected void publishProgressOnListaEspera(ListaEspera listaEspera)
    {
        Message msg = hOnListaEspera.obtainMessage();
        Bundle b = new Bundle();
        b.putSerializable("listaEspera", listaEspera);
        msg.setData(b);
        hOnListaEspera.sendMessage(msg);
    }
    //endregion

    //region Métodos Handler OnListaEsperaError
    private final Handler hOnListaEsperaError = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            String error = msg.getData().getString("message");
            int code = msg.getData().getInt("code");
            callOnListaEsperaError(code, error);
        }
    };

    /**
     * The keys message and code must match those read by the error Handler; the int is boxed to
     * Integer, which getInt reads back as an int.
     */
    protected void publishProgressOnListaEsperaError(int error, String msg)
    {
        Message message = hOnListaEsperaError.obtainMessage();
        Bundle b = new Bundle();
        b.putSerializable("message", msg);
        b.putSerializable("code", error);
        message.setData(b);
        hOnListaEsperaError.sendMessage(message);
    }
    //endregion

    //region Métodos Call
    private void callOnListaEspera(ListaEspera listaEspera)
    {
        if (onListaEsperaListener != null)
        {
            onListaEsperaListener.onSuccess(listaEspera);
        }
    }

    private void callOnListaEsperaError(int code, String msg)
    {
        if (onListaEsperaListener != null)
        {
            onListaEsperaListener.onError(code, msg);
        }
    }
    //endregion
}
