/*
 * Holds one user-to-schedule assignment as a mutable bean: from/to time strings, an int prioridad,
 * creation and modification stamps, linked Usuario and Horario objects, and a long list of int
 * fields named after the Horario chain and the Usuario chain. Every method reads or writes a
 * single field with no validation or conversion, so calls can come in any order. The linked
 * objects and their int counterparts are separate storage that nothing in the class synchronises;
 * code that fills one side must fill the other itself if both are read later.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HorarioUsuario extends POJO {
    private int id;
    /**
     * Kept as raw strings: no format is enforced, and desde may hold a later value than hasta
     * without complaint; both begin null.
     */
    private String desde;
    private String hasta;
    /**
     * Neither stamp is set automatically, so any other setter call leaves dateModified as it was.
     */
    private String dateCreated;
    private String dateModified;

    /**
     * Each line pairs an object with an int under a related name; the object starts null and the
     * int 0, and neither setter touches the other field.
     */
    private Usuario usuario; private int horarioUsuarioUsuario;
    private Horario horario; private int horarioUsuarioHorario;

    /**
     * These ints carry the same suffixes as the Centro group in HorarioDia, but are held under
     * this class's own prefix and filled only through their own setters.
     */
    private int horarioUsuarioHorarioCentro;
    private int horarioUsuarioHorarioCentroTarifa;
    private int horarioUsuarioHorarioCentroImageCover;
    private int horarioUsuarioHorarioCentroFavicon;
    private int horarioUsuarioHorarioCentroLogotipo;
    private int horarioUsuarioHorarioCentroLogotipoTitulo;

    /**
     * Ints named along the Usuario then Direccion path; setUsuario leaves all of them at their
     * current value.
     */
    private int horarioUsuarioUsuarioDireccion;
    private int horarioUsuarioUsuarioDireccionCentro;
    private int horarioUsuarioUsuarioDireccionZonaHoraria;
    private int horarioUsuarioUsuarioDireccionPoblacion;
    private int horarioUsuarioUsuarioDireccionImageMapHereMaps;

    /**
     * The remaining Usuario-prefixed ints include a second Centro group, stored apart from the
     * Horario Centro group above, so the two groups may hold different values.
     */
    private int horarioUsuarioUsuarioGenero;
    private int horarioUsuarioUsuarioImageProfile;
    private int horarioUsuarioUsuarioPoblacionFestivos;
    private int horarioUsuarioUsuarioPoblacionFestivosProvincia;
    private int horarioUsuarioUsuarioEstadoUsuario;
    private int horarioUsuarioUsuarioCategoriaUsuario;
    private int horarioUsuarioUsuarioCentro;
    private int horarioUsuarioUsuarioCentroTarifa;
    private int horarioUsuarioUsuarioCentroImageCover;
    private int horarioUsuarioUsuarioCentroFavicon;
    private int horarioUsuarioUsuarioCentroLogotipo;
    private int horarioUsuarioUsuarioCentroLogotipoTitulo;
    private int horarioUsuarioUsuarioPuntuacion;

    /**
     * Plain int with no range or ordering rule in this class; it stays 0 until setPrioridad runs,
     * so code reading it cannot tell an unset value from a stored 0.
     */
    private int prioridad;
    /**
     * Overrides the POJO accessor, so generic code handling POJO values reads this id.
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns the linked Horario, which stays null unless setHorario was called; the int
     * horarioUsuarioHorario is a separate read.
     */
    public Horario getHorario() {
        return horario;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public String getDesde() {
        return desde;
    }

    public String getHasta() {
        return hasta;
    }

    /**
     * Returns the stored value only; no ordering among entries is computed here.
     */
    public int getPrioridad() {
        return prioridad;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Reads the int copy only and never looks at the Horario object, so it returns 0 when only
     * setHorario was used.
     */
    public int getHorarioUsuarioHorario() {
        return horarioUsuarioHorario;
    }

    public int getHorarioUsuarioHorarioCentro() {
        return horarioUsuarioHorarioCentro;
    }

    public int getHorarioUsuarioHorarioCentroFavicon() {
        return horarioUsuarioHorarioCentroFavicon;
    }

    public int getHorarioUsuarioHorarioCentroImageCover() {
        return horarioUsuarioHorarioCentroImageCover;
    }

    public int getHorarioUsuarioHorarioCentroLogotipo() {
        return horarioUsuarioHorarioCentroLogotipo;
    }

    public int getHorarioUsuarioHorarioCentroLogotipoTitulo() {
        return horarioUsuarioHorarioCentroLogotipoTitulo;
    }

    public int getHorarioUsuarioHorarioCentroTarifa() {
        return horarioUsuarioHorarioCentroTarifa;
    }

    /**
     * Likewise returns the int field, never derived from getUsuario().
     */
    public int getHorarioUsuarioUsuario() {
        return horarioUsuarioUsuario;
    }

    public int getHorarioUsuarioUsuarioCategoriaUsuario() {
        return horarioUsuarioUsuarioCategoriaUsuario;
    }

    public int getHorarioUsuarioUsuarioImageProfile() {
        return horarioUsuarioUsuarioImageProfile;
    }

    public int getHorarioUsuarioUsuarioCentro() {
        return horarioUsuarioUsuarioCentro;
    }

    public int getHorarioUsuarioUsuarioCentroFavicon() {
        return horarioUsuarioUsuarioCentroFavicon;
    }

    public int getHorarioUsuarioUsuarioCentroImageCover() {
        return horarioUsuarioUsuarioCentroImageCover;
    }

    public int getHorarioUsuarioUsuarioCentroLogotipo() {
        return horarioUsuarioUsuarioCentroLogotipo;
    }

    public int getHorarioUsuarioUsuarioCentroLogotipoTitulo() {
        return horarioUsuarioUsuarioCentroLogotipoTitulo;
    }

    public int getHorarioUsuarioUsuarioCentroTarifa() {
        return horarioUsuarioUsuarioCentroTarifa;
    }

    public int getHorarioUsuarioUsuarioDireccion() {
        return horarioUsuarioUsuarioDireccion;
    }

    public int getHorarioUsuarioUsuarioDireccionCentro() {
        return horarioUsuarioUsuarioDireccionCentro;
    }

    public int getHorarioUsuarioUsuarioDireccionImageMapHereMaps() {
        return horarioUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public int getHorarioUsuarioUsuarioDireccionPoblacion() {
        return horarioUsuarioUsuarioDireccionPoblacion;
    }

    public int getHorarioUsuarioUsuarioDireccionZonaHoraria() {
        return horarioUsuarioUsuarioDireccionZonaHoraria;
    }

    public int getHorarioUsuarioUsuarioEstadoUsuario() {
        return horarioUsuarioUsuarioEstadoUsuario;
    }

    public int getHorarioUsuarioUsuarioGenero() {
        return horarioUsuarioUsuarioGenero;
    }

    public int getHorarioUsuarioUsuarioPoblacionFestivos() {
        return horarioUsuarioUsuarioPoblacionFestivos;
    }

    public int getHorarioUsuarioUsuarioPoblacionFestivosProvincia() {
        return horarioUsuarioUsuarioPoblacionFestivosProvincia;
    }

    public int getHorarioUsuarioUsuarioPuntuacion() {
        return horarioUsuarioUsuarioPuntuacion;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Does not update horarioUsuarioHorario or any Horario-prefixed int; set those too if they
     * must match.
     */
    public void setHorario(Horario horario) {
        this.horario = horario;
    }

    /**
     * Same for the user: horarioUsuarioUsuario and every Usuario-prefixed int keep their old
     * values.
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

    /**
     * Any int is accepted, negative included, since nothing checks the argument.
     */
    public void setPrioridad(int prioridad) {
        this.prioridad = prioridad;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Must be called explicitly after changes; no other setter refreshes this stamp.
     */
    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setHorarioUsuarioHorario(int horarioUsuarioHorario) {
        this.horarioUsuarioHorario = horarioUsuarioHorario;
    }

    public void setHorarioUsuarioHorarioCentro(int horarioUsuarioHorarioCentro) {
        this.horarioUsuarioHorarioCentro = horarioUsuarioHorarioCentro;
    }

    public void setHorarioUsuarioHorarioCentroFavicon(int horarioUsuarioHorarioCentroFavicon) {
        this.horarioUsuarioHorarioCentroFavicon = horarioUsuarioHorarioCentroFavicon;
    }

    public void setHorarioUsuarioHorarioCentroImageCover(int horarioUsuarioHorarioCentroImageCover) {
        this.horarioUsuarioHorarioCentroImageCover = horarioUsuarioHorarioCentroImageCover;
    }

    public void setHorarioUsuarioHorarioCentroLogotipo(int horarioUsuarioHorarioCentroLogotipo) {
        this.horarioUsuarioHorarioCentroLogotipo = horarioUsuarioHorarioCentroLogotipo;
    }

    public void setHorarioUsuarioHorarioCentroLogotipoTitulo(int horarioUsuarioHorarioCentroLogotipoTitulo) {
        this.horarioUsuarioHorarioCentroLogotipoTitulo = horarioUsuarioHorarioCentroLogotipoTitulo;
    }

    public void setHorarioUsuarioHorarioCentroTarifa(int horarioUsuarioHorarioCentroTarifa) {
        this.horarioUsuarioHorarioCentroTarifa = horarioUsuarioHorarioCentroTarifa;
    }

    /**
     * Writes only the int; getUsuario() keeps returning whatever object was set before.
     */
    public void setHorarioUsuarioUsuario(int horarioUsuarioUsuario) {
        this.horarioUsuarioUsuario = horarioUsuarioUsuario;
    }

    public void setHorarioUsuarioUsuarioCategoriaUsuario(int horarioUsuarioUsuarioCategoriaUsuario) {
        this.horarioUsuarioUsuarioCategoriaUsuario = horarioUsuarioUsuarioCategoriaUsuario;
    }

    public void setHorarioUsuarioUsuarioImageProfile(int horarioUsuarioUsuarioImageProfile) {
        this.horarioUsuarioUsuarioImageProfile = horarioUsuarioUsuarioImageProfile;
    }

    public void setHorarioUsuarioUsuarioCentro(int horarioUsuarioUsuarioCentro) {
        this.horarioUsuarioUsuarioCentro = horarioUsuarioUsuarioCentro;
    }

    public void setHorarioUsuarioUsuarioCentroFavicon(int horarioUsuarioUsuarioCentroFavicon) {
        this.horarioUsuarioUsuarioCentroFavicon = horarioUsuarioUsuarioCentroFavicon;
    }

    public void setHorarioUsuarioUsuarioCentroImageCover(int horarioUsuarioUsuarioCentroImageCover) {
        this.horarioUsuarioUsuarioCentroImageCover = horarioUsuarioUsuarioCentroImageCover;
    }

    public void setHorarioUsuarioUsuarioCentroLogotipo(int horarioUsuarioUsuarioCentroLogotipo) {
        this.horarioUsuarioUsuarioCentroLogotipo = horarioUsuarioUsuarioCentroLogotipo;
    }

    public void setHorarioUsuarioUsuarioCentroLogotipoTitulo(int horarioUsuarioUsuarioCentroLogotipoTitulo) {
        this.horarioUsuarioUsuarioCentroLogotipoTitulo = horarioUsuarioUsuarioCentroLogotipoTitulo;
    }

    public void setHorarioUsuarioUsuarioCentroTarifa(int horarioUsuarioUsuarioCentroTarifa) {
        this.horarioUsuarioUsuarioCentroTarifa = horarioUsuarioUsuarioCentroTarifa;
    }

    /**
     * The Direccion ints are independent of each other too, so setting this one leaves the
     * Direccion Centro, Poblacion and related ints as they were.
     */
    public void setHorarioUsuarioUsuarioDireccion(int horarioUsuarioUsuarioDireccion) {
        this.horarioUsuarioUsuarioDireccion = horarioUsuarioUsuarioDireccion;
    }

    public void setHorarioUsuarioUsuarioDireccionCentro(int horarioUsuarioUsuarioDireccionCentro) {
        this.horarioUsuarioUsuarioDireccionCentro = horarioUsuarioUsuarioDireccionCentro;
    }

    public void setHorarioUsuarioUsuarioDireccionImageMapHereMaps(int horarioUsuarioUsuarioDireccionImageMapHereMaps) {
        this.horarioUsuarioUsuarioDireccionImageMapHereMaps = horarioUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public void setHorarioUsuarioUsuarioDireccionPoblacion(int horarioUsuarioUsuarioDireccionPoblacion) {
        this.horarioUsuarioUsuarioDireccionPoblacion = horarioUsuarioUsuarioDireccionPoblacion;
    }

    public void setHorarioUsuarioUsuarioDireccionZonaHoraria(int horarioUsuarioUsuarioDireccionZonaHoraria) {
        this.horarioUsuarioUsuarioDireccionZonaHoraria = horarioUsuarioUsuarioDireccionZonaHoraria;
    }

    public void setHorarioUsuarioUsuarioEstadoUsuario(int horarioUsuarioUsuarioEstadoUsuario) {
        this.horarioUsuarioUsuarioEstadoUsuario = horarioUsuarioUsuarioEstadoUsuario;
    }

    public void setHorarioUsuarioUsuarioGenero(int horarioUsuarioUsuarioGenero) {
        this.horarioUsuarioUsuarioGenero = horarioUsuarioUsuarioGenero;
    }

    public void setHorarioUsuarioUsuarioPoblacionFestivos(int horarioUsuarioUsuarioPoblacionFestivos) {
        this.horarioUsuarioUsuarioPoblacionFestivos = horarioUsuarioUsuarioPoblacionFestivos;
    }

    public void setHorarioUsuarioUsuarioPoblacionFestivosProvincia(int horarioUsuarioUsuarioPoblacionFestivosProvincia) {
        this.horarioUsuarioUsuarioPoblacionFestivosProvincia = horarioUsuarioUsuarioPoblacionFestivosProvincia;
    }

    /**
     * Last of the flattened int setters; like the others, it stores the argument as given and
     * leaves the linked Usuario object alone.
     */
    public void setHorarioUsuarioUsuarioPuntuacion(int horarioUsuarioUsuarioPuntuacion) {
        this.horarioUsuarioUsuarioPuntuacion = horarioUsuarioUsuarioPuntuacion;
    }

}
