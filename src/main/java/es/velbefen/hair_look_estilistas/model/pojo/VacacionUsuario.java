/*
 * Holds one VacacionUsuario record as plain mutable state: an id, a Vacacion and a Usuario object,
 * desde and hasta strings, creation and modification strings, and a block of int fields named
 * after those two objects. Each getter returns its field as stored and each setter overwrites that
 * one field, with no validation, conversion or cross-field update. The int fields and the Vacacion
 * and Usuario objects can therefore disagree unless the caller sets them together. getId and setId
 * override the POJO contract, so code written against POJO can read and assign the id. Fields
 * never set keep Java defaults: 0 for the ints and null for the objects and strings.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class VacacionUsuario extends POJO {

    /**
     * Backs the POJO getId/setId overrides; it stays 0 until setId is called, so a stored 0 looks
     * the same as an id that was never assigned.
     */
    private int id;
    /**
     * Held as the caller's own object; nothing in this class reads it, so changing it leaves
     * vacacionUsuarioVacacion and the other ints with that prefix as they were.
     */
    private Vacacion vacacion;
    /**
     * Held as the caller's own object; nothing here reads it, so the ints with the
     * vacacionUsuarioUsuario prefix are not refreshed when it changes.
     */
    private Usuario usuario;
    /**
     * Kept as raw text: nothing parses it or checks that it comes before hasta, so any format or
     * ordering rule has to be enforced by whoever fills the object.
     */
    private String desde;
    /**
     * Follows the same rules as desde; null or an empty string is stored exactly as given.
     */
    private String hasta;
    /**
     * Neither this nor dateModified is updated automatically when other fields change; each moves
     * only when its own setter is called.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * The ints from here down to vacacionUsuarioUsuarioPuntuacion share the vacacionUsuarioUsuario
     * prefix; each is a separate primitive that defaults to 0, and none of them is derived from
     * usuario.
     */
    private int vacacionUsuarioUsuario;
    private int vacacionUsuarioUsuarioCategoriaUsuario;
    private int vacacionUsuarioUsuarioImageProfile;
    private int vacacionUsuarioUsuarioCentro;
    private int vacacionUsuarioUsuarioCentroFavicon;
    private int vacacionUsuarioUsuarioCentroImageCover;
    private int vacacionUsuarioUsuarioCentroLogotipo;
    private int vacacionUsuarioUsuarioCentroLogotipoTitulo;
    private int vacacionUsuarioUsuarioCentroTarifa;
    private int vacacionUsuarioUsuarioDireccion;
    private int vacacionUsuarioUsuarioDireccionCentro;
    private int vacacionUsuarioUsuarioDireccionImageMapHereMaps;
    private int vacacionUsuarioUsuarioDireccionPoblacion;
    private int vacacionUsuarioUsuarioDireccionZonaHoraria;
    private int vacacionUsuarioUsuarioEstadoUsuario;
    private int vacacionUsuarioUsuarioGenero;
    private int vacacionUsuarioUsuarioPoblacionFestivos;
    private int vacacionUsuarioUsuarioPoblacionFestivosProvincia;
    private int vacacionUsuarioUsuarioPuntuacion;
    /**
     * The ints from here to the end of the field list share the vacacionUsuarioVacacion prefix
     * and, like the block above, are independent of vacacion and of each other.
     */
    private int vacacionUsuarioVacacion;
    private int vacacionUsuarioVacacionCentro;
    private int vacacionUsuarioVacacionCentroFavicon;
    private int vacacionUsuarioVacacionCentroImageCover;
    private int vacacionUsuarioVacacionCentroLogotipo;
    private int vacacionUsuarioVacacionCentroLogotipoTitulo;
    private int vacacionUsuarioVacacionCentroTarifa;

    /**
     * Overrides the POJO accessor, so code holding this object as a POJO reads this class's own id
     * field.
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns the same Vacacion instance passed to setVacacion, not a copy, so changes made
     * through the result are seen by every holder of this object; null if never set.
     */
    public Vacacion getVacacion() {
        return vacacion;
    }

    /**
     * Shares the stored Usuario in the same way that getVacacion shares its Vacacion.
     */
    public Usuario getUsuario() {
        return usuario;
    }

    /**
     * Returns the text exactly as set; callers comparing desde and hasta must parse them first,
     * because string order matches date order only for some formats.
     */
    public String getDesde() {
        return desde;
    }

    public String getHasta() {
        return hasta;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getVacacionUsuarioUsuario() {
        return vacacionUsuarioUsuario;
    }

    public int getVacacionUsuarioUsuarioCategoriaUsuario() {
        return vacacionUsuarioUsuarioCategoriaUsuario;
    }

    public int getVacacionUsuarioUsuarioImageProfile() {
        return vacacionUsuarioUsuarioImageProfile;
    }

    public int getVacacionUsuarioUsuarioCentro() {
        return vacacionUsuarioUsuarioCentro;
    }

    public int getVacacionUsuarioUsuarioCentroFavicon() {
        return vacacionUsuarioUsuarioCentroFavicon;
    }

    public int getVacacionUsuarioUsuarioCentroImageCover() {
        return vacacionUsuarioUsuarioCentroImageCover;
    }

    public int getVacacionUsuarioUsuarioCentroLogotipo() {
        return vacacionUsuarioUsuarioCentroLogotipo;
    }

    public int getVacacionUsuarioUsuarioCentroLogotipoTitulo() {
        return vacacionUsuarioUsuarioCentroLogotipoTitulo;
    }

    public int getVacacionUsuarioUsuarioCentroTarifa() {
        return vacacionUsuarioUsuarioCentroTarifa;
    }

    public int getVacacionUsuarioUsuarioDireccion() {
        return vacacionUsuarioUsuarioDireccion;
    }

    public int getVacacionUsuarioUsuarioDireccionCentro() {
        return vacacionUsuarioUsuarioDireccionCentro;
    }

    public int getVacacionUsuarioUsuarioDireccionImageMapHereMaps() {
        return vacacionUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public int getVacacionUsuarioUsuarioDireccionPoblacion() {
        return vacacionUsuarioUsuarioDireccionPoblacion;
    }

    public int getVacacionUsuarioUsuarioDireccionZonaHoraria() {
        return vacacionUsuarioUsuarioDireccionZonaHoraria;
    }

    public int getVacacionUsuarioUsuarioEstadoUsuario() {
        return vacacionUsuarioUsuarioEstadoUsuario;
    }

    public int getVacacionUsuarioUsuarioGenero() {
        return vacacionUsuarioUsuarioGenero;
    }

    public int getVacacionUsuarioUsuarioPoblacionFestivos() {
        return vacacionUsuarioUsuarioPoblacionFestivos;
    }

    public int getVacacionUsuarioUsuarioPoblacionFestivosProvincia() {
        return vacacionUsuarioUsuarioPoblacionFestivosProvincia;
    }

    public int getVacacionUsuarioUsuarioPuntuacion() {
        return vacacionUsuarioUsuarioPuntuacion;
    }

    public int getVacacionUsuarioVacacion() {
        return vacacionUsuarioVacacion;
    }

    public int getVacacionUsuarioVacacionCentro() {
        return vacacionUsuarioVacacionCentro;
    }

    public int getVacacionUsuarioVacacionCentroFavicon() {
        return vacacionUsuarioVacacionCentroFavicon;
    }

    public int getVacacionUsuarioVacacionCentroImageCover() {
        return vacacionUsuarioVacacionCentroImageCover;
    }

    public int getVacacionUsuarioVacacionCentroLogotipo() {
        return vacacionUsuarioVacacionCentroLogotipo;
    }

    public int getVacacionUsuarioVacacionCentroLogotipoTitulo() {
        return vacacionUsuarioVacacionCentroLogotipoTitulo;
    }

    public int getVacacionUsuarioVacacionCentroTarifa() {
        return vacacionUsuarioVacacionCentroTarifa;
    }

    /**
     * Overrides the POJO setter so generic code can assign the id; no check rejects negative or
     * repeated values.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the reference without copying or a null check; passing null clears the object but
     * leaves the vacacionUsuarioVacacion ints unchanged.
     */
    public void setVacacion(Vacacion vacacion) {
        this.vacacion = vacacion;
    }

    /**
     * Stores the reference without copying or a null check; the vacacionUsuarioUsuario ints keep
     * their old values whatever Usuario is passed.
     */
    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public void setDesde(String desde) {
        this.desde = desde;
    }

    public void setHasta(String hasta) {
        this.hasta = hasta;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Like every int setter below, this overwrites only its own field; setting it to 5, for
     * example, leaves usuario and getUsuario() exactly as they were.
     */
    public void setVacacionUsuarioUsuario(int vacacionUsuarioUsuario) {
        this.vacacionUsuarioUsuario = vacacionUsuarioUsuario;
    }

    public void setVacacionUsuarioUsuarioCategoriaUsuario(int vacacionUsuarioUsuarioCategoriaUsuario) {
        this.vacacionUsuarioUsuarioCategoriaUsuario = vacacionUsuarioUsuarioCategoriaUsuario;
    }

    public void setVacacionUsuarioUsuarioImageProfile(int vacacionUsuarioUsuarioImageProfile) {
        this.vacacionUsuarioUsuarioImageProfile = vacacionUsuarioUsuarioImageProfile;
    }

    public void setVacacionUsuarioUsuarioCentro(int vacacionUsuarioUsuarioCentro) {
        this.vacacionUsuarioUsuarioCentro = vacacionUsuarioUsuarioCentro;
    }

    public void setVacacionUsuarioUsuarioCentroFavicon(int vacacionUsuarioUsuarioCentroFavicon) {
        this.vacacionUsuarioUsuarioCentroFavicon = vacacionUsuarioUsuarioCentroFavicon;
    }

    public void setVacacionUsuarioUsuarioCentroImageCover(int vacacionUsuarioUsuarioCentroImageCover) {
        this.vacacionUsuarioUsuarioCentroImageCover = vacacionUsuarioUsuarioCentroImageCover;
    }

    public void setVacacionUsuarioUsuarioCentroLogotipo(int vacacionUsuarioUsuarioCentroLogotipo) {
        this.vacacionUsuarioUsuarioCentroLogotipo = vacacionUsuarioUsuarioCentroLogotipo;
    }

    public void setVacacionUsuarioUsuarioCentroLogotipoTitulo(int vacacionUsuarioUsuarioCentroLogotipoTitulo) {
        this.vacacionUsuarioUsuarioCentroLogotipoTitulo = vacacionUsuarioUsuarioCentroLogotipoTitulo;
    }

    public void setVacacionUsuarioUsuarioCentroTarifa(int vacacionUsuarioUsuarioCentroTarifa) {
        this.vacacionUsuarioUsuarioCentroTarifa = vacacionUsuarioUsuarioCentroTarifa;
    }

    public void setVacacionUsuarioUsuarioDireccion(int vacacionUsuarioUsuarioDireccion) {
        this.vacacionUsuarioUsuarioDireccion = vacacionUsuarioUsuarioDireccion;
    }

    public void setVacacionUsuarioUsuarioDireccionCentro(int vacacionUsuarioUsuarioDireccionCentro) {
        this.vacacionUsuarioUsuarioDireccionCentro = vacacionUsuarioUsuarioDireccionCentro;
    }

    public void setVacacionUsuarioUsuarioDireccionImageMapHereMaps(int vacacionUsuarioUsuarioDireccionImageMapHereMaps) {
        this.vacacionUsuarioUsuarioDireccionImageMapHereMaps = vacacionUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public void setVacacionUsuarioUsuarioDireccionPoblacion(int vacacionUsuarioUsuarioDireccionPoblacion) {
        this.vacacionUsuarioUsuarioDireccionPoblacion = vacacionUsuarioUsuarioDireccionPoblacion;
    }

    public void setVacacionUsuarioUsuarioDireccionZonaHoraria(int vacacionUsuarioUsuarioDireccionZonaHoraria) {
        this.vacacionUsuarioUsuarioDireccionZonaHoraria = vacacionUsuarioUsuarioDireccionZonaHoraria;
    }

    public void setVacacionUsuarioUsuarioEstadoUsuario(int vacacionUsuarioUsuarioEstadoUsuario) {
        this.vacacionUsuarioUsuarioEstadoUsuario = vacacionUsuarioUsuarioEstadoUsuario;
    }

    public void setVacacionUsuarioUsuarioGenero(int vacacionUsuarioUsuarioGenero) {
        this.vacacionUsuarioUsuarioGenero = vacacionUsuarioUsuarioGenero;
    }

    public void setVacacionUsuarioUsuarioPoblacionFestivos(int vacacionUsuarioUsuarioPoblacionFestivos) {
        this.vacacionUsuarioUsuarioPoblacionFestivos = vacacionUsuarioUsuarioPoblacionFestivos;
    }

    public void setVacacionUsuarioUsuarioPoblacionFestivosProvincia(int vacacionUsuarioUsuarioPoblacionFestivosProvincia) {
        this.vacacionUsuarioUsuarioPoblacionFestivosProvincia = vacacionUsuarioUsuarioPoblacionFestivosProvincia;
    }

    public void setVacacionUsuarioUsuarioPuntuacion(int vacacionUsuarioUsuarioPuntuacion) {
        this.vacacionUsuarioUsuarioPuntuacion = vacacionUsuarioUsuarioPuntuacion;
    }

    /**
     * Writes only this field; vacacion keeps whatever object it held, so a reader comparing the
     * two may see values that do not match.
     */
    public void setVacacionUsuarioVacacion(int vacacionUsuarioVacacion) {
        this.vacacionUsuarioVacacion = vacacionUsuarioVacacion;
    }

    public void setVacacionUsuarioVacacionCentro(int vacacionUsuarioVacacionCentro) {
        this.vacacionUsuarioVacacionCentro = vacacionUsuarioVacacionCentro;
    }

    public void setVacacionUsuarioVacacionCentroFavicon(int vacacionUsuarioVacacionCentroFavicon) {
        this.vacacionUsuarioVacacionCentroFavicon = vacacionUsuarioVacacionCentroFavicon;
    }

    public void setVacacionUsuarioVacacionCentroImageCover(int vacacionUsuarioVacacionCentroImageCover) {
        this.vacacionUsuarioVacacionCentroImageCover = vacacionUsuarioVacacionCentroImageCover;
    }

    public void setVacacionUsuarioVacacionCentroLogotipo(int vacacionUsuarioVacacionCentroLogotipo) {
        this.vacacionUsuarioVacacionCentroLogotipo = vacacionUsuarioVacacionCentroLogotipo;
    }

    public void setVacacionUsuarioVacacionCentroLogotipoTitulo(int vacacionUsuarioVacacionCentroLogotipoTitulo) {
        this.vacacionUsuarioVacacionCentroLogotipoTitulo = vacacionUsuarioVacacionCentroLogotipoTitulo;
    }

    public void setVacacionUsuarioVacacionCentroTarifa(int vacacionUsuarioVacacionCentroTarifa) {
        this.vacacionUsuarioVacacionCentroTarifa = vacacionUsuarioVacacionCentroTarifa;
    }
}
