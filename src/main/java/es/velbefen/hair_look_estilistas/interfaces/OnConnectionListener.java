/*
 * Callback contract with one method for gaining a connection and one for losing it.
 */
package es.velbefen.hair_look_estilistas.interfaces;

public interface OnConnectionListener {

    void onConnected();

    void onDisconnected();
}
