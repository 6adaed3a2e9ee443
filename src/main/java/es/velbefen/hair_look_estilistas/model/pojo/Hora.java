/*
 * Holds one hora string; the int constructor hands its id to POJO, while the empty constructor
 * leaves it to POJO's no-argument constructor.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class Hora extends POJO {
    private String hora;

    public Hora(){}

    public Hora(int id){
        super(id);
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }
}
