/*
 * Joins one Servicio with one Direccion, keeps creation and modification text, and carries two
 * families of int values, one prefixed for the direccion side and one for the servicio side. Every
 * member is a plain getter or setter with no validation, and each setter overwrites its field. The
 * class declares no id and does not override getId or setId, so its identity comes from whatever
 * POJO provides. None of the int fields is derived from the servicio or direccion references, so
 * callers must keep them in step themselves.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Unlike Servicio, this class has no id field of its own; any id handling is inherited unchanged
 * from POJO.
 */
public class ServicioDireccion extends POJO {

    /**
     * Null until setServicio is called; this class never reads into it, so a missing link raises
     * no error here, only in callers that dereference getServicio().
     */
    private Servicio servicio;
    /**
     * Null until set, with the same rule as servicio: nothing here checks that it is present.
     */
    private Direccion direccion;
    /**
     * Kept as text exactly as supplied; no format or ordering is enforced between the two dates.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Eleven int values share the servicioDireccionDireccion prefix; they default to 0 and are not
     * read from direccion, so setting direccion leaves them unchanged.
     */
    private int servicioDireccionDireccion;
    private int servicioDireccionDireccionCentro;
    private int servicioDireccionDireccionCentroFavicon;
    private int servicioDireccionDireccionCentroImageCover;
    private int servicioDireccionDireccionCentroLogotipo;
    private int servicioDireccionDireccionCentroLogotipoTitulo;
    private int servicioDireccionDireccionCentroTarifa;
    /**
     * The name is used as it stands; like its neighbours it is a bare int with no tie to any
     * object held by this class.
     */
    private int servicioDireccionDireccionImageMapHereMaps;
    private int servicioDireccionDireccionPoblacion;
    private int servicioDireccionDireccionPoblacionProvincia;
    private int servicioDireccionDireccionZonaHoraria;
    /**
     * Eight int values share the servicioDireccionServicio prefix; apart from the first, their
     * suffixes match Servicio's own int fields, such as servicioCentroTarifa, but nothing copies
     * values across, so a caller wanting them equal must set both.
     */
    private int servicioDireccionServicio;
    private int servicioDireccionServicioCentro;
    private int servicioDireccionServicioCentroFavicon;
    private int servicioDireccionServicioCentroImageCover;
    private int servicioDireccionServicioCentroLogotipo;
    private int servicioDireccionServicioCentroLogotipoTitulo;
    private int servicioDireccionServicioCentroTarifa;
    private int servicioDireccionServicioImageCover;

    /**
     * Leaves all int fields at 0 and both references and both date strings at null.
     */
    public ServicioDireccion() {
        super();
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every other
     * holder of the same Servicio object.
     */
    public Servicio getServicio() {
        return servicio;
    }

    /**
     * Returns the stored reference itself, with the same sharing as getServicio.
     */
    public Direccion getDireccion() {
        return direccion;
    }

    /**
     * Returns the text as it was set, or null if never set.
     */
    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getServicioDireccionDireccion() {
        return servicioDireccionDireccion;
    }

    public int getServicioDireccionDireccionCentro() {
        return servicioDireccionDireccionCentro;
    }

    public int getServicioDireccionDireccionCentroFavicon() {
        return servicioDireccionDireccionCentroFavicon;
    }

    public int getServicioDireccionDireccionCentroImageCover() {
        return servicioDireccionDireccionCentroImageCover;
    }

    public int getServicioDireccionDireccionCentroLogotipo() {
        return servicioDireccionDireccionCentroLogotipo;
    }

    public int getServicioDireccionDireccionCentroLogotipoTitulo() {
        return servicioDireccionDireccionCentroLogotipoTitulo;
    }

    public int getServicioDireccionDireccionCentroTarifa() {
        return servicioDireccionDireccionCentroTarifa;
    }

    public int getServicioDireccionDireccionImageMapHereMaps() {
        return servicioDireccionDireccionImageMapHereMaps;
    }

    public int getServicioDireccionDireccionPoblacion() {
        return servicioDireccionDireccionPoblacion;
    }

    public int getServicioDireccionDireccionPoblacionProvincia() {
        return servicioDireccionDireccionPoblacionProvincia;
    }

    public int getServicioDireccionDireccionZonaHoraria() {
        return servicioDireccionDireccionZonaHoraria;
    }

    public int getServicioDireccionServicio() {
        return servicioDireccionServicio;
    }

    public int getServicioDireccionServicioCentro() {
        return servicioDireccionServicioCentro;
    }

    public int getServicioDireccionServicioCentroFavicon() {
        return servicioDireccionServicioCentroFavicon;
    }

    public int getServicioDireccionServicioCentroImageCover() {
        return servicioDireccionServicioCentroImageCover;
    }

    public int getServicioDireccionServicioCentroLogotipo() {
        return servicioDireccionServicioCentroLogotipo;
    }

    public int getServicioDireccionServicioCentroLogotipoTitulo() {
        return servicioDireccionServicioCentroLogotipoTitulo;
    }

    public int getServicioDireccionServicioCentroTarifa() {
        return servicioDireccionServicioCentroTarifa;
    }

    public int getServicioDireccionServicioImageCover() {
        return servicioDireccionServicioImageCover;
    }

    /**
     * Takes any Servicio or null; nothing checks that it belongs with the current direccion, so
     * any pairing is accepted.
     */
    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
    }

    /**
     * Takes any Direccion or null with no cross-check against servicio.
     */
    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * These setters take any int with no range check; storing 0 gives the same state as never
     * calling them.
     */
    public void setServicioDireccionDireccion(int servicioDireccionDireccion) {
        this.servicioDireccionDireccion = servicioDireccionDireccion;
    }

    public void setServicioDireccionDireccionCentro(int servicioDireccionDireccionCentro) {
        this.servicioDireccionDireccionCentro = servicioDireccionDireccionCentro;
    }

    public void setServicioDireccionDireccionCentroFavicon(int servicioDireccionDireccionCentroFavicon) {
        this.servicioDireccionDireccionCentroFavicon = servicioDireccionDireccionCentroFavicon;
    }

    public void setServicioDireccionDireccionCentroImageCover(int servicioDireccionDireccionCentroImageCover) {
        this.servicioDireccionDireccionCentroImageCover = servicioDireccionDireccionCentroImageCover;
    }

    public void setServicioDireccionDireccionCentroLogotipo(int servicioDireccionDireccionCentroLogotipo) {
        this.servicioDireccionDireccionCentroLogotipo = servicioDireccionDireccionCentroLogotipo;
    }

    public void setServicioDireccionDireccionCentroLogotipoTitulo(int servicioDireccionDireccionCentroLogotipoTitulo) {
        this.servicioDireccionDireccionCentroLogotipoTitulo = servicioDireccionDireccionCentroLogotipoTitulo;
    }

    public void setServicioDireccionDireccionCentroTarifa(int servicioDireccionDireccionCentroTarifa) {
        this.servicioDireccionDireccionCentroTarifa = servicioDireccionDireccionCentroTarifa;
    }

    public void setServicioDireccionDireccionImageMapHereMaps(int servicioDireccionDireccionImageMapHereMaps) {
        this.servicioDireccionDireccionImageMapHereMaps = servicioDireccionDireccionImageMapHereMaps;
    }

    public void setServicioDireccionDireccionPoblacion(int servicioDireccionDireccionPoblacion) {
        this.servicioDireccionDireccionPoblacion = servicioDireccionDireccionPoblacion;
    }

    public void setServicioDireccionDireccionPoblacionProvincia(int servicioDireccionDireccionPoblacionProvincia) {
        this.servicioDireccionDireccionPoblacionProvincia = servicioDireccionDireccionPoblacionProvincia;
    }

    public void setServicioDireccionDireccionZonaHoraria(int servicioDireccionDireccionZonaHoraria) {
        this.servicioDireccionDireccionZonaHoraria = servicioDireccionDireccionZonaHoraria;
    }

    /**
     * From here down the setters fill the servicio-side family; they are independent of
     * setServicio, which does not touch them.
     */
    public void setServicioDireccionServicio(int servicioDireccionServicio) {
        this.servicioDireccionServicio = servicioDireccionServicio;
    }

    public void setServicioDireccionServicioCentro(int servicioDireccionServicioCentro) {
        this.servicioDireccionServicioCentro = servicioDireccionServicioCentro;
    }

    public void setServicioDireccionServicioCentroFavicon(int servicioDireccionServicioCentroFavicon) {
        this.servicioDireccionServicioCentroFavicon = servicioDireccionServicioCentroFavicon;
    }

    public void setServicioDireccionServicioCentroImageCover(int servicioDireccionServicioCentroImageCover) {
        this.servicioDireccionServicioCentroImageCover = servicioDireccionServicioCentroImageCover;
    }

    public void setServicioDireccionServicioCentroLogotipo(int servicioDireccionServicioCentroLogotipo) {
        this.servicioDireccionServicioCentroLogotipo = servicioDireccionServicioCentroLogotipo;
    }

    public void setServicioDireccionServicioCentroLogotipoTitulo(int servicioDireccionServicioCentroLogotipoTitulo) {
        this.servicioDireccionServicioCentroLogotipoTitulo = servicioDireccionServicioCentroLogotipoTitulo;
    }

    public void setServicioDireccionServicioCentroTarifa(int servicioDireccionServicioCentroTarifa) {
        this.servicioDireccionServicioCentroTarifa = servicioDireccionServicioCentroTarifa;
    }

    public void setServicioDireccionServicioImageCover(int servicioDireccionServicioImageCover) {
        this.servicioDireccionServicioImageCover = servicioDireccionServicioImageCover;
    }
}
