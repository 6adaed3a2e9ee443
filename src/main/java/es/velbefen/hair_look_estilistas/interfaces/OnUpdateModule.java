/*
 * Callback that receives a table name, a type string and JSON data, with separate methods for
 * updates and for additions.
 */
package es.velbefen.hair_look_estilistas.interfaces;

import org.json.JSONObject;

public interface OnUpdateModule {

    void onUpdate(String tabla, String tipo, JSONObject datos);

    void onAdd(String tabla, String tipo, JSONObject datos);
}
