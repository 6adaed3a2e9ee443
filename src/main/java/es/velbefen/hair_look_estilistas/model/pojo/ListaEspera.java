package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A place on the waiting list for a day. Does not override getId or setId, so id handling comes
 * from POJO.
 */
public class ListaEspera extends POJO {

    private String fecha;

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
