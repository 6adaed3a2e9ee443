/*
 * Builds the form parameters for a sign-up request and interprets the JSON reply. The constructor
 * hands the parameters and a response listener to the WSRest base class. When a reply arrives, the
 * listener reads its "errorCode" field. It then posts either a bare success message or an error
 * code and text to one of two Handlers bound to the main looper. Those Handlers call the
 * OnWSSignUpListener, so callers always get results on the main thread. The sign-up listener is
 * read only when a message is delivered, so it can be set after construction.
 */
package es.velbefen.hair_look_estilistas.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSSignUpListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRestSignUp extends WSRest {
    private static final String URL = "https://admin.salon-api.example/ws/usuarios/wsRest.php?funcion=signUpCustom";
    private OnWSSignUpListener onWSSignUpListener;


    /**
     * Handler bound to the main looper. The message it receives carries no data and only signals
     * success, so the sign-up listener's onSuccess runs on the main thread whichever thread parsed
     * the reply.
     */
    private final Handler hOnSuccess = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            callOnSuccess();
        }
    };

    /**
     * Reads the "message" and "errorCode" keys written by publishProgressOnError, so the key names
     * in both places must stay the same. getInt falls back to 0 if the key is absent.
     */
    private final Handler hOnError = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("message");
            int code = msg.getData().getInt("errorCode");
            callOnError(code, message);
        }
    };

    /**
     * Fixed fields are always sent in this order, followed by the centre and user category from
     * Velbefen. Each optional field is added only when its number is above zero. For example,
     * userOrigin 0 leaves out usuarioOrigen, while campaign 7 adds campaign=7.
     */
    public WSRestSignUp(String nombre, String apellidos, String birthDate, int id_genero, String telefono, String email, String password, int userOrigin, int campaignSms, int idConSms, int campaign) {
        super(URL);

        List <NameValuePair> params = new ArrayList<>();
        params.add(new NameValuePair("nombre", nombre));
        params.add(new NameValuePair("apellidos", apellidos));
        params.add(new NameValuePair("birthDate", birthDate));
        params.add(new NameValuePair("genero",""+id_genero));
        params.add(new NameValuePair("telefono", telefono));
        params.add(new NameValuePair("email", email));
        params.add(new NameValuePair("password", password));
        params.add(new NameValuePair("centro", "" + Velbefen.CENTRO));
        params.add(new NameValuePair("categoriaUsuario", "" + Velbefen.CATEGORIA_USUARIO));

        if (userOrigin > 0)
            params.add(new NameValuePair("usuarioOrigen",""+userOrigin));

        // idConSms is sent as contacto only together with a positive campaignSms. With campaignSms
        // 0 neither key is sent, even if idConSms is set.
        if (campaignSms > 0){
            params.add(new NameValuePair("campaignSms",""+campaignSms));
            params.add(new NameValuePair("contacto",""+idConSms));
        }

        if (campaign > 0)
            params.add(new NameValuePair("campaign",""+campaign));


        setParams(params);
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String response) {

                // A reply that is not JSON, or that lacks "errorCode", "return" on success or
                // "errorMessage" on failure, throws JSONException. The catch then reports it with
                // code 0 and the parser's message.
                try {
                    JSONObject jobjResponse = new JSONObject(response);
                    int errorCode = jobjResponse.getInt("errorCode");
                    switch (errorCode) {
                        case Excepcion.CORRECTO:

                            // Throws if the response has no "return" field
                            jobjResponse.getString("return");

                            publishProgressOnSuccess();

                            break;

                        default:
                            String responseApi = jobjResponse.getString("errorMessage");
                            publishProgressOnError(errorCode, responseApi);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    publishProgressOnError(0, e.getMessage());
                }

            }

            // The base class reports a failed request with only a number, so the text is built
            // from it. For example, 500 becomes "Error 500".
            @Override
            public void onError(int errorCode) {
                publishProgressOnError(errorCode, "Error " + errorCode);
            }
        });
    }

    private void publishProgressOnSuccess(){
        Message msg = hOnSuccess.obtainMessage();
        msg.setData(new Bundle());
        hOnSuccess.sendMessage(msg);
    }

    /**
     * If no sign-up listener has been set when the message arrives, the result is dropped without
     * notice.
     */
    private void callOnSuccess(){
        if (getOnWSSignUpListener() != null)
            getOnWSSignUpListener().onSuccess();
    }

    private void publishProgressOnError(int errorCode, String message){
        Message msg = hOnError.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("message",message);
        bundle.putInt("errorCode", errorCode);
        msg.setData(bundle);
        hOnError.sendMessage(msg);
    }

    private void callOnError(int errorCode, String message){
        if (getOnWSSignUpListener() != null)
            getOnWSSignUpListener().onError(errorCode, message);
    }

    private OnWSSignUpListener getOnWSSignUpListener() {
        return onWSSignUpListener;
    }

    public void setOnWSSignUpListener(OnWSSignUpListener onWSSignUpListener) {
        this.onWSSignUpListener = onWSSignUpListener;
    }
}
