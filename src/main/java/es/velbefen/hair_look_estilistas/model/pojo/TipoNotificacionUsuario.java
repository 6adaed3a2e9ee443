/*
 * Holds one record linking a TipoNotificacion to a Usuario, together with an active flag, two
 * timestamp strings and a long run of int values, all reached only through plain getters and
 * setters. No method computes, validates or cross-checks anything. Each setter stores its argument
 * as given and each getter returns the stored field, so any agreement between the linked objects
 * and the int fields is up to whoever fills the object. No order of calls is required, and fields
 * not yet set read as null, false or 0.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Overrides nothing from POJO, so whatever behaviour POJO supplies is inherited unchanged.
 */
public class TipoNotificacionUsuario extends POJO {

    /**
     * Object reference to the linked notification type. It is null until setTipoNotificacion is
     * called, and nothing here ties it to the int field tipoNotificacionUsuarioTipoNotificacion.
     */
    private TipoNotificacion tipoNotificacion;
    /**
     * Object reference to the linked user. It is null until setUsuario runs, and setting it does
     * not touch any of the int fields below.
     */
    private Usuario usuario;


    /**
     * Primitive flag, so a fresh instance reads false rather than null. A record never marked
     * active therefore cannot be told apart from one explicitly set inactive.
     */
    private boolean activo;
    /**
     * Timestamps are kept as raw strings with no parsing or format check. Whatever text reaches
     * the setter comes back verbatim, and null stays null.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * These ints are independent primitives that each start at 0, so a 0 from a getter may mean
     * never set or set to 0. No code copies values between them and the usuario or
     * tipoNotificacion objects. For example, calling setUsuario with a new user leaves
     * tipoNotificacionUsuarioUsuario at whatever it held before.
     */
    private int tipoNotificacionUsuarioTipoNotificacion;
    private int tipoNotificacionUsuarioUsuario;
    private int tipoNotificacionUsuarioUsuarioCategoriaUsuario;
    private int tipoNotificacionUsuarioUsuarioImageProfile;
    private int tipoNotificacionUsuarioUsuarioCentro;
    private int tipoNotificacionUsuarioUsuarioCentroFavicon;
    private int tipoNotificacionUsuarioUsuarioCentroImageCover;
    private int tipoNotificacionUsuarioUsuarioCentroLogotipo;
    private int tipoNotificacionUsuarioUsuarioCentroLogotipoTitulo;
    private int tipoNotificacionUsuarioUsuarioCentroTarifa;
    private int tipoNotificacionUsuarioUsuarioDireccion;
    private int tipoNotificacionUsuarioUsuarioDireccionCentro;
    private int tipoNotificacionUsuarioUsuarioDireccionImageMapHereMaps;
    private int tipoNotificacionUsuarioUsuarioDireccionPoblacion;
    private int tipoNotificacionUsuarioUsuarioDireccionZonaHoraria;
    private int tipoNotificacionUsuarioUsuarioEstadoUsuario;
    private int tipoNotificacionUsuarioUsuarioGenero;
    private int tipoNotificacionUsuarioUsuarioPoblacionFestivos;
    private int tipoNotificacionUsuarioUsuarioPoblacionFestivosProvincia;
    private int tipoNotificacionUsuarioUsuarioPuntuacion;

    //region GetterAndSetters
    public TipoNotificacion getTipoNotificacion() {
        return tipoNotificacion;
    }

    /**
     * Returns the stored Usuario reference itself, so the caller and this record hold the same
     * instance.
     */
    public Usuario getUsuario() {
        return usuario;
    }

    /**
     * Named getActivo rather than isActivo, so code that looks up this property by accessor name
     * must use the get form.
     */
    public boolean getActivo() {
        return activo;
    }

    /**
     * Returns the string exactly as last set. The class never refreshes dateModified when other
     * setters run, so keeping it current falls to the caller.
     */
    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Each int getter below returns its field directly, giving 0 if the matching setter was never
     * called.
     */
    public int getTipoNotificacionUsuarioTipoNotificacion() {
        return tipoNotificacionUsuarioTipoNotificacion;
    }

    public int getTipoNotificacionUsuarioUsuario() {
        return tipoNotificacionUsuarioUsuario;
    }

    public int getTipoNotificacionUsuarioUsuarioCategoriaUsuario() {
        return tipoNotificacionUsuarioUsuarioCategoriaUsuario;
    }

    public int getTipoNotificacionUsuarioUsuarioImageProfile() {
        return tipoNotificacionUsuarioUsuarioImageProfile;
    }

    public int getTipoNotificacionUsuarioUsuarioCentro() {
        return tipoNotificacionUsuarioUsuarioCentro;
    }

    public int getTipoNotificacionUsuarioUsuarioCentroFavicon() {
        return tipoNotificacionUsuarioUsuarioCentroFavicon;
    }

    public int getTipoNotificacionUsuarioUsuarioCentroImageCover() {
        return tipoNotificacionUsuarioUsuarioCentroImageCover;
    }

    public int getTipoNotificacionUsuarioUsuarioCentroLogotipo() {
        return tipoNotificacionUsuarioUsuarioCentroLogotipo;
    }

    public int getTipoNotificacionUsuarioUsuarioCentroLogotipoTitulo() {
        return tipoNotificacionUsuarioUsuarioCentroLogotipoTitulo;
    }

    public int getTipoNotificacionUsuarioUsuarioCentroTarifa() {
        return tipoNotificacionUsuarioUsuarioCentroTarifa;
    }

    public int getTipoNotificacionUsuarioUsuarioDireccion() {
        return tipoNotificacionUsuarioUsuarioDireccion;
    }

    public int getTipoNotificacionUsuarioUsuarioDireccionCentro() {
        return tipoNotificacionUsuarioUsuarioDireccionCentro;
    }

    public int getTipoNotificacionUsuarioUsuarioDireccionImageMapHereMaps() {
        return tipoNotificacionUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public int getTipoNotificacionUsuarioUsuarioDireccionPoblacion() {
        return tipoNotificacionUsuarioUsuarioDireccionPoblacion;
    }

    public int getTipoNotificacionUsuarioUsuarioDireccionZonaHoraria() {
        return tipoNotificacionUsuarioUsuarioDireccionZonaHoraria;
    }

    public int getTipoNotificacionUsuarioUsuarioEstadoUsuario() {
        return tipoNotificacionUsuarioUsuarioEstadoUsuario;
    }

    public int getTipoNotificacionUsuarioUsuarioGenero() {
        return tipoNotificacionUsuarioUsuarioGenero;
    }

    public int getTipoNotificacionUsuarioUsuarioPoblacionFestivos() {
        return tipoNotificacionUsuarioUsuarioPoblacionFestivos;
    }

    public int getTipoNotificacionUsuarioUsuarioPoblacionFestivosProvincia() {
        return tipoNotificacionUsuarioUsuarioPoblacionFestivosProvincia;
    }

    public int getTipoNotificacionUsuarioUsuarioPuntuacion() {
        return tipoNotificacionUsuarioUsuarioPuntuacion;
    }

    /**
     * Setters for object fields accept null without complaint. Calling one twice keeps only the
     * last value.
     */
    public void setTipoNotificacion(TipoNotificacion tipoNotificacion) {
        this.tipoNotificacion = tipoNotificacion;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Stores the flag as given; no other field changes with it.
     */
    public void setActivo(boolean activo) {
        this.activo = activo;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Int setters accept any value, including negatives, with no range check. Each overwrites only
     * its own field and leaves tipoNotificacion and usuario untouched.
     */
    public void setTipoNotificacionUsuarioTipoNotificacion(int tipoNotificacionUsuarioTipoNotificacion) {
        this.tipoNotificacionUsuarioTipoNotificacion = tipoNotificacionUsuarioTipoNotificacion;
    }

    public void setTipoNotificacionUsuarioUsuario(int tipoNotificacionUsuarioUsuario) {
        this.tipoNotificacionUsuarioUsuario = tipoNotificacionUsuarioUsuario;
    }

    public void setTipoNotificacionUsuarioUsuarioCategoriaUsuario(int tipoNotificacionUsuarioUsuarioCategoriaUsuario) {
        this.tipoNotificacionUsuarioUsuarioCategoriaUsuario = tipoNotificacionUsuarioUsuarioCategoriaUsuario;
    }

    public void setTipoNotificacionUsuarioUsuarioImageProfile(int tipoNotificacionUsuarioUsuarioImageProfile) {
        this.tipoNotificacionUsuarioUsuarioImageProfile = tipoNotificacionUsuarioUsuarioImageProfile;
    }

    public void setTipoNotificacionUsuarioUsuarioCentro(int tipoNotificacionUsuarioUsuarioCentro) {
        this.tipoNotificacionUsuarioUsuarioCentro = tipoNotificacionUsuarioUsuarioCentro;
    }

    public void setTipoNotificacionUsuarioUsuarioCentroFavicon(int tipoNotificacionUsuarioUsuarioCentroFavicon) {
        this.tipoNotificacionUsuarioUsuarioCentroFavicon = tipoNotificacionUsuarioUsuarioCentroFavicon;
    }

    public void setTipoNotificacionUsuarioUsuarioCentroImageCover(int tipoNotificacionUsuarioUsuarioCentroImageCover) {
        this.tipoNotificacionUsuarioUsuarioCentroImageCover = tipoNotificacionUsuarioUsuarioCentroImageCover;
    }

    public void setTipoNotificacionUsuarioUsuarioCentroLogotipo(int tipoNotificacionUsuarioUsuarioCentroLogotipo) {
        this.tipoNotificacionUsuarioUsuarioCentroLogotipo = tipoNotificacionUsuarioUsuarioCentroLogotipo;
    }

    public void setTipoNotificacionUsuarioUsuarioCentroLogotipoTitulo(int tipoNotificacionUsuarioUsuarioCentroLogotipoTitulo) {
        this.tipoNotificacionUsuarioUsuarioCentroLogotipoTitulo = tipoNotificacionUsuarioUsuarioCentroLogotipoTitulo;
    }

    public void setTipoNotificacionUsuarioUsuarioCentroTarifa(int tipoNotificacionUsuarioUsuarioCentroTarifa) {
        this.tipoNotificacionUsuarioUsuarioCentroTarifa = tipoNotificacionUsuarioUsuarioCentroTarifa;
    }

    public void setTipoNotificacionUsuarioUsuarioDireccion(int tipoNotificacionUsuarioUsuarioDireccion) {
        this.tipoNotificacionUsuarioUsuarioDireccion = tipoNotificacionUsuarioUsuarioDireccion;
    }

    public void setTipoNotificacionUsuarioUsuarioDireccionCentro(int tipoNotificacionUsuarioUsuarioDireccionCentro) {
        this.tipoNotificacionUsuarioUsuarioDireccionCentro = tipoNotificacionUsuarioUsuarioDireccionCentro;
    }

    public void setTipoNotificacionUsuarioUsuarioDireccionImageMapHereMaps(int tipoNotificacionUsuarioUsuarioDireccionImageMapHereMaps) {
        this.tipoNotificacionUsuarioUsuarioDireccionImageMapHereMaps = tipoNotificacionUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public void setTipoNotificacionUsuarioUsuarioDireccionPoblacion(int tipoNotificacionUsuarioUsuarioDireccionPoblacion) {
        this.tipoNotificacionUsuarioUsuarioDireccionPoblacion = tipoNotificacionUsuarioUsuarioDireccionPoblacion;
    }

    public void setTipoNotificacionUsuarioUsuarioDireccionZonaHoraria(int tipoNotificacionUsuarioUsuarioDireccionZonaHoraria) {
        this.tipoNotificacionUsuarioUsuarioDireccionZonaHoraria = tipoNotificacionUsuarioUsuarioDireccionZonaHoraria;
    }

    public void setTipoNotificacionUsuarioUsuarioEstadoUsuario(int tipoNotificacionUsuarioUsuarioEstadoUsuario) {
        this.tipoNotificacionUsuarioUsuarioEstadoUsuario = tipoNotificacionUsuarioUsuarioEstadoUsuario;
    }

    public void setTipoNotificacionUsuarioUsuarioGenero(int tipoNotificacionUsuarioUsuarioGenero) {
        this.tipoNotificacionUsuarioUsuarioGenero = tipoNotificacionUsuarioUsuarioGenero;
    }

    public void setTipoNotificacionUsuarioUsuarioPoblacionFestivos(int tipoNotificacionUsuarioUsuarioPoblacionFestivos) {
        this.tipoNotificacionUsuarioUsuarioPoblacionFestivos = tipoNotificacionUsuarioUsuarioPoblacionFestivos;
    }

    public void setTipoNotificacionUsuarioUsuarioPoblacionFestivosProvincia(int tipoNotificacionUsuarioUsuarioPoblacionFestivosProvincia) {
        this.tipoNotificacionUsuarioUsuarioPoblacionFestivosProvincia = tipoNotificacionUsuarioUsuarioPoblacionFestivosProvincia;
    }

    public void setTipoNotificacionUsuarioUsuarioPuntuacion(int tipoNotificacionUsuarioUsuarioPuntuacion) {
        this.tipoNotificacionUsuarioUsuarioPuntuacion = tipoNotificacionUsuarioUsuarioPuntuacion;
    }
//endregion
}
