/*
 * Stores a Servicio reference, a Usuario reference, two date strings and a block of int fields
 * whose names begin with servicioUsuarioServicio or servicioUsuarioUsuario, as a mutable bean.
 * Each getter returns its field unchanged and each setter overwrites it without any check, so what
 * a caller reads is exactly what was last written. The int fields and the two object references
 * are separate pieces of state: writing one never updates another, so keeping them consistent is
 * left to whoever fills the object. The class extends POJO and declares no constructor, so a new
 * instance starts with null references and strings and every int at 0.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Relies on the inherited members of POJO for anything beyond these fields; unlike
 * SesionWebService, it declares no id of its own and overrides nothing.
 */
public class ServicioUsuario extends POJO {

    /**
     * Null until setServicio is called; nothing here fills it from the servicioUsuarioServicio int
     * fields or checks it against them.
     */
    private Servicio servicio;
    /**
     * Both dates are kept as raw strings with no parsing or format check, so any text, including
     * an empty string, is stored and returned as given.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * These ints start at 0 and keep 0 until their setter runs, so a caller cannot tell an unset
     * field from one explicitly set to 0.
     */
    private int servicioUsuarioServicio;
    private int servicioUsuarioServicioCentro;
    private int servicioUsuarioServicioCentroFavicon;
    private int servicioUsuarioServicioCentroImageCover;
    private int servicioUsuarioServicioCentroLogotipo;
    private int servicioUsuarioServicioCentroLogotipoTitulo;
    private int servicioUsuarioServicioCentroTarifa;
    private int servicioUsuarioServicioImageCover;

    /**
     * Like the servicio group above, these ints are plain values that are never derived from the
     * usuario reference; for example, after setUsuario(u) alone, getServicioUsuarioUsuario() still
     * returns 0.
     */
    private int servicioUsuarioUsuario;
    private int servicioUsuarioUsuarioCategoriaUsuario;
    private int servicioUsuarioUsuarioImageProfile;
    private int servicioUsuarioUsuarioCentro;
    private int servicioUsuarioUsuarioCentroFavicon;
    private int servicioUsuarioUsuarioCentroImageCover;
    private int servicioUsuarioUsuarioCentroLogotipo;
    private int servicioUsuarioUsuarioCentroLogotipoTitulo;
    private int servicioUsuarioUsuarioCentroTarifa;
    private int servicioUsuarioUsuarioDireccion;
    private int servicioUsuarioUsuarioDireccionCentro;
    private int servicioUsuarioUsuarioDireccionImageMapHereMaps;
    private int servicioUsuarioUsuarioDireccionPoblacion;
    private int servicioUsuarioUsuarioDireccionZonaHoraria;
    private int servicioUsuarioUsuarioEstadoUsuario;
    private int servicioUsuarioUsuarioGenero;
    private int servicioUsuarioUsuarioPoblacionFestivos;
    private int servicioUsuarioUsuarioPoblacionFestivosProvincia;
    private int servicioUsuarioUsuarioPuntuacion;
    /**
     * Null until setUsuario is called, so callers that chain into the returned Usuario must handle
     * the unset case.
     */
    private Usuario usuario;

    /**
     * @return The servicio
     */
    public Servicio getServicio() {
        // Returns the stored reference itself rather than a copy, so changes made to the returned
        // Servicio are visible through this object too.
        return servicio;
    }

    /**
     * @return The usuario
     */
    public Usuario getUsuario() {
        // Same reference that was passed to setUsuario, or null if it was never called or was set
        // to null.
        return usuario;
    }

    /**
     * @return The dateCreated
     */
    public String getDateCreated() {
        // Returns the string exactly as stored; callers that need a date value must parse it
        // themselves.
        return dateCreated;
    }

    /**
     * @return The dateModified
     */
    public String getDateModified() {
        return dateModified;
    }

    /**
     * @return The servicioUsuarioServicio
     */
    public int getServicioUsuarioServicio() {
        // Reads only the int field; it does not look at servicio, so the two can disagree if they
        // were set from different sources.
        return servicioUsuarioServicio;
    }

    /**
     * @return The servicioUsuarioServicioCentro
     */
    public int getServicioUsuarioServicioCentro() {
        // Like the other int getters, returns 0 when the matching setter was never called.
        return servicioUsuarioServicioCentro;
    }

    /**
     * @return The servicioUsuarioServicioCentroFavicon
     */
    public int getServicioUsuarioServicioCentroFavicon() {
        return servicioUsuarioServicioCentroFavicon;
    }

    /**
     * @return The servicioUsuarioServicioCentroImageCover
     */

    public int getServicioUsuarioServicioCentroImageCover() {
        return servicioUsuarioServicioCentroImageCover;
    }

    /**
     * @return The servicioUsuarioServicioCentroLogotipo
     */
    public int getServicioUsuarioServicioCentroLogotipo() {
        return servicioUsuarioServicioCentroLogotipo;
    }

    /**
     * @return The servicioUsuarioServicioCentroLogotipoTitulo
     */
    public int getServicioUsuarioServicioCentroLogotipoTitulo() {
        return servicioUsuarioServicioCentroLogotipoTitulo;
    }

    /**
     * @return The servicioUsuarioServicioCentroTarifa
     */
    public int getServicioUsuarioServicioCentroTarifa() {
        return servicioUsuarioServicioCentroTarifa;
    }

    /**
     * @return The servicioUsuarioServicioImageCover
     */
    public int getServicioUsuarioServicioImageCover() {
        // Last getter of the servicioUsuarioServicio group; the servicioUsuarioUsuario getters
        // that follow work the same way.
        return servicioUsuarioServicioImageCover;
    }

    /**
     * @return The servicioUsuarioUsuario
     */
    public int getServicioUsuarioUsuario() {
        // Independent of getUsuario(): a non-null usuario does not make this return a non-zero
        // value.
        return servicioUsuarioUsuario;
    }

    /**
     * @return The servicioUsuarioUsuarioCategoriaUsuario
     */
    public int getServicioUsuarioUsuarioCategoriaUsuario() {
        return servicioUsuarioUsuarioCategoriaUsuario;
    }

    /**
     * @return The servicioUsuarioUsuarioImageProfile
     */
    public int getServicioUsuarioUsuarioImageProfile() {
        return servicioUsuarioUsuarioImageProfile;
    }

    /**
     * @return The servicioUsuarioUsuarioCentro
     */
    public int getServicioUsuarioUsuarioCentro() {
        return servicioUsuarioUsuarioCentro;
    }


    /**
     * @return The servicioUsuarioUsuarioCentroFavicon
     */
    public int getServicioUsuarioUsuarioCentroFavicon() {
        return servicioUsuarioUsuarioCentroFavicon;
    }

    /**
     * @return The servicioUsuarioUsuarioCentroImageCover
     */
    public int getServicioUsuarioUsuarioCentroImageCover() {
        return servicioUsuarioUsuarioCentroImageCover;
    }

    /**
     * @return The servicioUsuarioUsuarioCentroLogotipo
     */
    public int getServicioUsuarioUsuarioCentroLogotipo() {
        return servicioUsuarioUsuarioCentroLogotipo;
    }

    /**
     * @return The servicioUsuarioUsuarioCentroLogotipoTitulo
     */
    public int getServicioUsuarioUsuarioCentroLogotipoTitulo() {
        return servicioUsuarioUsuarioCentroLogotipoTitulo;
    }

    /**
     * @return The servicioUsuarioUsuarioCentroTarifa
     */
    public int getServicioUsuarioUsuarioCentroTarifa() {
        return servicioUsuarioUsuarioCentroTarifa;
    }

    /**
     * @return The servicioUsuarioUsuarioDireccion
     */
    public int getServicioUsuarioUsuarioDireccion() {
        // Returns the stored int with no lookup; it has no link to any address data held in
        // usuario.
        return servicioUsuarioUsuarioDireccion;
    }

    /**
     * @return The servicioUsuarioUsuarioDireccionCentro
     */
    public int getServicioUsuarioUsuarioDireccionCentro() {
        return servicioUsuarioUsuarioDireccionCentro;
    }

    /**
     * @return The servicioUsuarioUsuarioDireccionImageMapHereMaps
     */
    public int getServicioUsuarioUsuarioDireccionImageMapHereMaps() {
        return servicioUsuarioUsuarioDireccionImageMapHereMaps;
    }

    /**
     * @return The servicioUsuarioUsuarioDireccionPoblacion
     */
    public int getServicioUsuarioUsuarioDireccionPoblacion() {
        return servicioUsuarioUsuarioDireccionPoblacion;
    }

    /**
     * @return The servicioUsuarioUsuarioDireccionZonaHoraria
     */
    public int getServicioUsuarioUsuarioDireccionZonaHoraria() {
        return servicioUsuarioUsuarioDireccionZonaHoraria;
    }

    /**
     * @return The servicioUsuarioUsuarioEstadoUsuario
     */
    public int getServicioUsuarioUsuarioEstadoUsuario() {
        return servicioUsuarioUsuarioEstadoUsuario;
    }

    /**
     * @return The servicioUsuarioUsuarioGenero
     */
    public int getServicioUsuarioUsuarioGenero() {
        return servicioUsuarioUsuarioGenero;
    }

    /**
     * @return The servicioUsuarioUsuarioPoblacionFestivos
     */
    public int getServicioUsuarioUsuarioPoblacionFestivos() {
        return servicioUsuarioUsuarioPoblacionFestivos;
    }

    /**
     * @return The servicioUsuarioUsuarioPoblacionFestivosProvincia
     */
    public int getServicioUsuarioUsuarioPoblacionFestivosProvincia() {
        return servicioUsuarioUsuarioPoblacionFestivosProvincia;
    }

    /**
     * @return The servicioUsuarioUsuarioPuntuacion
     */
    public int getServicioUsuarioUsuarioPuntuacion() {
        // Last int getter; like the rest, it returns the raw stored value, which may be negative
        // since no setter limits the range.
        return servicioUsuarioUsuarioPuntuacion;
    }

    /**
     * @param servicio The servicio
     */
    public void setServicio(Servicio servicio) {
        // Overwrites servicio with no null check, so passing null clears it; none of the
        // servicioUsuarioServicio ints are touched.
        this.servicio = servicio;
    }

    /**
     * @param usuario The usuario
     */
    public void setUsuario(Usuario usuario) {
        // Stores the caller's Usuario reference directly, so later changes the caller makes to
        // that object show through getUsuario().
        this.usuario = usuario;
    }

    /**
     * @param dateCreated The dateCreated
     */
    public void setDateCreated(String dateCreated) {
        // Accepts any string, null included, with no validation; dateModified is not touched here.
        this.dateCreated = dateCreated;
    }

    /**
     * @param dateModified The dateModified
     */
    public void setDateModified(String dateModified) {
        // Independent of setDateCreated: neither setter reads or updates the other date.
        this.dateModified = dateModified;
    }

    /**
     * @param servicioUsuarioServicio The servicioUsuarioServicio
     */
    public void setServicioUsuarioServicio(int servicioUsuarioServicio) {
        // Accepts any int, including 0 and negative values, and replaces the previous value
        // outright.
        this.servicioUsuarioServicio = servicioUsuarioServicio;
    }

    /**
     * @param servicioUsuarioServicioCentro The servicioUsuarioServicioCentro
     */
    public void setServicioUsuarioServicioCentro(int servicioUsuarioServicioCentro) {
        this.servicioUsuarioServicioCentro = servicioUsuarioServicioCentro;
    }

    /**
     * @param servicioUsuarioServicioCentroFavicon The servicioUsuarioServicioCentroFavicon
     */
    public void setServicioUsuarioServicioCentroFavicon(int servicioUsuarioServicioCentroFavicon) {
        this.servicioUsuarioServicioCentroFavicon = servicioUsuarioServicioCentroFavicon;
    }

    /**
     * @param servicioUsuarioServicioCentroImageCover The servicioUsuarioServicioCentroImageCover
     */
    public void setServicioUsuarioServicioCentroImageCover(int servicioUsuarioServicioCentroImageCover) {
        this.servicioUsuarioServicioCentroImageCover = servicioUsuarioServicioCentroImageCover;
    }

    /**
     * @param servicioUsuarioServicioCentroLogotipo The servicioUsuarioServicioCentroLogotipo
     */
    public void setServicioUsuarioServicioCentroLogotipo(int servicioUsuarioServicioCentroLogotipo) {
        this.servicioUsuarioServicioCentroLogotipo = servicioUsuarioServicioCentroLogotipo;
    }

    /**
     * @param servicioUsuarioServicioCentroLogotipoTitulo The servicioUsuarioServicioCentroLogotipoTitulo
     */
    public void setServicioUsuarioServicioCentroLogotipoTitulo(int servicioUsuarioServicioCentroLogotipoTitulo) {
        this.servicioUsuarioServicioCentroLogotipoTitulo = servicioUsuarioServicioCentroLogotipoTitulo;
    }

    /**
     * @param servicioUsuarioServicioCentroTarifa The servicioUsuarioServicioCentroTarifa
     */
    public void setServicioUsuarioServicioCentroTarifa(int servicioUsuarioServicioCentroTarifa) {
        this.servicioUsuarioServicioCentroTarifa = servicioUsuarioServicioCentroTarifa;
    }

    /**
     * @param servicioUsuarioServicioImageCover The servicioUsuarioServicioImageCover
     */
    public void setServicioUsuarioServicioImageCover(int servicioUsuarioServicioImageCover) {
        this.servicioUsuarioServicioImageCover = servicioUsuarioServicioImageCover;
    }

    /**
     * @param servicioUsuarioUsuario The servicioUsuarioUsuario
     */
    public void setServicioUsuarioUsuario(int servicioUsuarioUsuario) {
        // Sets only this int; it does not replace or check the usuario reference.
        this.servicioUsuarioUsuario = servicioUsuarioUsuario;
    }

    /**
     * @param servicioUsuarioUsuarioCategoriaUsuario The servicioUsuarioUsuarioCategoriaUsuario
     */
    public void setServicioUsuarioUsuarioCategoriaUsuario(int servicioUsuarioUsuarioCategoriaUsuario) {
        this.servicioUsuarioUsuarioCategoriaUsuario = servicioUsuarioUsuarioCategoriaUsuario;
    }

    /**
     * @param servicioUsuarioUsuarioImageProfile The servicioUsuarioUsuarioImageProfile
     */
    public void setServicioUsuarioUsuarioImageProfile(int servicioUsuarioUsuarioImageProfile) {
        this.servicioUsuarioUsuarioImageProfile = servicioUsuarioUsuarioImageProfile;
    }

    /**
     * @param servicioUsuarioUsuarioCentro The servicioUsuarioUsuarioCentro
     */
    public void setServicioUsuarioUsuarioCentro(int servicioUsuarioUsuarioCentro) {
        this.servicioUsuarioUsuarioCentro = servicioUsuarioUsuarioCentro;
    }


    /**
     * @param servicioUsuarioUsuarioCentroFavicon The servicioUsuarioUsuarioCentroFavicon
     */
    public void setServicioUsuarioUsuarioCentroFavicon(int servicioUsuarioUsuarioCentroFavicon) {
        this.servicioUsuarioUsuarioCentroFavicon = servicioUsuarioUsuarioCentroFavicon;
    }

    /**
     * @param servicioUsuarioUsuarioCentroImageCover The servicioUsuarioUsuarioCentroImageCover
     */
    public void setServicioUsuarioUsuarioCentroImageCover(int servicioUsuarioUsuarioCentroImageCover) {
        this.servicioUsuarioUsuarioCentroImageCover = servicioUsuarioUsuarioCentroImageCover;
    }

    /**
     * @param servicioUsuarioUsuarioCentroLogotipo The servicioUsuarioUsuarioCentroLogotipo
     */
    public void setServicioUsuarioUsuarioCentroLogotipo(int servicioUsuarioUsuarioCentroLogotipo) {
        this.servicioUsuarioUsuarioCentroLogotipo = servicioUsuarioUsuarioCentroLogotipo;
    }

    /**
     * @param servicioUsuarioUsuarioCentroLogotipoTitulo The servicioUsuarioUsuarioCentroLogotipoTitulo
     */
    public void setServicioUsuarioUsuarioCentroLogotipoTitulo(int servicioUsuarioUsuarioCentroLogotipoTitulo) {
        this.servicioUsuarioUsuarioCentroLogotipoTitulo = servicioUsuarioUsuarioCentroLogotipoTitulo;
    }

    /**
     * @param servicioUsuarioUsuarioCentroTarifa The servicioUsuarioUsuarioCentroTarifa
     */
    public void setServicioUsuarioUsuarioCentroTarifa(int servicioUsuarioUsuarioCentroTarifa) {
        this.servicioUsuarioUsuarioCentroTarifa = servicioUsuarioUsuarioCentroTarifa;
    }

    /**
     * @param servicioUsuarioUsuarioDireccion The servicioUsuarioUsuarioDireccion
     */
    public void setServicioUsuarioUsuarioDireccion(int servicioUsuarioUsuarioDireccion) {
        // Plain assignment; the related Direccion fields below are not updated along with it.
        this.servicioUsuarioUsuarioDireccion = servicioUsuarioUsuarioDireccion;
    }

    /**
     * @param servicioUsuarioUsuarioDireccionCentro The servicioUsuarioUsuarioDireccionCentro
     */
    public void setServicioUsuarioUsuarioDireccionCentro(int servicioUsuarioUsuarioDireccionCentro) {
        this.servicioUsuarioUsuarioDireccionCentro = servicioUsuarioUsuarioDireccionCentro;
    }

    /**
     * @param servicioUsuarioUsuarioDireccionImageMapHereMaps The servicioUsuarioUsuarioDireccionImageMapHereMaps
     */
    public void setServicioUsuarioUsuarioDireccionImageMapHereMaps(int servicioUsuarioUsuarioDireccionImageMapHereMaps) {
        this.servicioUsuarioUsuarioDireccionImageMapHereMaps = servicioUsuarioUsuarioDireccionImageMapHereMaps;
    }

    /**
     * @param servicioUsuarioUsuarioDireccionPoblacion The servicioUsuarioUsuarioDireccionPoblacion
     */
    public void setServicioUsuarioUsuarioDireccionPoblacion(int servicioUsuarioUsuarioDireccionPoblacion) {
        this.servicioUsuarioUsuarioDireccionPoblacion = servicioUsuarioUsuarioDireccionPoblacion;
    }

    /**
     * @param servicioUsuarioUsuarioDireccionZonaHoraria The servicioUsuarioUsuarioDireccionZonaHoraria
     */
    public void setServicioUsuarioUsuarioDireccionZonaHoraria(int servicioUsuarioUsuarioDireccionZonaHoraria) {
        this.servicioUsuarioUsuarioDireccionZonaHoraria = servicioUsuarioUsuarioDireccionZonaHoraria;
    }

    /**
     * @param servicioUsuarioUsuarioEstadoUsuario The servicioUsuarioUsuarioEstadoUsuario
     */
    public void setServicioUsuarioUsuarioEstadoUsuario(int servicioUsuarioUsuarioEstadoUsuario) {
        this.servicioUsuarioUsuarioEstadoUsuario = servicioUsuarioUsuarioEstadoUsuario;
    }

    /**
     * @param servicioUsuarioUsuarioGenero The servicioUsuarioUsuarioGenero
     */
    public void setServicioUsuarioUsuarioGenero(int servicioUsuarioUsuarioGenero) {
        this.servicioUsuarioUsuarioGenero = servicioUsuarioUsuarioGenero;
    }

    /**
     * @param servicioUsuarioUsuarioPoblacionFestivos The servicioUsuarioUsuarioPoblacionFestivos
     */
    public void setServicioUsuarioUsuarioPoblacionFestivos(int servicioUsuarioUsuarioPoblacionFestivos) {
        this.servicioUsuarioUsuarioPoblacionFestivos = servicioUsuarioUsuarioPoblacionFestivos;
    }

    /**
     * @param servicioUsuarioUsuarioPoblacionFestivosProvincia The servicioUsuarioUsuarioPoblacionFestivosProvincia
     */
    public void setServicioUsuarioUsuarioPoblacionFestivosProvincia(int servicioUsuarioUsuarioPoblacionFestivosProvincia) {
        this.servicioUsuarioUsuarioPoblacionFestivosProvincia = servicioUsuarioUsuarioPoblacionFestivosProvincia;
    }

    /**
     * @param servicioUsuarioUsuarioPuntuacion The servicioUsuarioUsuarioPuntuacion
     */
    public void setServicioUsuarioUsuarioPuntuacion(int servicioUsuarioUsuarioPuntuacion) {
        // Last setter in the class; like every setter here it only assigns its field and returns
        // nothing.
        this.servicioUsuarioUsuarioPuntuacion = servicioUsuarioUsuarioPuntuacion;
    }

}
