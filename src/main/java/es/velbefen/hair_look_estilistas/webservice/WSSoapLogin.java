/*
 * Builds the iniciarSesion SOAP login call. Email and password are packed into one JSON string as
 * the "type" body property. run() marks the call as running for as long as the parent run()
 * executes.
 */
package es.velbefen.hair_look_estilistas.webservice;

import es.velbefen.hair_look_estilistas.webservice.other.SoapObjectSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WSSoapLogin extends WSSoap {

    private String email;
    private String password;

    public WSSoapLogin(String email, String password) {
        super("iniciarSesion",
                "https://admin.salon-api.example/ws/usuarios/ws.php?wsdl");
        // The body was already created by the parent constructor with the base namespace. This
        // appended path changes only the SOAP action, which becomes the base namespace +
        // "/ws/usuarios/ws.php/iniciarSesion".
        setWsdlTargetNamespace(getWsdlTargetNamespace() + "/ws/usuarios/ws.php");
        setEmail(email);
        setPassword(password);

        SoapObjectSerializable bodySoap = getBodySoap();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", getEmail());
            jsonObject.put("password", getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both credentials travel as one JSON text of the form {"email":...,"password":...} in a
        // single property.
        bodySoap.addProperty("type", jsonObject.toString());
        setBodySoap(bodySoap);
    }

    @Override
    public void run() {
        // The parent run() catches every Exception, so running is reset once the call finishes,
        // whether it succeeded or failed.
        setRunning(true);
        super.run();
        setRunning(false);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
