package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * The cover image of a product, known by its id.
 * Does not override getId or setId, so id handling comes from POJO.
 */
public class ImagenProducto extends POJO {
}
