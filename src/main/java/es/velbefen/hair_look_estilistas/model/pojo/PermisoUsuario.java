/*
 * Holds one permission entry that links a Module to a Usuario. It carries five boolean flags, four
 * free-form column strings, two date strings and twenty int fields, each with a plain getter and
 * setter. No method reads or changes anything but its own field, so the object keeps no rule
 * between fields, and callers may set them in any order. Whatever fills the object decides what
 * the values mean. The class declares no id field of its own, unlike Poblacion, which overrides
 * getId and setId.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class PermisoUsuario extends POJO {

    /**
     * Both references start as null until setModule or setUsuario runs. The setters store the
     * caller's object itself, not a copy, so later changes to that Module or Usuario show through
     * this permission.
     */
    private Module module;
    private Usuario usuario;

    /**
     * The five flags are independent primitives that start false, so a new object reports false
     * from every flag getter until each is set. Setting escritura to true leaves insertar,
     * actualizar and eliminar unchanged, and the reverse.
     */
    private boolean lectura;
    private boolean escritura;
    private boolean insertar;
    private boolean actualizar;
    private boolean eliminar;

    /**
     * Kept as raw strings: nothing here splits, trims or checks them. Each starts as null, so
     * readers must handle null as well as an empty string, which is stored separately.
     */
    private String columnFilter;
    private String columnsRestrictedAdd;
    private String columnsRestrictedUpdate;
    private String columnsRestrictedGet;

    /**
     * Timestamps are held as text with no parsing or format check, and whatever string is set is
     * returned unchanged.
     */
    private String dateCreated;
    private String dateModified;

    /**
     * These ints start at 0 and are stored apart from the module and usuario references. Assigning
     * a Module through setModule leaves permisoUsuarioModule at its old value, so both must be set
     * if both are read.
     */
    private int permisoUsuarioModule;
    private int permisoUsuarioUsuario;
    private int permisoUsuarioUsuarioCategoriaUsuario;
    private int permisoUsuarioUsuarioImageProfile;
    private int permisoUsuarioUsuarioCentro;
    private int permisoUsuarioUsuarioCentroFavicon;
    private int permisoUsuarioUsuarioCentroImageCover;
    private int permisoUsuarioUsuarioCentroLogotipo;
    private int permisoUsuarioUsuarioCentroLogotipoTitulo;
    private int permisoUsuarioUsuarioCentroTarifa;
    private int permisoUsuarioUsuarioDireccion;
    private int permisoUsuarioUsuarioDireccionCentro;
    private int permisoUsuarioUsuarioDireccionImageMapHereMaps;
    private int permisoUsuarioUsuarioDireccionPoblacion;
    private int permisoUsuarioUsuarioDireccionZonaHoraria;
    private int permisoUsuarioUsuarioEstadoUsuario;
    private int permisoUsuarioUsuarioGenero;
    private int permisoUsuarioUsuarioPoblacionFestivos;
    private int permisoUsuarioUsuarioPoblacionFestivosProvincia;
    private int permisoUsuarioUsuarioPuntuacion;
    
    /**
     * Returns the stored reference as is, which is null if setModule was never called.
     */
    public Module getModule() {
        return module;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    /**
     * Returns false on an object where setLectura was never called, because boolean fields start
     * false.
     */
    public boolean getLectura() {
        return lectura;
    }

    public boolean getEscritura() {
        return escritura;
    }

    public boolean getInsertar() {
        return insertar;
    }

    public boolean getActualizar() {
        return actualizar;
    }

    public boolean getEliminar() {
        return eliminar;
    }

    /**
     * May return null when never set. Callers get back exactly the string that was stored, with no
     * normalising.
     */
    public String getColumnFilter() {
        return columnFilter;
    }

    public String getColumnsRestrictedAdd() {
        return columnsRestrictedAdd;
    }

    public String getColumnsRestrictedUpdate() {
        return columnsRestrictedUpdate;
    }

    public String getColumnsRestrictedGet() {
        return columnsRestrictedGet;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Returns 0 when unset, so this getter cannot tell a stored 0 from a field that was never set.
     */
    public int getPermisoUsuarioModule() {
        return permisoUsuarioModule;
    }

    public int getPermisoUsuarioUsuario() {
        return permisoUsuarioUsuario;
    }

    public int getPermisoUsuarioUsuarioCategoriaUsuario() {
        return permisoUsuarioUsuarioCategoriaUsuario;
    }

    public int getPermisoUsuarioUsuarioImageProfile() {
        return permisoUsuarioUsuarioImageProfile;
    }

    public int getPermisoUsuarioUsuarioCentro() {
        return permisoUsuarioUsuarioCentro;
    }

    public int getPermisoUsuarioUsuarioCentroFavicon() {
        return permisoUsuarioUsuarioCentroFavicon;
    }

    public int getPermisoUsuarioUsuarioCentroImageCover() {
        return permisoUsuarioUsuarioCentroImageCover;
    }

    public int getPermisoUsuarioUsuarioCentroLogotipo() {
        return permisoUsuarioUsuarioCentroLogotipo;
    }

    public int getPermisoUsuarioUsuarioCentroLogotipoTitulo() {
        return permisoUsuarioUsuarioCentroLogotipoTitulo;
    }

    public int getPermisoUsuarioUsuarioCentroTarifa() {
        return permisoUsuarioUsuarioCentroTarifa;
    }

    public int getPermisoUsuarioUsuarioDireccion() {
        return permisoUsuarioUsuarioDireccion;
    }

    public int getPermisoUsuarioUsuarioDireccionCentro() {
        return permisoUsuarioUsuarioDireccionCentro;
    }

    public int getPermisoUsuarioUsuarioDireccionImageMapHereMaps() {
        return permisoUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public int getPermisoUsuarioUsuarioDireccionPoblacion() {
        return permisoUsuarioUsuarioDireccionPoblacion;
    }

    public int getPermisoUsuarioUsuarioDireccionZonaHoraria() {
        return permisoUsuarioUsuarioDireccionZonaHoraria;
    }

    public int getPermisoUsuarioUsuarioEstadoUsuario() {
        return permisoUsuarioUsuarioEstadoUsuario;
    }

    public int getPermisoUsuarioUsuarioGenero() {
        return permisoUsuarioUsuarioGenero;
    }

    public int getPermisoUsuarioUsuarioPoblacionFestivos() {
        return permisoUsuarioUsuarioPoblacionFestivos;
    }

    public int getPermisoUsuarioUsuarioPoblacionFestivosProvincia() {
        return permisoUsuarioUsuarioPoblacionFestivosProvincia;
    }

    public int getPermisoUsuarioUsuarioPuntuacion() {
        return permisoUsuarioUsuarioPuntuacion;
    }

    /**
     * Accepts null and replaces any earlier Module without touching permisoUsuarioModule.
     */
    public void setModule(Module module) {
        this.module = module;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Any value is accepted and the last call wins. The other four flags are not consulted or
     * adjusted.
     */
    public void setLectura(boolean lectura) {
        this.lectura = lectura;
    }

    public void setEscritura(boolean escritura) {
        this.escritura = escritura;
    }

    public void setInsertar(boolean insertar) {
        this.insertar = insertar;
    }

    public void setActualizar(boolean actualizar) {
        this.actualizar = actualizar;
    }

    public void setEliminar(boolean eliminar) {
        this.eliminar = eliminar;
    }

    /**
     * Stores the string as given, including null or empty, without looking at its contents.
     */
    public void setColumnFilter(String columnFilter) {
        this.columnFilter = columnFilter;
    }

    public void setColumnsRestrictedAdd(String columnsRestrictedAdd) {
        this.columnsRestrictedAdd = columnsRestrictedAdd;
    }

    public void setColumnsRestrictedUpdate(String columnsRestrictedUpdate) {
        this.columnsRestrictedUpdate = columnsRestrictedUpdate;
    }

    public void setColumnsRestrictedGet(String columnsRestrictedGet) {
        this.columnsRestrictedGet = columnsRestrictedGet;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Any int is accepted, including 0 or negative numbers. No range check or lookup is done here.
     */
    public void setPermisoUsuarioModule(int permisoUsuarioModule) {
        this.permisoUsuarioModule = permisoUsuarioModule;
    }

    public void setPermisoUsuarioUsuario(int permisoUsuarioUsuario) {
        this.permisoUsuarioUsuario = permisoUsuarioUsuario;
    }

    public void setPermisoUsuarioUsuarioCategoriaUsuario(int permisoUsuarioUsuarioCategoriaUsuario) {
        this.permisoUsuarioUsuarioCategoriaUsuario = permisoUsuarioUsuarioCategoriaUsuario;
    }

    public void setPermisoUsuarioUsuarioImageProfile(int permisoUsuarioUsuarioImageProfile) {
        this.permisoUsuarioUsuarioImageProfile = permisoUsuarioUsuarioImageProfile;
    }

    public void setPermisoUsuarioUsuarioCentro(int permisoUsuarioUsuarioCentro) {
        this.permisoUsuarioUsuarioCentro = permisoUsuarioUsuarioCentro;
    }

    public void setPermisoUsuarioUsuarioCentroFavicon(int permisoUsuarioUsuarioCentroFavicon) {
        this.permisoUsuarioUsuarioCentroFavicon = permisoUsuarioUsuarioCentroFavicon;
    }

    public void setPermisoUsuarioUsuarioCentroImageCover(int permisoUsuarioUsuarioCentroImageCover) {
        this.permisoUsuarioUsuarioCentroImageCover = permisoUsuarioUsuarioCentroImageCover;
    }

    public void setPermisoUsuarioUsuarioCentroLogotipo(int permisoUsuarioUsuarioCentroLogotipo) {
        this.permisoUsuarioUsuarioCentroLogotipo = permisoUsuarioUsuarioCentroLogotipo;
    }

    public void setPermisoUsuarioUsuarioCentroLogotipoTitulo(int permisoUsuarioUsuarioCentroLogotipoTitulo) {
        this.permisoUsuarioUsuarioCentroLogotipoTitulo = permisoUsuarioUsuarioCentroLogotipoTitulo;
    }

    public void setPermisoUsuarioUsuarioCentroTarifa(int permisoUsuarioUsuarioCentroTarifa) {
        this.permisoUsuarioUsuarioCentroTarifa = permisoUsuarioUsuarioCentroTarifa;
    }

    public void setPermisoUsuarioUsuarioDireccion(int permisoUsuarioUsuarioDireccion) {
        this.permisoUsuarioUsuarioDireccion = permisoUsuarioUsuarioDireccion;
    }

    public void setPermisoUsuarioUsuarioDireccionCentro(int permisoUsuarioUsuarioDireccionCentro) {
        this.permisoUsuarioUsuarioDireccionCentro = permisoUsuarioUsuarioDireccionCentro;
    }

    public void setPermisoUsuarioUsuarioDireccionImageMapHereMaps(int permisoUsuarioUsuarioDireccionImageMapHereMaps) {
        this.permisoUsuarioUsuarioDireccionImageMapHereMaps = permisoUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public void setPermisoUsuarioUsuarioDireccionPoblacion(int permisoUsuarioUsuarioDireccionPoblacion) {
        this.permisoUsuarioUsuarioDireccionPoblacion = permisoUsuarioUsuarioDireccionPoblacion;
    }

    public void setPermisoUsuarioUsuarioDireccionZonaHoraria(int permisoUsuarioUsuarioDireccionZonaHoraria) {
        this.permisoUsuarioUsuarioDireccionZonaHoraria = permisoUsuarioUsuarioDireccionZonaHoraria;
    }

    public void setPermisoUsuarioUsuarioEstadoUsuario(int permisoUsuarioUsuarioEstadoUsuario) {
        this.permisoUsuarioUsuarioEstadoUsuario = permisoUsuarioUsuarioEstadoUsuario;
    }

    public void setPermisoUsuarioUsuarioGenero(int permisoUsuarioUsuarioGenero) {
        this.permisoUsuarioUsuarioGenero = permisoUsuarioUsuarioGenero;
    }

    public void setPermisoUsuarioUsuarioPoblacionFestivos(int permisoUsuarioUsuarioPoblacionFestivos) {
        this.permisoUsuarioUsuarioPoblacionFestivos = permisoUsuarioUsuarioPoblacionFestivos;
    }

    public void setPermisoUsuarioUsuarioPoblacionFestivosProvincia(int permisoUsuarioUsuarioPoblacionFestivosProvincia) {
        this.permisoUsuarioUsuarioPoblacionFestivosProvincia = permisoUsuarioUsuarioPoblacionFestivosProvincia;
    }

    /**
     * Like every other int setter in this class, it writes only its own field and has no effect on
     * the usuario reference.
     */
    public void setPermisoUsuarioUsuarioPuntuacion(int permisoUsuarioUsuarioPuntuacion) {
        this.permisoUsuarioUsuarioPuntuacion = permisoUsuarioUsuarioPuntuacion;
    }    
}
