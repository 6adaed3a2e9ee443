package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * The kind of a holiday, known by its id.
 * Does not override getId or setId, so id handling comes from POJO.
 */
public class TipoFestivo extends POJO {
}
