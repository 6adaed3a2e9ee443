package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A line of a tariff, known by its id.
 * Does not override getId or setId, so id handling comes from POJO.
 */
public class TarifaLinea extends POJO {
}
