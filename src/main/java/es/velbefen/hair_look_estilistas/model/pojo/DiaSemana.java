package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A day of the week; the id runs from 1 (lunes) to 7 (domingo). Does not override getId or setId,
 * so id handling comes from POJO.
 */
public class DiaSemana extends POJO {

    private String nombre;
    private String dateCreated;
    private String dateModified;
}
