/*
 * Holds one record built around an id, a Usuario, a Centro, two text values named desde and hasta,
 * and creation and modification text. It also carries a long run of int fields, grouped by the
 * existing comments under the centro, the usuario and its direccion, estado, genero and poblacion
 * festivo. Every member is a plain getter or setter: nothing here is computed, checked or derived,
 * and no call order is required. The object and int fields are independent of each other. Setting
 * the Usuario or Centro object leaves every int field as it was, and the reverse also holds.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Extends POJO and overrides its id accessors, so code that handles records through the base type
 * can read and assign the id of this one.
 */
public class HoraLiberada extends POJO {

    /**
     * Primitive int, so it reads as 0 until setId is called; code that treats 0 as "not yet
     * assigned" relies on that default.
     */
    private int id;
    /**
     * Object reference that stays null until setUsuario is called; callers that read through it
     * must handle the unset case.
     */
    private Usuario usuario;
    /**
     * Kept as plain text with no parsing in this class, so the format of desde and hasta and any
     * ordering between them depend on whoever sets them.
     */
    private String desde;
    private String hasta;
    private Centro centro;
    /**
     * Both date fields are ordinary strings that nothing here fills in automatically, so they stay
     * null unless a setter is called.
     */
    private String dateCreated;
    private String dateModified;
    //centro
    private int horaLiberadaCentro;
    private int horaLiberadaCentroFavicon;
    private int horaLiberadaCentroImageCover;
    private int horaLiberadaCentroLogotipo;
    private int horaLiberadaCentroLogotipoTitulo;
    private int horaLiberadaCentroTarifa;
    //usuario
    private int horaLiberadaUsuario;
    private int horaLiberadaUsuarioCategoriaUsuario;
    private int horaLiberadaUsuarioImageProfile;
    private int horaLiberadaUsuarioCentro;
    private int horaLiberadaUsuarioCentroFavicon;
    private int horaLiberadaUsuarioCentroImageCover;
    private int horaLiberadaUsuarioCentroLogotipo;
    private int horaLiberadaUsuarioCentroLogotipoTitulo;
    private int horaLiberadaUsuarioCentroTarifa;
    //usuario direccion
    private int horaLiberadaUsuarioDireccion;
    private int horaLiberadaUsuarioDireccionCentro;
    private int horaLiberadaUsuarioDireccionImageMapHereMaps;
    private int horaLiberadaUsuarioDireccionPoblacion;
    private int horaLiberadaUsuarioDireccionZonaHoraria;
    //usuario estado
    private int horaLiberadaUsuarioEstadoUsuario;
    //usuario genero
    private int horaLiberadaUsuarioGenero;
    //usuario poblacion festivo
    private int horaLiberadaUsuarioPoblacionFestivos;
    private int horaLiberadaUsuarioPoblacionFestivosProvincia;
    /**
     * Appears after the festivos pair but is stored and read on its own, exactly like the rest of
     * the int fields.
     */
    private int horaLiberadaUsuarioPuntuacion;

    /**
     * Returns the id field of this class, which satisfies the base type's accessor.
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * Hands back the stored reference itself rather than a copy, so changes made through the
     * returned Usuario are visible from this object.
     */
    public Usuario getUsuario() {
        return usuario;
    }

    /**
     * Returns the text exactly as it was set, or null if setDesde was never called.
     */
    public String getDesde() {
        return desde;
    }

    public String getHasta() {
        return hasta;
    }

    /**
     * Returns the stored Centro reference, null until setCentro is called.
     */
    public Centro getCentro() {
        return centro;
    }

    /**
     * Returns whatever string was last passed to setDateCreated, with no formatting applied.
     */
    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * The int getters from here on return the raw stored value, which is 0 for any field that was
     * never set.
     */
    public int getHoraLiberadaCentro() {
        return horaLiberadaCentro;
    }

    public int getHoraLiberadaCentroFavicon() {
        return horaLiberadaCentroFavicon;
    }

    public int getHoraLiberadaCentroImageCover() {
        return horaLiberadaCentroImageCover;
    }

    public int getHoraLiberadaCentroLogotipo() {
        return horaLiberadaCentroLogotipo;
    }

    public int getHoraLiberadaCentroLogotipoTitulo() {
        return horaLiberadaCentroLogotipoTitulo;
    }

    public int getHoraLiberadaCentroTarifa() {
        return horaLiberadaCentroTarifa;
    }

    /**
     * Reads only the int field and never looks inside the Usuario object.
     */
    public int getHoraLiberadaUsuario() {
        return horaLiberadaUsuario;
    }

    public int getHoraLiberadaUsuarioCategoriaUsuario() {
        return horaLiberadaUsuarioCategoriaUsuario;
    }

    public int getHoraLiberadaUsuarioImageProfile() {
        return horaLiberadaUsuarioImageProfile;
    }

    public int getHoraLiberadaUsuarioCentro() {
        return horaLiberadaUsuarioCentro;
    }

    public int getHoraLiberadaUsuarioCentroFavicon() {
        return horaLiberadaUsuarioCentroFavicon;
    }

    public int getHoraLiberadaUsuarioCentroImageCover() {
        return horaLiberadaUsuarioCentroImageCover;
    }

    public int getHoraLiberadaUsuarioCentroLogotipo() {
        return horaLiberadaUsuarioCentroLogotipo;
    }

    public int getHoraLiberadaUsuarioCentroLogotipoTitulo() {
        return horaLiberadaUsuarioCentroLogotipoTitulo;
    }

    public int getHoraLiberadaUsuarioCentroTarifa() {
        return horaLiberadaUsuarioCentroTarifa;
    }

    /**
     * Part of the direccion group; like the others, it is a direct read of one field.
     */
    public int getHoraLiberadaUsuarioDireccion() {
        return horaLiberadaUsuarioDireccion;
    }

    public int getHoraLiberadaUsuarioDireccionCentro() {
        return horaLiberadaUsuarioDireccionCentro;
    }

    public int getHoraLiberadaUsuarioDireccionImageMapHereMaps() {
        return horaLiberadaUsuarioDireccionImageMapHereMaps;
    }

    public int getHoraLiberadaUsuarioDireccionPoblacion() {
        return horaLiberadaUsuarioDireccionPoblacion;
    }

    public int getHoraLiberadaUsuarioDireccionZonaHoraria() {
        return horaLiberadaUsuarioDireccionZonaHoraria;
    }

    public int getHoraLiberadaUsuarioEstadoUsuario() {
        return horaLiberadaUsuarioEstadoUsuario;
    }

    public int getHoraLiberadaUsuarioGenero() {
        return horaLiberadaUsuarioGenero;
    }

    public int getHoraLiberadaUsuarioPoblacionFestivos() {
        return horaLiberadaUsuarioPoblacionFestivos;
    }

    public int getHoraLiberadaUsuarioPoblacionFestivosProvincia() {
        return horaLiberadaUsuarioPoblacionFestivosProvincia;
    }

    /**
     * The last getter, again a plain read of a field that defaults to 0.
     */
    public int getHoraLiberadaUsuarioPuntuacion() {
        return horaLiberadaUsuarioPuntuacion;
    }

    /**
     * Overrides the base type's setter. No check is made for zero, negative or repeated ids.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the reference outright (null is accepted) and leaves every horaLiberadaUsuario int
     * field unchanged.
     */
    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Accepts any string, including null or empty, and the same holds for setHasta below.
     */
    public void setDesde(String desde) {
        this.desde = desde;
    }

    public void setHasta(String hasta) {
        this.hasta = hasta;
    }

    /**
     * Swaps only the Centro reference. The horaLiberadaCentro int fields keep their earlier
     * values.
     */
    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    /**
     * Stores the given text as is; nothing here records a time on its own.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The int setters accept any value, including 0 and negatives, with no range check.
     */
    public void setHoraLiberadaCentro(int horaLiberadaCentro) {
        this.horaLiberadaCentro = horaLiberadaCentro;
    }

    public void setHoraLiberadaCentroFavicon(int horaLiberadaCentroFavicon) {
        this.horaLiberadaCentroFavicon = horaLiberadaCentroFavicon;
    }

    public void setHoraLiberadaCentroImageCover(int horaLiberadaCentroImageCover) {
        this.horaLiberadaCentroImageCover = horaLiberadaCentroImageCover;
    }

    public void setHoraLiberadaCentroLogotipo(int horaLiberadaCentroLogotipo) {
        this.horaLiberadaCentroLogotipo = horaLiberadaCentroLogotipo;
    }

    public void setHoraLiberadaCentroLogotipoTitulo(int horaLiberadaCentroLogotipoTitulo) {
        this.horaLiberadaCentroLogotipoTitulo = horaLiberadaCentroLogotipoTitulo;
    }

    public void setHoraLiberadaCentroTarifa(int horaLiberadaCentroTarifa) {
        this.horaLiberadaCentroTarifa = horaLiberadaCentroTarifa;
    }

    /**
     * Changes only this int and does not affect the usuario reference.
     */
    public void setHoraLiberadaUsuario(int horaLiberadaUsuario) {
        this.horaLiberadaUsuario = horaLiberadaUsuario;
    }

    public void setHoraLiberadaUsuarioCategoriaUsuario(int horaLiberadaUsuarioCategoriaUsuario) {
        this.horaLiberadaUsuarioCategoriaUsuario = horaLiberadaUsuarioCategoriaUsuario;
    }

    public void setHoraLiberadaUsuarioImageProfile(int horaLiberadaUsuarioImageProfile) {
        this.horaLiberadaUsuarioImageProfile = horaLiberadaUsuarioImageProfile;
    }

    public void setHoraLiberadaUsuarioCentro(int horaLiberadaUsuarioCentro) {
        this.horaLiberadaUsuarioCentro = horaLiberadaUsuarioCentro;
    }

    public void setHoraLiberadaUsuarioCentroFavicon(int horaLiberadaUsuarioCentroFavicon) {
        this.horaLiberadaUsuarioCentroFavicon = horaLiberadaUsuarioCentroFavicon;
    }

    public void setHoraLiberadaUsuarioCentroImageCover(int horaLiberadaUsuarioCentroImageCover) {
        this.horaLiberadaUsuarioCentroImageCover = horaLiberadaUsuarioCentroImageCover;
    }

    public void setHoraLiberadaUsuarioCentroLogotipo(int horaLiberadaUsuarioCentroLogotipo) {
        this.horaLiberadaUsuarioCentroLogotipo = horaLiberadaUsuarioCentroLogotipo;
    }

    public void setHoraLiberadaUsuarioCentroLogotipoTitulo(int horaLiberadaUsuarioCentroLogotipoTitulo) {
        this.horaLiberadaUsuarioCentroLogotipoTitulo = horaLiberadaUsuarioCentroLogotipoTitulo;
    }

    public void setHoraLiberadaUsuarioCentroTarifa(int horaLiberadaUsuarioCentroTarifa) {
        this.horaLiberadaUsuarioCentroTarifa = horaLiberadaUsuarioCentroTarifa;
    }

    /**
     * Sets one field of the direccion group; the other fields of that group are unaffected.
     */
    public void setHoraLiberadaUsuarioDireccion(int horaLiberadaUsuarioDireccion) {
        this.horaLiberadaUsuarioDireccion = horaLiberadaUsuarioDireccion;
    }

    public void setHoraLiberadaUsuarioDireccionCentro(int horaLiberadaUsuarioDireccionCentro) {
        this.horaLiberadaUsuarioDireccionCentro = horaLiberadaUsuarioDireccionCentro;
    }

    public void setHoraLiberadaUsuarioDireccionImageMapHereMaps(int horaLiberadaUsuarioDireccionImageMapHereMaps) {
        this.horaLiberadaUsuarioDireccionImageMapHereMaps = horaLiberadaUsuarioDireccionImageMapHereMaps;
    }

    public void setHoraLiberadaUsuarioDireccionPoblacion(int horaLiberadaUsuarioDireccionPoblacion) {
        this.horaLiberadaUsuarioDireccionPoblacion = horaLiberadaUsuarioDireccionPoblacion;
    }

    public void setHoraLiberadaUsuarioDireccionZonaHoraria(int horaLiberadaUsuarioDireccionZonaHoraria) {
        this.horaLiberadaUsuarioDireccionZonaHoraria = horaLiberadaUsuarioDireccionZonaHoraria;
    }

    public void setHoraLiberadaUsuarioEstadoUsuario(int horaLiberadaUsuarioEstadoUsuario) {
        this.horaLiberadaUsuarioEstadoUsuario = horaLiberadaUsuarioEstadoUsuario;
    }

    public void setHoraLiberadaUsuarioGenero(int horaLiberadaUsuarioGenero) {
        this.horaLiberadaUsuarioGenero = horaLiberadaUsuarioGenero;
    }

    public void setHoraLiberadaUsuarioPoblacionFestivos(int horaLiberadaUsuarioPoblacionFestivos) {
        this.horaLiberadaUsuarioPoblacionFestivos = horaLiberadaUsuarioPoblacionFestivos;
    }

    public void setHoraLiberadaUsuarioPoblacionFestivosProvincia(int horaLiberadaUsuarioPoblacionFestivosProvincia) {
        this.horaLiberadaUsuarioPoblacionFestivosProvincia = horaLiberadaUsuarioPoblacionFestivosProvincia;
    }

    /**
     * The last setter, a single assignment like the rest.
     */
    public void setHoraLiberadaUsuarioPuntuacion(int horaLiberadaUsuarioPuntuacion) {
        this.horaLiberadaUsuarioPuntuacion = horaLiberadaUsuarioPuntuacion;
    }

}
