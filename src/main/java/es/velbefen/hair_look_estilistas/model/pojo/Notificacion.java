/*
 * Holds one notification as a plain data carrier with no logic of its own: a title and message,
 * the linked Usuario and TipoNotificacion objects, a seen flag, a registration number, and
 * creation and modification timestamps kept as text. It also holds a long run of int fields named
 * after records related to the user, the user's centre and the user's address. Each field has a
 * getter and a setter that read or write it directly, so callers may fill it in any order and only
 * in part. Nothing is validated, derived or kept consistent between fields, and getId and setId
 * replace the POJO versions.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/*Clase que describe nuestra notificación*/
public class Notificacion extends POJO {

    // Atributos
    private int id;
    /**
     * Held by reference, so nothing here copies the Usuario. It is also not tied to the int
     * notificacionUsuario below, and setting one leaves the other as it was.
     */
    private Usuario usuario;
    private String title;
    private String message;
    /**
     * The object form of the notification type stays null until setTipoNotificacion runs, and it
     * is independent of notificacionTipoNotificacion.
     */
    private TipoNotificacion tipoNotificacion;
    /**
     * A plain int that defaults to 0, so an unset value reads back as 0; no range is checked.
     */
    private int registrationId;
    /**
     * getVisto returns false on a fresh instance until setVisto(true) is called.
     */
    private boolean visto;
    /**
     * Both timestamps are kept as raw text, and no format is parsed or enforced, so a caller
     * comparing them must know the format the producer used.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Each int field from here on is independent of the others. All default to 0, and nothing here
     * fills them from usuario or tipoNotificacion, so a reader cannot tell an unset value from a
     * stored 0.
     */
    private int notificacionTipoNotificacion;
    private int notificacionUsuario;
    private int notificacionUsuarioCategoriaUsuario;
    private int notificacionUsuarioCentro;
    private int notificacionUsuarioCentroFavicon;
    private int notificacionUsuarioCentroImageCover;
    private int notificacionUsuarioCentroLogotipo;
    private int notificacionUsuarioCentroLogotipoTitulo;
    private int notificacionUsuarioCentroTarifa;
    private int notificacionUsuarioDireccion;
    private int notificacionUsuarioDireccionCentro;
    private int notificacionUsuarioDireccionImageMapHereMaps;
    private int notificacionUsuarioDireccionPoblacion;
    private int notificacionUsuarioDireccionZonaHoraria;
    private int notificacionUsuarioEstadoUsuario;
    private int notificacionUsuarioGenero;
    private int notificacionUsuarioImageProfile;
    private int notificacionUsuarioPoblacionFestivos;
    private int notificacionUsuarioPoblacionFestivosProvincia;
    private int notificacionUsuarioPuntuacion;

    // Métodos que acceden a los atributos

    @Override
    public int getId() {
        // Returns the value stored by setId in this class's own id field.
        return id;
    }

    public Usuario getUsuario() {
        // Returns the same Usuario instance passed to setUsuario, or null if none was set, so
        // changes made to that object are visible to everyone holding it.
        return usuario;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public TipoNotificacion getTipoNotificacion() {
        return tipoNotificacion;
    }

    public int getRegistrationId() {
        return registrationId;
    }

    public boolean getVisto() {
        return visto;
    }

    public String getDateCreated() {
        // Returns the text exactly as given to setDateCreated, or null when it was never set.
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getNotificacionTipoNotificacion() {
        return notificacionTipoNotificacion;
    }

    public int getNotificacionUsuario() {
        // Reads only the int field and is not derived from getUsuario().
        return notificacionUsuario;
    }

    public int getNotificacionUsuarioCategoriaUsuario() {
        return notificacionUsuarioCategoriaUsuario;
    }

    public int getNotificacionUsuarioImageProfile() {
        return notificacionUsuarioImageProfile;
    }

    public int getNotificacionUsuarioCentro() {
        return notificacionUsuarioCentro;
    }

    public int getNotificacionUsuarioCentroFavicon() {
        return notificacionUsuarioCentroFavicon;
    }

    public int getNotificacionUsuarioCentroImageCover() {
        return notificacionUsuarioCentroImageCover;
    }

    public int getNotificacionUsuarioCentroLogotipo() {
        return notificacionUsuarioCentroLogotipo;
    }

    public int getNotificacionUsuarioCentroLogotipoTitulo() {
        return notificacionUsuarioCentroLogotipoTitulo;
    }

    public int getNotificacionUsuarioCentroTarifa() {
        return notificacionUsuarioCentroTarifa;
    }

    public int getNotificacionUsuarioDireccion() {
        return notificacionUsuarioDireccion;
    }

    public int getNotificacionUsuarioDireccionCentro() {
        return notificacionUsuarioDireccionCentro;
    }

    public int getNotificacionUsuarioDireccionImageMapHereMaps() {
        return notificacionUsuarioDireccionImageMapHereMaps;
    }

    public int getNotificacionUsuarioDireccionPoblacion() {
        return notificacionUsuarioDireccionPoblacion;
    }

    public int getNotificacionUsuarioDireccionZonaHoraria() {
        return notificacionUsuarioDireccionZonaHoraria;
    }

    public int getNotificacionUsuarioEstadoUsuario() {
        return notificacionUsuarioEstadoUsuario;
    }

    public int getNotificacionUsuarioGenero() {
        return notificacionUsuarioGenero;
    }

    public int getNotificacionUsuarioPoblacionFestivos() {
        return notificacionUsuarioPoblacionFestivos;
    }

    public int getNotificacionUsuarioPoblacionFestivosProvincia() {
        return notificacionUsuarioPoblacionFestivosProvincia;
    }

    public int getNotificacionUsuarioPuntuacion() {
        return notificacionUsuarioPuntuacion;
    }

    // Métodos que modifican los atributos

    @Override
    public void setId(int id) {
        // Overrides the POJO setter so the id lands in this class's field, which getId reads back.
        this.id = id;
    }

    public void setUsuario(Usuario usuario) {
        // Stores the reference as given, null included, and notificacionUsuario is not updated to
        // match.
        this.usuario = usuario;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTipoNotificacion(TipoNotificacion tipoNotificacion) {
        // Stores the reference as given, and notificacionTipoNotificacion keeps whatever it held
        // before.
        this.tipoNotificacion = tipoNotificacion;
    }

    public void setRegistrationId(int registrationId) {
        this.registrationId = registrationId;
    }

    public void setVisto(boolean visto) {
        // Overwrites the flag either way, so a second call with the same value changes nothing.
        this.visto = visto;
    }

    public void setDateCreated(String dateCreated) {
        // Accepts any text or null without checking it.
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        // Not updated when other setters run, so callers must set the modification time
        // themselves.
        this.dateModified = dateModified;
    }

    public void setNotificacionTipoNotificacion(int notificacionTipoNotificacion) {
        this.notificacionTipoNotificacion = notificacionTipoNotificacion;
    }

    public void setNotificacionUsuario(int notificacionUsuario) {
        // Sets only the int, and the Usuario object from setUsuario is left as it was.
        this.notificacionUsuario = notificacionUsuario;
    }

    public void setNotificacionUsuarioCategoriaUsuario(int notificacionUsuarioCategoriaUsuario) {
        this.notificacionUsuarioCategoriaUsuario = notificacionUsuarioCategoriaUsuario;
    }

    public void setNotificacionUsuarioImageProfile(int notificacionUsuarioImageProfile) {
        this.notificacionUsuarioImageProfile = notificacionUsuarioImageProfile;
    }

    public void setNotificacionUsuarioCentro(int notificacionUsuarioCentro) {
        this.notificacionUsuarioCentro = notificacionUsuarioCentro;
    }

    public void setNotificacionUsuarioCentroFavicon(int notificacionUsuarioCentroFavicon) {
        this.notificacionUsuarioCentroFavicon = notificacionUsuarioCentroFavicon;
    }

    public void setNotificacionUsuarioCentroImageCover(int notificacionUsuarioCentroImageCover) {
        this.notificacionUsuarioCentroImageCover = notificacionUsuarioCentroImageCover;
    }

    public void setNotificacionUsuarioCentroLogotipo(int notificacionUsuarioCentroLogotipo) {
        this.notificacionUsuarioCentroLogotipo = notificacionUsuarioCentroLogotipo;
    }

    public void setNotificacionUsuarioCentroLogotipoTitulo(int notificacionUsuarioCentroLogotipoTitulo) {
        this.notificacionUsuarioCentroLogotipoTitulo = notificacionUsuarioCentroLogotipoTitulo;
    }

    public void setNotificacionUsuarioCentroTarifa(int notificacionUsuarioCentroTarifa) {
        this.notificacionUsuarioCentroTarifa = notificacionUsuarioCentroTarifa;
    }

    public void setNotificacionUsuarioDireccion(int notificacionUsuarioDireccion) {
        this.notificacionUsuarioDireccion = notificacionUsuarioDireccion;
    }

    public void setNotificacionUsuarioDireccionCentro(int notificacionUsuarioDireccionCentro) {
        this.notificacionUsuarioDireccionCentro = notificacionUsuarioDireccionCentro;
    }

    public void setNotificacionUsuarioDireccionImageMapHereMaps(int notificacionUsuarioDireccionImageMapHereMaps) {
        this.notificacionUsuarioDireccionImageMapHereMaps = notificacionUsuarioDireccionImageMapHereMaps;
    }

    public void setNotificacionUsuarioDireccionPoblacion(int notificacionUsuarioDireccionPoblacion) {
        this.notificacionUsuarioDireccionPoblacion = notificacionUsuarioDireccionPoblacion;
    }

    public void setNotificacionUsuarioDireccionZonaHoraria(int notificacionUsuarioDireccionZonaHoraria) {
        this.notificacionUsuarioDireccionZonaHoraria = notificacionUsuarioDireccionZonaHoraria;
    }

    public void setNotificacionUsuarioEstadoUsuario(int notificacionUsuarioEstadoUsuario) {
        this.notificacionUsuarioEstadoUsuario = notificacionUsuarioEstadoUsuario;
    }

    public void setNotificacionUsuarioGenero(int notificacionUsuarioGenero) {
        this.notificacionUsuarioGenero = notificacionUsuarioGenero;
    }

    public void setNotificacionUsuarioPoblacionFestivos(int notificacionUsuarioPoblacionFestivos) {
        this.notificacionUsuarioPoblacionFestivos = notificacionUsuarioPoblacionFestivos;
    }

    public void setNotificacionUsuarioPoblacionFestivosProvincia(int notificacionUsuarioPoblacionFestivosProvincia) {
        this.notificacionUsuarioPoblacionFestivosProvincia = notificacionUsuarioPoblacionFestivosProvincia;
    }

    public void setNotificacionUsuarioPuntuacion(int notificacionUsuarioPuntuacion) {
        // Like every int setter here, it stores any value, negatives and 0 included.
        this.notificacionUsuarioPuntuacion = notificacionUsuarioPuntuacion;
    }
}
