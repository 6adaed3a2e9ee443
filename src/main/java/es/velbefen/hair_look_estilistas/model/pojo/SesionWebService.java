/*
 * Stores data about one session as a mutable bean: session and registration identifiers, a started
 * flag, three date strings, a Usuario reference, a block of int fields prefixed
 * sesionWebServiceUsuario, two record dates and its own id. Each getter returns its field
 * unchanged and each setter overwrites it without any check. The started flag, the dates and the
 * ints are all separate state, so setting one never changes another and keeping them consistent
 * falls to the caller. New instances start with null strings and reference, false for the flag and
 * 0 for every int, id included.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Clase para generar un POJO de sesión del usuario.
 */
public class SesionWebService extends POJO {

	/**
	 * Both identifiers are free-form strings with no format or emptiness check; each is null until
	 * its setter runs.
	 */
	private String sessionId;
	private String registrationId;
	
	/**
	 * False until setSesionIniciada(true) is called; nothing else in the class changes it.
	 */
	private boolean sesionIniciada;
	
	/**
	 * The three session dates are raw strings with no parsing, so ordering or format between them
	 * is not enforced here.
	 */
	private String fechaInicioSesion;
	private String fechaCierreSesion;
	private String fechaUltimaPeticion;
	/**
	 * Null until setUsuario is called, and never filled from the sesionWebServiceUsuario int
	 * fields.
	 */
	private Usuario usuario;
	
	/**
	 * These ints start at 0 and keep it until set, so 0 means either unset or explicitly zero;
	 * none are derived from usuario.
	 */
	private int sesionWebServiceUsuario;
	private int sesionWebServiceUsuarioCategoriaUsuario;
	private int sesionWebServiceUsuarioImageProfile;
	private int sesionWebServiceUsuarioCentro;
	private int sesionWebServiceUsuarioCentroFavicon;
	private int sesionWebServiceUsuarioCentroImageCover;
	private int sesionWebServiceUsuarioCentroLogotipo;
	private int sesionWebServiceUsuarioCentroLogotipoTitulo;
	private int sesionWebServiceUsuarioCentroTarifa;
	private int sesionWebServiceUsuarioDireccion;
	private int sesionWebServiceUsuarioDireccionCentro;
	private int sesionWebServiceUsuarioDireccionImageMapHereMaps;
	private int sesionWebServiceUsuarioDireccionPoblacion;
	private int sesionWebServiceUsuarioDireccionZonaHoraria;
	private int sesionWebServiceUsuarioEstadoUsuario;
	private int sesionWebServiceUsuarioGenero;
	private int sesionWebServiceUsuarioPoblacionFestivos;
	private int sesionWebServiceUsuarioPoblacionFestivosProvincia;
	private int sesionWebServiceUsuarioPuntuacion;



	private String dateCreated;
	private String dateModified;
	/**
	 * Backing field for the overridden getId and setId; 0 until setId is called.
	 */
	private int id;

	/**
	 * @return The id
	 */
	@Override
	public int getId() {
		// Returns this class's own id field rather than anything POJO might hold, so only setId on
		// this class changes the result.
		return id;
	}

	/**
	 * @return The sessionId
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * @return The registrationId
	 */
	public String getRegistrationId() {
		return registrationId;
	}

	/**
	 * @return The sesionIniciada
	 */
	public boolean getSesionIniciada() {
		// Reports the stored flag only; it does not look at fechaInicioSesion or fechaCierreSesion
		// to decide.
		return sesionIniciada;
	}

	/**
	 * @return The fechaInicioSesion
	 */
	public String getFechaInicioSesion() {
		return fechaInicioSesion;
	}

	/**
	 * @return The fechaCierreSesion
	 */
	public String getFechaCierreSesion() {
		// Null until set, whatever the value of sesionIniciada; a closed-session date does not
		// clear the flag.
		return fechaCierreSesion;
	}

	/**
	 * @return The fechaUltimaPeticion
	 */
	public String getFechaUltimaPeticion() {
		// Returns the stored string; nothing here refreshes it when other fields change.
		return fechaUltimaPeticion;
	}

	/**
	 * @return The usuario
	 */
	public Usuario getUsuario() {
		// Same reference passed to setUsuario, not a copy, so edits to it show here too.
		return usuario;
	}

	/**
	 * @return The dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @return The dateModified
	 */
	public String getDateModified() {
		return dateModified;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuario
     */
	public int getSesionWebServiceUsuario() {
		// Reads only the int field; after setUsuario(u) alone this still returns 0.
		return sesionWebServiceUsuario;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioCategoriaUsuario
     */
	public int getSesionWebServiceUsuarioCategoriaUsuario() {
		return sesionWebServiceUsuarioCategoriaUsuario;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioImageProfile
     */
	public int getSesionWebServiceUsuarioImageProfile() {
		return sesionWebServiceUsuarioImageProfile;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioCentro
     */
	public int getSesionWebServiceUsuarioCentro() {
		return sesionWebServiceUsuarioCentro;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioCentroFavicon
     */
	public int getSesionWebServiceUsuarioCentroFavicon() {
		return sesionWebServiceUsuarioCentroFavicon;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioCentroImageCover
     */
	public int getSesionWebServiceUsuarioCentroImageCover() {
		return sesionWebServiceUsuarioCentroImageCover;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioCentroLogotipo
     */
	public int getSesionWebServiceUsuarioCentroLogotipo() {
		return sesionWebServiceUsuarioCentroLogotipo;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioCentroLogotipoTitulo
     */
	public int getSesionWebServiceUsuarioCentroLogotipoTitulo() {
		return sesionWebServiceUsuarioCentroLogotipoTitulo;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioCentroTarifa
     */
	public int getSesionWebServiceUsuarioCentroTarifa() {
		return sesionWebServiceUsuarioCentroTarifa;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioDireccion
     */
	public int getSesionWebServiceUsuarioDireccion() {
		// Stored int returned as given; it is not checked against any address data in usuario.
		return sesionWebServiceUsuarioDireccion;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioDireccionCentro
     */
	public int getSesionWebServiceUsuarioDireccionCentro() {
		return sesionWebServiceUsuarioDireccionCentro;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioDireccionImageMapHereMaps
     */
	public int getSesionWebServiceUsuarioDireccionImageMapHereMaps() {
		return sesionWebServiceUsuarioDireccionImageMapHereMaps;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioDireccionPoblacion
     */
	public int getSesionWebServiceUsuarioDireccionPoblacion() {
		return sesionWebServiceUsuarioDireccionPoblacion;
	}

	/**
	 *
	 * @return sesionWebServiceUsuarioDireccionZonaHoraria
     */
	public int getSesionWebServiceUsuarioDireccionZonaHoraria() {
		return sesionWebServiceUsuarioDireccionZonaHoraria;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioEstadoUsuario
     */
	public int getSesionWebServiceUsuarioEstadoUsuario() {
		return sesionWebServiceUsuarioEstadoUsuario;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioGenero
     */
	public int getSesionWebServiceUsuarioGenero() {
		return sesionWebServiceUsuarioGenero;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioPoblacionFestivos
     */
	public int getSesionWebServiceUsuarioPoblacionFestivos() {
		return sesionWebServiceUsuarioPoblacionFestivos;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioPoblacionFestivosProvincia
     */
	public int getSesionWebServiceUsuarioPoblacionFestivosProvincia() {
		return sesionWebServiceUsuarioPoblacionFestivosProvincia;
	}

	/**
	 *
	 * @return The sesionWebServiceUsuarioPuntuacion
     */
	public int getSesionWebServiceUsuarioPuntuacion() {
		// Last getter; like the others it returns the raw value, which may be negative since
		// setters accept any int.
		return sesionWebServiceUsuarioPuntuacion;
	}



	/**
	 * @param id
	 *            The id
	 */
	@Override
	public void setId(int id) {
		// Writes the id field that getId reads, so a value set here comes straight back from
		// getId(); for example, setId(7) then getId() returns 7.
		this.id = id;
	}

	/**
	 * @param sessionId
	 *            The sessionId
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * @param registrationId
	 *            The registrationId
	 */
	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	/**
	 * @param sesionIniciada
	 *            The sesionIniciada
	 */
	public void setSesionIniciada(boolean sesionIniciada) {
		// Sets only the flag; the session dates are left as they were, so callers that mark a
		// session started or ended must also set the matching date.
		this.sesionIniciada = sesionIniciada;
	}

	/**
	 * @param fechaInicioSesion
	 *            The fechaInicioSesion
	 */
	public void setFechaInicioSesion(String fechaInicioSesion) {
		// Any string is accepted, null included; no check against fechaCierreSesion is made.
		this.fechaInicioSesion = fechaInicioSesion;
	}

	/**
	 * @param fechaCierreSesion
	 *            The fechaCierreSesion
	 */
	public void setFechaCierreSesion(String fechaCierreSesion) {
		this.fechaCierreSesion = fechaCierreSesion;
	}

	/**
	 * @param fechaUltimaPeticion
	 *            The fechaUltimaPeticion
	 */
	public void setFechaUltimaPeticion(String fechaUltimaPeticion) {
		// Overwrites the last-request date with whatever string is passed; nothing updates it
		// automatically.
		this.fechaUltimaPeticion = fechaUltimaPeticion;
	}

	/**
	 * @param usuario
	 *            The usuario
	 */
	public void setUsuario(Usuario usuario) {
		// Stores the given reference directly with no null check, and leaves every
		// sesionWebServiceUsuario int unchanged.
		this.usuario = usuario;
	}

	/**
	 * @param dateCreated
	 *            The dateCreated
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @param dateModified
	 *            The dateModified
	 */
	public void setDateModified(String dateModified) {
		// Independent of setDateCreated; neither record date is updated by the other setters.
		this.dateModified = dateModified;
	}

	/**
	 *
	 * @param sesionWebServiceUsuario The sesionWebServiceUsuario
     */
	public void setSesionWebServiceUsuario(int sesionWebServiceUsuario) {
		// Plain assignment of any int; it does not replace or check the usuario reference.
		this.sesionWebServiceUsuario = sesionWebServiceUsuario;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioCategoriaUsuario The sesionWebServiceUsuarioCategoriaUsuario
     */
	public void setSesionWebServiceUsuarioCategoriaUsuario(int sesionWebServiceUsuarioCategoriaUsuario) {
		this.sesionWebServiceUsuarioCategoriaUsuario = sesionWebServiceUsuarioCategoriaUsuario;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioImageProfile The sesionWebServiceUsuarioImageProfile
     */
	public void setSesionWebServiceUsuarioImageProfile(int sesionWebServiceUsuarioImageProfile){
		this.sesionWebServiceUsuarioImageProfile = sesionWebServiceUsuarioImageProfile;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioCentro The sesionWebServiceUsuarioCentro
     */
	public void setSesionWebServiceUsuarioCentro (int sesionWebServiceUsuarioCentro) {
		this.sesionWebServiceUsuarioCentro = sesionWebServiceUsuarioCentro;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioCentroFavicon The sesionWebServiceUsuarioCentroFavicon
     */
	public void setSesionWebServiceUsuarioCentroFavicon(int sesionWebServiceUsuarioCentroFavicon) {
		this.sesionWebServiceUsuarioCentroFavicon = sesionWebServiceUsuarioCentroFavicon;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioCentroImageCover The sesionWebServiceUsuarioCentroImageCover
     */
	public void setSesionWebServiceUsuarioCentroImageCover(int sesionWebServiceUsuarioCentroImageCover) {
		this.sesionWebServiceUsuarioCentroImageCover = sesionWebServiceUsuarioCentroImageCover;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioCentroLogotipo The sesionWebServiceUsuarioCentroLogotipo
     */
	public void setSesionWebServiceUsuarioCentroLogotipo(int sesionWebServiceUsuarioCentroLogotipo) {
		this.sesionWebServiceUsuarioCentroLogotipo = sesionWebServiceUsuarioCentroLogotipo;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioCentroLogotipoTitulo The sesionWebServiceUsuarioCentroLogotipoTitulo
     */
	public void setSesionWebServiceUsuarioCentroLogotipoTitulo(int sesionWebServiceUsuarioCentroLogotipoTitulo) {
		this.sesionWebServiceUsuarioCentroLogotipoTitulo = sesionWebServiceUsuarioCentroLogotipoTitulo;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioCentroTarifa The sesionWebServiceUsuarioCentroTarifa
     */
	public void setSesionWebServiceUsuarioCentroTarifa(int sesionWebServiceUsuarioCentroTarifa) {
		this.sesionWebServiceUsuarioCentroTarifa = sesionWebServiceUsuarioCentroTarifa;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioDireccion The sesionWebServiceUsuarioDireccion
     */
	public void setSesionWebServiceUsuarioDireccion(int sesionWebServiceUsuarioDireccion) {
		this.sesionWebServiceUsuarioDireccion = sesionWebServiceUsuarioDireccion;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioDireccionCentro The sesionWebServiceUsuarioDireccionCentro
     */
	public void setSesionWebServiceUsuarioDireccionCentro(int sesionWebServiceUsuarioDireccionCentro) {
		this.sesionWebServiceUsuarioDireccionCentro = sesionWebServiceUsuarioDireccionCentro;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioDireccionImageMapHereMaps The sesionWebServiceUsuarioDireccionImageMapHereMaps
     */
	public void setSesionWebServiceUsuarioDireccionImageMapHereMaps(int sesionWebServiceUsuarioDireccionImageMapHereMaps) {
		this.sesionWebServiceUsuarioDireccionImageMapHereMaps = sesionWebServiceUsuarioDireccionImageMapHereMaps;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioDireccionPoblacion The sesionWebServiceUsuarioDireccionPoblacion
     */
	public void setSesionWebServiceUsuarioDireccionPoblacion(int sesionWebServiceUsuarioDireccionPoblacion) {
		this.sesionWebServiceUsuarioDireccionPoblacion = sesionWebServiceUsuarioDireccionPoblacion;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioDireccionZonaHoraria The sesionWebServiceUsuarioDireccionZonaHoraria
     */
	public void setSesionWebServiceUsuarioDireccionZonaHoraria(int sesionWebServiceUsuarioDireccionZonaHoraria) {
		this.sesionWebServiceUsuarioDireccionZonaHoraria = sesionWebServiceUsuarioDireccionZonaHoraria;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioEstadoUsuario The sesionWebServiceUsuarioEstadoUsuario
     */
	public void setSesionWebServiceUsuarioEstadoUsuario(int sesionWebServiceUsuarioEstadoUsuario) {
		this.sesionWebServiceUsuarioEstadoUsuario = sesionWebServiceUsuarioEstadoUsuario;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioGenero The sesionWebServiceUsuarioGenero
     */
	public void setSesionWebServiceUsuarioGenero(int sesionWebServiceUsuarioGenero) {
		this.sesionWebServiceUsuarioGenero = sesionWebServiceUsuarioGenero;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioPoblacionFestivos The sesionWebServiceUsuarioPoblacionFestivos
     */
	public void setSesionWebServiceUsuarioPoblacionFestivos(int sesionWebServiceUsuarioPoblacionFestivos) {
		this.sesionWebServiceUsuarioPoblacionFestivos = sesionWebServiceUsuarioPoblacionFestivos;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioPoblacionFestivosProvincia The sesionWebServiceUsuarioPoblacionFestivosProvincia
     */
	public void setSesionWebServiceUsuarioPoblacionFestivosProvincia(int sesionWebServiceUsuarioPoblacionFestivosProvincia) {
		this.sesionWebServiceUsuarioPoblacionFestivosProvincia = sesionWebServiceUsuarioPoblacionFestivosProvincia;
	}

	/**
	 *
	 * @param sesionWebServiceUsuarioPuntuacion The sesionWebServiceUsuarioPuntuacion
     */
	public void setSesionWebServiceUsuarioPuntuacion(int sesionWebServiceUsuarioPuntuacion) {
		// Last setter; like every setter here it only assigns its field and does not touch related
		// fields.
		this.sesionWebServiceUsuarioPuntuacion = sesionWebServiceUsuarioPuntuacion;
	}

}
