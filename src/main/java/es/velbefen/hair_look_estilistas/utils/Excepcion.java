/*
 * Integer result codes shared across the app; WSRestLogin treats a reply whose errorCode equals
 * CORRECTO as a successful login.
 */
package es.velbefen.hair_look_estilistas.utils;

public class Excepcion {

    public final static int SIN_EXCEPCION = -1;
    public final static int CORRECTO = 200;
    public static final int EN_MANTENIMIENTO = 800;
    public static final int SESSION_NOT_STARTED = 600;
    public static final int REGISTRO_YA_EXISTE = 405;

}
