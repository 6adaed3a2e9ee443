/*
 * Holds one record that links a Direccion object to a Usuario object, along with creation and
 * modification timestamps kept as text and a flat set of int values, all exposed through plain
 * getters and setters. Nothing is computed: each setter stores its argument in the matching field,
 * and each getter hands it back unchanged. The class declares no id of its own, so getId and setId
 * are inherited from POJO as they are. No call order is required. Fields left unset keep Java
 * defaults: null for the object and string fields and 0 for the ints.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Extends POJO without overriding anything, so every inherited member, including the id accessors,
 * behaves here exactly as the base class defines it.
 */
public class DireccionUsuario extends POJO{
    /**
     * Both timestamps are stored as raw strings with no parsing or format check, so comparing or
     * sorting them depends entirely on the text format that reached the setters.
     */
    private String dateCreated;
    private String dateModified;

    /**
     * The linked address and user are held as object references. They start null and the getters
     * return them directly, so code that navigates into them must handle the case where one was
     * never set.
     */
    private Direccion direccion;
    /**
     * The int fields below are independent scalars grouped by name prefix: an address-side group
     * and a user-side group. None of them is derived from direccion or usuario, so assigning an
     * object does not update these numbers, and an unset one reads as 0 rather than as absent.
     */
    private int direccionUsuarioDireccion;
    private int direccionUsuarioDireccionCentro;
    private int direccionUsuarioDireccionCentroFavicon;
    private int direccionUsuarioDireccionCentroImageCover;
    private int direccionUsuarioDireccionCentroLogotipo;
    private int direccionUsuarioDireccionCentroLogotipoTitulo;
    private int direccionUsuarioDireccionCentroTarifa;
    private int direccionUsuarioDireccionImageMapHereMaps;
    private int direccionUsuarioDireccionPoblacion;
    private int direccionUsuarioDireccionPoblacionProvincia;
    private int direccionUsuarioDireccionZonaHoraria;
    /**
     * The user-side group starts here. Several of its names mirror the address side (Centro,
     * Tarifa, ZonaHoraria and others), but they are separate fields, so a value set on one side
     * never appears on the other.
     */
    private int direccionUsuarioUsuario;
    private int direccionUsuarioUsuarioCategoriaUsuario;
    private int direccionUsuarioUsuarioCentro;
    private int direccionUsuarioUsuarioCentroFavicon;
    private int direccionUsuarioUsuarioCentroImageCover;
    private int direccionUsuarioUsuarioCentroLogotipo;
    private int direccionUsuarioUsuarioCentroLogotipoTitulo;
    private int direccionUsuarioUsuarioCentroTarifa;
    private int direccionUsuarioUsuarioDireccion;
    private int direccionUsuarioUsuarioDireccionCentro;
    private int direccionUsuarioUsuarioDireccionImageMapHereMaps;
    private int direccionUsuarioUsuarioDireccionPoblacion;
    private int direccionUsuarioUsuarioDireccionZonaHoraria;
    private int direccionUsuarioUsuarioEstadoUsuario;
    private int direccionUsuarioUsuarioGenero;
    private int direccionUsuarioUsuarioImageProfile;
    private int direccionUsuarioUsuarioPoblacionFestivos;
    private int direccionUsuarioUsuarioPoblacionFestivosProvincia;
    private int direccionUsuarioUsuarioPuntuacion;
    /**
     * Declared apart from direccion and set independently of it, so an instance can hold a user
     * reference without an address reference, or the reverse.
     */
    private Usuario usuario;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * Direccion are visible to every holder of this object.
     */
    public Direccion getDireccion() {
        return direccion;
    }

    /**
     * Returns the same Usuario instance that was passed to setUsuario, or null if setUsuario was
     * never called.
     */
    public Usuario getUsuario() {
        return usuario;
    }

    /**
     * Returns the creation timestamp exactly as set, or null when setDateCreated was never called.
     * No default such as the current time is filled in.
     */
    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * The int getters from here on return their field unchanged. A result of 0 means either never
     * set or explicitly set to 0, and this class cannot tell the two apart.
     */
    public int getDireccionUsuarioDireccion() {
        return direccionUsuarioDireccion;
    }

    public int getDireccionUsuarioDireccionCentro() {
        return direccionUsuarioDireccionCentro;
    }

    public int getDireccionUsuarioDireccionCentroFavicon() {
        return direccionUsuarioDireccionCentroFavicon;
    }

    public int getDireccionUsuarioDireccionCentroImageCover() {
        return direccionUsuarioDireccionCentroImageCover;
    }

    public int getDireccionUsuarioDireccionCentroLogotipo() {
        return direccionUsuarioDireccionCentroLogotipo;
    }

    public int getDireccionUsuarioDireccionCentroLogotipoTitulo() {
        return direccionUsuarioDireccionCentroLogotipoTitulo;
    }

    public int getDireccionUsuarioDireccionCentroTarifa() {
        return direccionUsuarioDireccionCentroTarifa;
    }

    public int getDireccionUsuarioDireccionImageMapHereMaps() {
        return direccionUsuarioDireccionImageMapHereMaps;
    }

    public int getDireccionUsuarioDireccionPoblacion() {
        return direccionUsuarioDireccionPoblacion;
    }

    public int getDireccionUsuarioDireccionPoblacionProvincia() {
        return direccionUsuarioDireccionPoblacionProvincia;
    }

    public int getDireccionUsuarioDireccionZonaHoraria() {
        return direccionUsuarioDireccionZonaHoraria;
    }

    /**
     * First getter of the user-side group. Its order differs slightly from the field list
     * (ImageProfile appears earlier here), which has no effect on behaviour.
     */
    public int getDireccionUsuarioUsuario() {
        return direccionUsuarioUsuario;
    }

    public int getDireccionUsuarioUsuarioCategoriaUsuario() {
        return direccionUsuarioUsuarioCategoriaUsuario;
    }

    public int getDireccionUsuarioUsuarioImageProfile() {
        return direccionUsuarioUsuarioImageProfile;
    }

    public int getDireccionUsuarioUsuarioCentro() {
        return direccionUsuarioUsuarioCentro;
    }

    public int getDireccionUsuarioUsuarioCentroFavicon() {
        return direccionUsuarioUsuarioCentroFavicon;
    }

    public int getDireccionUsuarioUsuarioCentroImageCover() {
        return direccionUsuarioUsuarioCentroImageCover;
    }

    public int getDireccionUsuarioUsuarioCentroLogotipo() {
        return direccionUsuarioUsuarioCentroLogotipo;
    }

    public int getDireccionUsuarioUsuarioCentroLogotipoTitulo() {
        return direccionUsuarioUsuarioCentroLogotipoTitulo;
    }

    public int getDireccionUsuarioUsuarioCentroTarifa() {
        return direccionUsuarioUsuarioCentroTarifa;
    }

    public int getDireccionUsuarioUsuarioDireccion() {
        return direccionUsuarioUsuarioDireccion;
    }

    public int getDireccionUsuarioUsuarioDireccionCentro() {
        return direccionUsuarioUsuarioDireccionCentro;
    }

    public int getDireccionUsuarioUsuarioDireccionImageMapHereMaps() {
        return direccionUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public int getDireccionUsuarioUsuarioDireccionPoblacion() {
        return direccionUsuarioUsuarioDireccionPoblacion;
    }

    public int getDireccionUsuarioUsuarioDireccionZonaHoraria() {
        return direccionUsuarioUsuarioDireccionZonaHoraria;
    }

    public int getDireccionUsuarioUsuarioEstadoUsuario() {
        return direccionUsuarioUsuarioEstadoUsuario;
    }

    public int getDireccionUsuarioUsuarioGenero() {
        return direccionUsuarioUsuarioGenero;
    }

    public int getDireccionUsuarioUsuarioPoblacionFestivos() {
        return direccionUsuarioUsuarioPoblacionFestivos;
    }

    public int getDireccionUsuarioUsuarioPoblacionFestivosProvincia() {
        return direccionUsuarioUsuarioPoblacionFestivosProvincia;
    }

    public int getDireccionUsuarioUsuarioPuntuacion() {
        return direccionUsuarioUsuarioPuntuacion;
    }

    /**
     * Stores the reference with no copy and no null check. Passing null clears the link, and later
     * edits to the passed object show through this instance.
     */
    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    /**
     * Same contract as setDireccion. It replaces any previous Usuario and leaves all the user-side
     * int fields as they were.
     */
    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Accepts any string, including null or empty, with no validation. The value is kept verbatim
     * for getDateCreated.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Independent of dateCreated. Nothing checks that the modification time is not earlier than
     * the creation time.
     */
    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The int setters from here on accept any value, zero or negative included. Each overwrites
     * only its own field, with no side effects on the others.
     */
    public void setDireccionUsuarioDireccion(int direccionUsuarioDireccion) {
        this.direccionUsuarioDireccion = direccionUsuarioDireccion;
    }

    public void setDireccionUsuarioDireccionCentro(int direccionUsuarioDireccionCentro) {
        this.direccionUsuarioDireccionCentro = direccionUsuarioDireccionCentro;
    }

    public void setDireccionUsuarioDireccionCentroFavicon(int direccionUsuarioDireccionCentroFavicon) {
        this.direccionUsuarioDireccionCentroFavicon = direccionUsuarioDireccionCentroFavicon;
    }

    public void setDireccionUsuarioDireccionCentroImageCover(int direccionUsuarioDireccionCentroImageCover) {
        this.direccionUsuarioDireccionCentroImageCover = direccionUsuarioDireccionCentroImageCover;
    }

    public void setDireccionUsuarioDireccionCentroLogotipo(int direccionUsuarioDireccionCentroLogotipo) {
        this.direccionUsuarioDireccionCentroLogotipo = direccionUsuarioDireccionCentroLogotipo;
    }

    public void setDireccionUsuarioDireccionCentroLogotipoTitulo(int direccionUsuarioDireccionCentroLogotipoTitulo) {
        this.direccionUsuarioDireccionCentroLogotipoTitulo = direccionUsuarioDireccionCentroLogotipoTitulo;
    }

    public void setDireccionUsuarioDireccionCentroTarifa(int direccionUsuarioDireccionCentroTarifa) {
        this.direccionUsuarioDireccionCentroTarifa = direccionUsuarioDireccionCentroTarifa;
    }

    public void setDireccionUsuarioDireccionImageMapHereMaps(int direccionUsuarioDireccionImageMapHereMaps) {
        this.direccionUsuarioDireccionImageMapHereMaps = direccionUsuarioDireccionImageMapHereMaps;
    }

    public void setDireccionUsuarioDireccionPoblacion(int direccionUsuarioDireccionPoblacion) {
        this.direccionUsuarioDireccionPoblacion = direccionUsuarioDireccionPoblacion;
    }

    public void setDireccionUsuarioDireccionPoblacionProvincia(int direccionUsuarioDireccionPoblacionProvincia) {
        this.direccionUsuarioDireccionPoblacionProvincia = direccionUsuarioDireccionPoblacionProvincia;
    }

    public void setDireccionUsuarioDireccionZonaHoraria(int direccionUsuarioDireccionZonaHoraria) {
        this.direccionUsuarioDireccionZonaHoraria = direccionUsuarioDireccionZonaHoraria;
    }

    /**
     * The user-side setters start here. They write only their own int field and never touch the
     * usuario reference.
     */
    public void setDireccionUsuarioUsuario(int direccionUsuarioUsuario) {
        this.direccionUsuarioUsuario = direccionUsuarioUsuario;
    }

    public void setDireccionUsuarioUsuarioCategoriaUsuario(int direccionUsuarioUsuarioCategoriaUsuario) {
        this.direccionUsuarioUsuarioCategoriaUsuario = direccionUsuarioUsuarioCategoriaUsuario;
    }

    public void setDireccionUsuarioUsuarioImageProfile(int direccionUsuarioUsuarioImageProfile) {
        this.direccionUsuarioUsuarioImageProfile = direccionUsuarioUsuarioImageProfile;
    }

    public void setDireccionUsuarioUsuarioCentro(int direccionUsuarioUsuarioCentro) {
        this.direccionUsuarioUsuarioCentro = direccionUsuarioUsuarioCentro;
    }

    public void setDireccionUsuarioUsuarioCentroFavicon(int direccionUsuarioUsuarioCentroFavicon) {
        this.direccionUsuarioUsuarioCentroFavicon = direccionUsuarioUsuarioCentroFavicon;
    }

    public void setDireccionUsuarioUsuarioCentroImageCover(int direccionUsuarioUsuarioCentroImageCover) {
        this.direccionUsuarioUsuarioCentroImageCover = direccionUsuarioUsuarioCentroImageCover;
    }

    public void setDireccionUsuarioUsuarioCentroLogotipo(int direccionUsuarioUsuarioCentroLogotipo) {
        this.direccionUsuarioUsuarioCentroLogotipo = direccionUsuarioUsuarioCentroLogotipo;
    }

    public void setDireccionUsuarioUsuarioCentroLogotipoTitulo(int direccionUsuarioUsuarioCentroLogotipoTitulo) {
        this.direccionUsuarioUsuarioCentroLogotipoTitulo = direccionUsuarioUsuarioCentroLogotipoTitulo;
    }

    public void setDireccionUsuarioUsuarioCentroTarifa(int direccionUsuarioUsuarioCentroTarifa) {
        this.direccionUsuarioUsuarioCentroTarifa = direccionUsuarioUsuarioCentroTarifa;
    }

    /**
     * Unrelated to setDireccionUsuarioDireccion despite the similar name: each writes its own
     * field, so the two values can differ.
     */
    public void setDireccionUsuarioUsuarioDireccion(int direccionUsuarioUsuarioDireccion) {
        this.direccionUsuarioUsuarioDireccion = direccionUsuarioUsuarioDireccion;
    }

    public void setDireccionUsuarioUsuarioDireccionCentro(int direccionUsuarioUsuarioDireccionCentro) {
        this.direccionUsuarioUsuarioDireccionCentro = direccionUsuarioUsuarioDireccionCentro;
    }

    public void setDireccionUsuarioUsuarioDireccionImageMapHereMaps(int direccionUsuarioUsuarioDireccionImageMapHereMaps) {
        this.direccionUsuarioUsuarioDireccionImageMapHereMaps = direccionUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public void setDireccionUsuarioUsuarioDireccionPoblacion(int direccionUsuarioUsuarioDireccionPoblacion) {
        this.direccionUsuarioUsuarioDireccionPoblacion = direccionUsuarioUsuarioDireccionPoblacion;
    }

    public void setDireccionUsuarioUsuarioDireccionZonaHoraria(int direccionUsuarioUsuarioDireccionZonaHoraria) {
        this.direccionUsuarioUsuarioDireccionZonaHoraria = direccionUsuarioUsuarioDireccionZonaHoraria;
    }

    public void setDireccionUsuarioUsuarioEstadoUsuario(int direccionUsuarioUsuarioEstadoUsuario) {
        this.direccionUsuarioUsuarioEstadoUsuario = direccionUsuarioUsuarioEstadoUsuario;
    }

    public void setDireccionUsuarioUsuarioGenero(int direccionUsuarioUsuarioGenero) {
        this.direccionUsuarioUsuarioGenero = direccionUsuarioUsuarioGenero;
    }

    public void setDireccionUsuarioUsuarioPoblacionFestivos(int direccionUsuarioUsuarioPoblacionFestivos) {
        this.direccionUsuarioUsuarioPoblacionFestivos = direccionUsuarioUsuarioPoblacionFestivos;
    }

    public void setDireccionUsuarioUsuarioPoblacionFestivosProvincia(int direccionUsuarioUsuarioPoblacionFestivosProvincia) {
        this.direccionUsuarioUsuarioPoblacionFestivosProvincia = direccionUsuarioUsuarioPoblacionFestivosProvincia;
    }

    /**
     * Last setter. Like the rest, it has no paired update, so keeping this value consistent with
     * usuario is left to whoever fills the object.
     */
    public void setDireccionUsuarioUsuarioPuntuacion(int direccionUsuarioUsuarioPuntuacion) {
        this.direccionUsuarioUsuarioPuntuacion = direccionUsuarioUsuarioPuntuacion;
    }
}
