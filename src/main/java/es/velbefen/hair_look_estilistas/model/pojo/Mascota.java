package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A client's pet. Does not override getId or setId, so id handling comes from POJO.
 */
public class Mascota extends POJO {

    private String nombre;
    private Genero genero;
    private String fechaNacimiento;
    private Centro centro;
    private String dateCreated;
    private String dateModified;
    /**
     * The picture as an object, a URL or base64 text, as for Usuario. The fields keep MascotaDAO's
     * column names.
     */
    private ImagenUsuario imageProfile;
    private String imageUrl;
    private String imageBase64;

    public String getNombre() {
        return nombre;
    }

    public ImagenUsuario getImageProfile() {
        return imageProfile;
    }

    public String getImageProfileBase64() {
        return imageBase64;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setGenero(Genero genero) {
        this.genero = genero;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }
}
