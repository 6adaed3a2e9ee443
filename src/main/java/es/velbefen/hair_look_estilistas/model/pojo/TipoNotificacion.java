package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * The kind of a notification, by id. Does not override getId or setId, so id handling comes from
 * POJO.
 */
public class TipoNotificacion extends POJO {

    /**
     * Id of the notification that asks the client to rate the centre.
     */
    public static final int PUNTUACION = 1;
}
