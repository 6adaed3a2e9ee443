/*
 * Holds a user's account, personal and centre data. Getters and setters cover contact details,
 * name, birth date, gender and the three image forms. Fields without accessors, such as centro,
 * estadoUsuario or the cancellation settings, are read and written by POJO's reflective get and
 * set. That lookup uses these exact field names, so renaming one breaks its column.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A client or a professional of the centre. Does not override getId or setId, so id handling comes
 * from POJO. Fields follow UsuarioDAO's columns.
 */
public class Usuario extends POJO {

    private String email;
    /**
     * There is a setter but no getter, so reading the password back goes through
     * POJO.get("password").
     */
    private String password;
    private String nombre;
    private String apellidos;
    private CategoriaUsuario categoriaUsuario;
    private String dni;
    private String telefono;
    private Direccion direccion;
    private Genero genero;
    private String birthDate;
    private Poblacion poblacionFestivos;
    /**
     * A plain int. Text that does not parse as an integer leaves its previous value.
     */
    private int estadoUsuario;
    private Centro centro;
    /**
     * From cursor text this becomes a new Puntuacion carrying only the id. For example, "5" gives
     * id 5, with its comment and stars unset.
     */
    private Puntuacion puntuacion;
    private String dateCreated;
    private String dateModified;
    /**
     * The profile image can be held three ways, as an object, a URL or base64 text. Setting one
     * does not update or clear the other two.
     */
    private ImagenUsuario imageProfile;
    private String imageProfileUrl;
    private String imageProfileBase64;
    /**
     * Both cancellation fields are filled only by POJO.set. This flag is true only for the text
     * "true" in any letter case. The percentage goes through Float.parseFloat, so "10.5" gives
     * 10.5f.
     */
    private boolean politicaCancelacion;
    private float porcentajePoliticaCancelacion;

    public String getEmail() {
        return email;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getTelefono() {
        return telefono;
    }

    public Genero getGenero() {
        return genero;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public ImagenUsuario getImageProfile() {
        return imageProfile;
    }

    public String getImageProfileUrl() {
        return imageProfileUrl;
    }

    public String getImageProfileBase64() {
        return imageProfileBase64;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setApellidos(String apellidos) {
        this.apellidos = apellidos;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setGenero(Genero genero) {
        this.genero = genero;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setImageProfile(ImagenUsuario imageProfile) {
        this.imageProfile = imageProfile;
    }

    public void setImageProfileUrl(String imageProfileUrl) {
        this.imageProfileUrl = imageProfileUrl;
    }

    public void setImageProfileBase64(String imageProfileBase64) {
        this.imageProfileBase64 = imageProfileBase64;
    }
}
