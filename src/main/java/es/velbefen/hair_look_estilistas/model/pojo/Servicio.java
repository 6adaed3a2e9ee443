/*
 * Holds one service record as plain mutable state: scalar details, references to related objects,
 * and a block of int counters and values, each reached only through its own getter and setter with
 * no checks, conversion or derived values. Every setter overwrites its field outright, so the last
 * call wins and passing null clears a reference. The int fields and the object references are
 * independent: setting centro or imageCover leaves the matching int fields as they were, so
 * callers that need both must fill both.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Extends POJO, and getId and setId override members declared there, so code that handles any POJO
 * reads and writes this class's own id field.
 */
public class Servicio extends POJO {

    /**
     * A primitive int, so it reads 0 until setId is called; this class alone cannot tell a new
     * instance from one deliberately given id 0.
     */
    private int id;
    private String nombre;
    private String descripcion;
    /**
     * Kept as text and never parsed here, so any format, an empty string or null passes through
     * unchanged.
     */
    private String horaInicio;
    /**
     * No range check is made, so zero and negative values are stored as given.
     */
    private int tiempo;
    /**
     * A float holds decimals only approximately: setPrecio(19.99f) stores about 19.9899998, and
     * adding many prices as floats can drift by small fractions.
     */
    private float precio;
    private Centro centro;
    /**
     * Same type as the enclosing class, so one Servicio can reference another or even itself; no
     * getter follows this link, so no loop arises inside this class.
     */
    private Servicio servicio;
    /**
     * Defaults to false until set.
     */
    private boolean ayudante;
    /**
     * Creation and modification moments are stored as given text, not as date types, so no format
     * is checked and the getters return the same string.
     */
    private String dateCreated;
    private String dateModified;
    private CategoriaServicio categoriaServicio;
    /**
     * imageCover, imageCoverUrl and imageCoverBase64 are three separate fields; setting one does
     * not update the other two.
     */
    private ImagenServicio imageCover;
    private String imageCoverUrl;
    private String imageCoverBase64;
    /**
     * These totals are never computed here; they hold whatever count the caller stored, and the
     * default 0 is indistinguishable from a real count of zero.
     */
    private int totalHistoricosServicios;
    private int totalImagenesServicios;
    private int totalReservas;
    private int totalServicios;
    private int totalServiciosDirecciones;
    private int totalServiciosPuntuaciones;
    private int totalServiciosReservas;
    private int totalServiciosUsuarios;
    /**
     * Plain ints with no tie to the centro or imageCover references above; changing those
     * references does not change these values.
     */
    private int servicioCentro;
    private int servicioCentroFavicon;
    private int servicioCentroImageCover;
    private int servicioCentroLogotipo;
    private int servicioCentroLogotipoTitulo;
    private int servicioCentroTarifa;
    private int servicioImageCover;

    /**
     * Leaves every field at its Java default: 0 for ints, 0.0f for precio, false for ayudante and
     * null for every reference and string.
     */
    public Servicio() {
        super();
    }

    @Override
    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public int getTiempo() {
        return tiempo;
    }

    public float getPrecio() {
        return precio;
    }

    public Centro getCentro() {
        return centro;
    }

    public Servicio getServicio() {
        return servicio;
    }

    public boolean getAyudante() {
        return ayudante;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public CategoriaServicio getCategoriaServicio() {
        return categoriaServicio;
    }

    public ImagenServicio getImageCover() {
        return imageCover;
    }

    public int getTotalHistoricosServicios() {
        return totalHistoricosServicios;
    }

    public int getTotalImagenesServicios() {
        return totalImagenesServicios;
    }

    public int getTotalReservas() {
        return totalReservas;
    }

    public int getTotalServicios() {
        return totalServicios;
    }

    public int getTotalServiciosDirecciones() {
        return totalServiciosDirecciones;
    }

    public int getTotalServiciosPuntuaciones() {
        return totalServiciosPuntuaciones;
    }

    public int getTotalServiciosReservas() {
        return totalServiciosReservas;
    }

    public int getTotalServiciosUsuarios() {
        return totalServiciosUsuarios;
    }

    public int getServicioCentro() {
        return servicioCentro;
    }

    public int getServicioCentroFavicon() {
        return servicioCentroFavicon;
    }

    public int getServicioCentroImageCover() {
        return servicioCentroImageCover;
    }

    public int getServicioCentroLogotipo() {
        return servicioCentroLogotipo;
    }

    public int getServicioCentroLogotipoTitulo() {
        return servicioCentroLogotipoTitulo;
    }

    public int getServicioCentroTarifa() {
        return servicioCentroTarifa;
    }

    public int getServicioImageCover() {
        return servicioImageCover;
    }

    /**
     * Returns the stored string as is; no encoding or decoding happens in this class.
     */
    public String getImageCoverBase64() {
        return imageCoverBase64;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public void setTiempo(int tiempo) {
        this.tiempo = tiempo;
    }

    public void setPrecio(float precio) {
        this.precio = precio;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    /**
     * Accepts any instance, including this one, so s.setServicio(s) is allowed and s.getServicio()
     * then returns s.
     */
    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
    }

    public void setAyudante(boolean ayudante) {
        this.ayudante = ayudante;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setCategoriaServicio(CategoriaServicio categoriaServicio) {
        this.categoriaServicio = categoriaServicio;
    }

    public void setImageCover(ImagenServicio imageCover) {
        this.imageCover = imageCover;
    }

    public void setTotalHistoricosServicios(int totalHistoricosServicios) {
        this.totalHistoricosServicios = totalHistoricosServicios;
    }

    public void setTotalImagenesServicios(int totalImagenesServicios) {
        this.totalImagenesServicios = totalImagenesServicios;
    }

    public void setTotalReservas(int totalReservas) {
        this.totalReservas = totalReservas;
    }

    public void setTotalServicios(int totalServicios) {
        this.totalServicios = totalServicios;
    }

    public void setTotalServiciosDirecciones(int totalServiciosDirecciones) {
        this.totalServiciosDirecciones = totalServiciosDirecciones;
    }

    public void setTotalServiciosPuntuaciones(int totalServiciosPuntuaciones) {
        this.totalServiciosPuntuaciones = totalServiciosPuntuaciones;
    }

    public void setTotalServiciosReservas(int totalServiciosReservas) {
        this.totalServiciosReservas = totalServiciosReservas;
    }

    public void setTotalServiciosUsuarios(int totalServiciosUsuarios) {
        this.totalServiciosUsuarios = totalServiciosUsuarios;
    }

    public void setServicioCentro(int servicioCentro) {
        this.servicioCentro = servicioCentro;
    }

    public void setServicioCentroFavicon(int servicioCentroFavicon) {
        this.servicioCentroFavicon = servicioCentroFavicon;
    }

    public void setServicioCentroImageCover(int servicioCentroImageCover) {
        this.servicioCentroImageCover = servicioCentroImageCover;
    }

    public void setServicioCentroLogotipo(int servicioCentroLogotipo) {
        this.servicioCentroLogotipo = servicioCentroLogotipo;
    }

    public void setServicioCentroLogotipoTitulo(int servicioCentroLogotipoTitulo) {
        this.servicioCentroLogotipoTitulo = servicioCentroLogotipoTitulo;
    }

    public void setServicioCentroTarifa(int servicioCentroTarifa) {
        this.servicioCentroTarifa = servicioCentroTarifa;
    }

    public void setServicioImageCover(int servicioImageCover) {
        this.servicioImageCover = servicioImageCover;
    }

    public String getImageCoverUrl() {
        return imageCoverUrl;
    }

    /**
     * Stored without validation; an empty or malformed address is kept.
     */
    public void setImageCoverUrl(String imageCoverUrl) {
        this.imageCoverUrl = imageCoverUrl;
    }

    public void setImageCoverBase64(String imageCoverBase64) {
        this.imageCoverBase64 = imageCoverBase64;
    }
}
