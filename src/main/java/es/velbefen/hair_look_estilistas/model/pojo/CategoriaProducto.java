package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A category of the centre's products; id 0 is "No Category". Does not override getId or setId,
 * so id handling comes from POJO.
 */
public class CategoriaProducto extends POJO {

    private String name;
    private String description;
    private Centro centro;
    private String dateCreated;
    private String dateModified;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }
}
