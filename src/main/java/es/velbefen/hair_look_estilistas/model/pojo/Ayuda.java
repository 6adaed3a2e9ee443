package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A help entry, known by its id.
 * Does not override getId or setId, so id handling comes from POJO.
 */
public class Ayuda extends POJO {
}
