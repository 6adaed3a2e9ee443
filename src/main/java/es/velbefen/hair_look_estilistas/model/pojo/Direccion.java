/*
 * Holds one address record. It contains the address text, a postal code, two float coordinates,
 * references to a Poblacion, a ZonaHoraria, a Centro and an ImagenDireccion, and two date strings.
 * It also has nine total counters, eleven int fields whose names start with direccion, and nine
 * ArrayList collections of related records. Every member is a bare getter and setter pair. Each
 * total matches a list by name, such as totalUsuarios and usuarios, but nothing computes one from
 * the other. Object and list fields start as null, and numbers start at 0.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class Direccion extends POJO{

    /**
     * A plain int that reads 0 until setId is called. Nothing here checks that it is positive or
     * unique.
     */
    private int id;
    /**
     * Shares its name with the class, but this is the address text only. getDireccion returns this
     * String and not a Direccion object.
     */
    private String direccion;
    /**
     * The Poblacion object is stored separately from the direccionPoblacion int further down.
     * Setting either one leaves the other unchanged.
     */
    private Poblacion poblacion;
    /**
     * Kept as a String, so leading zeros in the postal code are preserved. No format or length
     * check is made.
     */
    private String codigoPostal;
    /**
     * Only stored and returned. No time conversion happens in this class.
     */
    private ZonaHoraria zonaHoraria;
    private Centro centro;
    /**
     * Float keeps about seven significant digits. At a magnitude of 40, adjacent floats are 2^-18
     * apart, which is about 0.0000038 degrees, so any coordinate there is rounded to that step. No
     * range check is made, so a latitude of 200 is accepted.
     */
    private float latitud;
    private float longitud;
    /**
     * This single ImagenDireccion is separate from the imagenesDirecciones list. Setting one never
     * adds to or removes from the other.
     */
    private ImagenDireccion imageMapHereMaps;
    /**
     * Both dates are raw strings and are not parsed or compared here.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Each total is stored independently of its matching list. For example, a usuarios list with 3
     * entries and a totalUsuarios of 0 are both kept as set, and a total may be set while its list
     * is still null.
     */
    private int totalCentrosDirecciones;
    private int totalDireccionesHorarios;
    private int totalDireccionesImagenesCentros;
    private int totalDireccionesUsuarios;
    private int totalFestivosDirecciones;
    private int totalHorariosAperturas;
    private int totalImagenesDirecciones;
    private int totalServiciosDirecciones;
    private int totalUsuarios;
    /**
     * These ints are stored separately from the matching objects. For example, setCentro does not
     * update direccionCentro, and setZonaHoraria does not update direccionZonaHoraria.
     */
    private int direccionCentro;
    private int direccionCentroFavicon;
    private int direccionCentroImageCover;
    private int direccionCentroLogotipo;
    private int direccionCentroLogotipoTitulo;
    private int direccionCentroTarifa;
    private int direccionImageMapHereMaps;
    private int direccionPoblacion;
    private int direccionPoblacionProvincia;
    private int direccionPoblacionProvinciaPais;
    private int direccionZonaHoraria;
    /**
     * Every list starts as null. The fields are declared as ArrayList rather than List, so a
     * caller must pass an ArrayList or a subclass of it.
     */
    private ArrayList<CentroDireccion> centrosDirecciones;
    private ArrayList<DireccionHorario> direccionesHorarios;
    private ArrayList<DireccionImagenCentro> direccionesImagenesCentros;
    private ArrayList<DireccionUsuario> direccionesUsuarios;
    private ArrayList<FestivoDireccion> festivosDirecciones;
    private ArrayList<HorarioApertura> horariosAperturas;
    private ArrayList<ImagenDireccion> imagenesDirecciones;
    private ArrayList<ServicioDireccion> serviciosDirecciones;
    private ArrayList<Usuario> usuarios;

    public int getId() {
        return id;
    }

    public String getDireccion() {
        return direccion;
    }

    public Poblacion getPoblacion() {
        return poblacion;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public ZonaHoraria getZonaHoraria() {
        return zonaHoraria;
    }

    public Centro getCentro() {
        return centro;
    }

    public float getLatitud() {
        return latitud;
    }

    public float getLongitud() {
        return longitud;
    }

    public ImagenDireccion getImageMapHereMaps() {
        return imageMapHereMaps;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Returns the stored count and not the size of the matching list. The two can differ, as
     * explained above.
     */
    public int getTotalCentrosDirecciones() {
        return totalCentrosDirecciones;
    }

    public int getTotalDireccionesHorarios() {
        return totalDireccionesHorarios;
    }

    public int getTotalDireccionesImagenesCentros() {
        return totalDireccionesImagenesCentros;
    }

    public int getTotalDireccionesUsuarios() {
        return totalDireccionesUsuarios;
    }

    public int getTotalFestivosDirecciones() {
        return totalFestivosDirecciones;
    }

    public int getTotalHorariosAperturas() {
        return totalHorariosAperturas;
    }

    public int getTotalImagenesDirecciones() {
        return totalImagenesDirecciones;
    }

    public int getTotalServiciosDirecciones() {
        return totalServiciosDirecciones;
    }

    public int getTotalUsuarios() {
        return totalUsuarios;
    }

    /**
     * Returns the stored int, or 0 if it was never set, whatever the centro field currently holds.
     */
    public int getDireccionCentro() {
        return direccionCentro;
    }

    public int getDireccionCentroFavicon() {
        return direccionCentroFavicon;
    }

    public int getDireccionCentroImageCover() {
        return direccionCentroImageCover;
    }

    public int getDireccionCentroLogotipo() {
        return direccionCentroLogotipo;
    }

    public int getDireccionCentroLogotipoTitulo() {
        return direccionCentroLogotipoTitulo;
    }

    public int getDireccionCentroTarifa() {
        return direccionCentroTarifa;
    }

    public int getDireccionImageMapHereMaps() {
        return direccionImageMapHereMaps;
    }

    public int getDireccionPoblacion() {
        return direccionPoblacion;
    }

    public int getDireccionPoblacionProvincia() {
        return direccionPoblacionProvincia;
    }

    public int getDireccionPoblacionProvinciaPais() {
        return direccionPoblacionProvinciaPais;
    }

    public int getDireccionZonaHoraria() {
        return direccionZonaHoraria;
    }

    /**
     * Returns the stored list itself, which may be null. Adding to or removing from the list that
     * is returned changes this object's state, and the state of any other holder of the same list.
     */
    public ArrayList<CentroDireccion> getCentrosDirecciones() {
        return centrosDirecciones;
    }

    public ArrayList<DireccionHorario> getDireccionesHorarios() {
        return direccionesHorarios;
    }

    public ArrayList<DireccionImagenCentro> getDireccionesImagenesCentros() {
        return direccionesImagenesCentros;
    }

    public ArrayList<DireccionUsuario> getDireccionesUsuarios() {
        return direccionesUsuarios;
    }

    public ArrayList<FestivoDireccion> getFestivosDirecciones() {
        return festivosDirecciones;
    }

    public ArrayList<HorarioApertura> getHorariosAperturas() {
        return horariosAperturas;
    }

    public ArrayList<ImagenDireccion> getImagenesDirecciones() {
        return imagenesDirecciones;
    }

    public ArrayList<ServicioDireccion> getServiciosDirecciones() {
        return serviciosDirecciones;
    }

    public ArrayList<Usuario> getUsuarios() {
        return usuarios;
    }

    /**
     * Stores any int, including 0 or a negative value, without a check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setPoblacion(Poblacion poblacion) {
        this.poblacion = poblacion;
    }

    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public void setZonaHoraria(ZonaHoraria zonaHoraria) {
        this.zonaHoraria = zonaHoraria;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    public void setLatitud(float latitud) {
        this.latitud = latitud;
    }

    public void setLongitud(float longitud) {
        this.longitud = longitud;
    }

    public void setImageMapHereMaps(ImagenDireccion imageMapHereMaps) {
        this.imageMapHereMaps = imageMapHereMaps;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Setting a total neither resizes nor creates the matching list.
     */
    public void setTotalCentrosDirecciones(int totalCentrosDirecciones) {
        this.totalCentrosDirecciones = totalCentrosDirecciones;
    }

    public void setTotalDireccionesHorarios(int totalDireccionesHorarios) {
        this.totalDireccionesHorarios = totalDireccionesHorarios;
    }

    public void setTotalDireccionesImagenesCentros(int totalDireccionesImagenesCentros) {
        this.totalDireccionesImagenesCentros = totalDireccionesImagenesCentros;
    }

    public void setTotalDireccionesUsuarios(int totalDireccionesUsuarios) {
        this.totalDireccionesUsuarios = totalDireccionesUsuarios;
    }

    public void setTotalFestivosDirecciones(int totalFestivosDirecciones) {
        this.totalFestivosDirecciones = totalFestivosDirecciones;
    }

    public void setTotalHorariosAperturas(int totalHorariosAperturas) {
        this.totalHorariosAperturas = totalHorariosAperturas;
    }

    public void setTotalImagenesDirecciones(int totalImagenesDirecciones) {
        this.totalImagenesDirecciones = totalImagenesDirecciones;
    }

    public void setTotalServiciosDirecciones(int totalServiciosDirecciones) {
        this.totalServiciosDirecciones = totalServiciosDirecciones;
    }

    public void setTotalUsuarios(int totalUsuarios) {
        this.totalUsuarios = totalUsuarios;
    }

    public void setDireccionCentro(int direccionCentro) {
        this.direccionCentro = direccionCentro;
    }

    public void setDireccionCentroFavicon(int direccionCentroFavicon) {
        this.direccionCentroFavicon = direccionCentroFavicon;
    }

    public void setDireccionCentroImageCover(int direccionCentroImageCover) {
        this.direccionCentroImageCover = direccionCentroImageCover;
    }

    public void setDireccionCentroLogotipo(int direccionCentroLogotipo) {
        this.direccionCentroLogotipo = direccionCentroLogotipo;
    }

    public void setDireccionCentroLogotipoTitulo(int direccionCentroLogotipoTitulo) {
        this.direccionCentroLogotipoTitulo = direccionCentroLogotipoTitulo;
    }

    public void setDireccionCentroTarifa(int direccionCentroTarifa) {
        this.direccionCentroTarifa = direccionCentroTarifa;
    }

    public void setDireccionImageMapHereMaps(int direccionImageMapHereMaps) {
        this.direccionImageMapHereMaps = direccionImageMapHereMaps;
    }

    /**
     * Changes only this int. The Poblacion object held in poblacion stays as it was.
     */
    public void setDireccionPoblacion(int direccionPoblacion) {
        this.direccionPoblacion = direccionPoblacion;
    }

    public void setDireccionPoblacionProvincia(int direccionPoblacionProvincia) {
        this.direccionPoblacionProvincia = direccionPoblacionProvincia;
    }

    public void setDireccionPoblacionProvinciaPais(int direccionPoblacionProvinciaPais) {
        this.direccionPoblacionProvinciaPais = direccionPoblacionProvinciaPais;
    }

    public void setDireccionZonaHoraria(int direccionZonaHoraria) {
        this.direccionZonaHoraria = direccionZonaHoraria;
    }

    /**
     * Stores the caller's list reference with no copy. Later changes the caller makes to that list
     * are seen through getCentrosDirecciones, and passing null clears the field.
     */
    public void setCentrosDirecciones(ArrayList<CentroDireccion> centrosDirecciones) {
        this.centrosDirecciones = centrosDirecciones;
    }

    public void setDireccionesHorarios(ArrayList<DireccionHorario> direccionesHorarios) {
        this.direccionesHorarios = direccionesHorarios;
    }

    public void setDireccionesImagenesCentros(ArrayList<DireccionImagenCentro> direccionesImagenesCentros) {
        this.direccionesImagenesCentros = direccionesImagenesCentros;
    }

    public void setDireccionesUsuarios(ArrayList<DireccionUsuario> direccionesUsuarios) {
        this.direccionesUsuarios = direccionesUsuarios;
    }

    public void setFestivosDirecciones(ArrayList<FestivoDireccion> festivosDirecciones) {
        this.festivosDirecciones = festivosDirecciones;
    }

    public void setHorariosAperturas(ArrayList<HorarioApertura> horariosAperturas) {
        this.horariosAperturas = horariosAperturas;
    }

    public void setImagenesDirecciones(ArrayList<ImagenDireccion> imagenesDirecciones) {
        this.imagenesDirecciones = imagenesDirecciones;
    }

    public void setServiciosDirecciones(ArrayList<ServicioDireccion> serviciosDirecciones) {
        this.serviciosDirecciones = serviciosDirecciones;
    }

    /**
     * Like the other list setters, this replaces the reference without changing totalUsuarios,
     * which keeps its previous value.
     */
    public void setUsuarios(ArrayList<Usuario> usuarios) {
        this.usuarios = usuarios;
    }
}
