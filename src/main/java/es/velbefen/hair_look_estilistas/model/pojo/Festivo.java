/*
 * Stores one Festivo record: a name and a date kept as text, references to a type and to a place
 * (country, province, town or centre), timestamps, a list of FestivoDireccion entries with a
 * separately kept count, and a set of int values. Each accessor reads or writes exactly one field,
 * so no field is derived from another. The class keeps its own id and overrides POJO's id
 * accessors to use it.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class Festivo extends POJO{
    /**
     * This field backs the overridden getId and setId, so reads and writes of the id go here
     * rather than to anything in POJO.
     */
    private int id;
    private String nombre;
    /**
     * The date is held as a string with no parsing, so its format is whatever the setter received.
     */
    private String fecha;
    /**
     * The type and place references are nullable and independent. Nothing here enforces that only
     * one of pais, provincia, poblacion or centro is set, so several may be non-null at once.
     */
    private TipoFestivo tipoFestivo;
    private Pais pais;
    private Provincia provincia;
    private Poblacion poblacion;
    private Centro centro;

    private String dateCreated;
    private String dateModified;
    /**
     * This count is kept apart from festivosDirecciones. Setting the list does not change it, so
     * it can differ from the list's size.
     */
    private int totalFestivosDirecciones;

    /**
     * The int fields below are named after the linked place and type. They are plain values, not
     * computed from the object references above, and read 0 until set.
     */
    private int festivoCentro;
    private int festivoCentroFavicon;
    private int festivoCentroImageCover;
    private int festivoCentroLogotipo;
    private int festivoCentroLogotipoTitulo;
    private int festivoCentroTarifa;
    private int festivoPais;
    private int festivoPoblacion;
    private int festivoPoblacionProvincia;
    private int festivoPoblacionProvinciaPais;
    private int festivoProvincia;
    private int festivoProvinciaPais;
    private int festivoTipoFestivo;

    /**
     * Starts null rather than empty, so callers must check before iterating. The getter and setter
     * share the same list object with callers instead of copying it.
     */
    private ArrayList<FestivoDireccion> festivosDirecciones;
    /**
     * Overrides the base getId to return this class's own id field; it makes no call to super.
     */
    @Override
    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getFecha() {
        return fecha;
    }

    public TipoFestivo getTipoFestivo() {
        return tipoFestivo;
    }

    public Pais getPais() {
        return pais;
    }

    public Provincia getProvincia() {
        return provincia;
    }

    public Poblacion getPoblacion() {
        return poblacion;
    }

    public Centro getCentro() {
        return centro;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getTotalFestivosDirecciones() {
        return totalFestivosDirecciones;
    }

    public int getFestivoCentro() {
        return festivoCentro;
    }

    public int getFestivoCentroFavicon() {
        return festivoCentroFavicon;
    }

    public int getFestivoCentroImageCover() {
        return festivoCentroImageCover;
    }

    public int getFestivoCentroLogotipo() {
        return festivoCentroLogotipo;
    }

    public int getFestivoCentroLogotipoTitulo() {
        return festivoCentroLogotipoTitulo;
    }

    public int getFestivoCentroTarifa() {
        return festivoCentroTarifa;
    }

    public int getFestivoPais() {
        return festivoPais;
    }

    public int getFestivoPoblacion() {
        return festivoPoblacion;
    }

    public int getFestivoPoblacionProvincia() {
        return festivoPoblacionProvincia;
    }

    public int getFestivoPoblacionProvinciaPais() {
        return festivoPoblacionProvinciaPais;
    }

    public int getFestivoProvincia() {
        return festivoProvincia;
    }

    public int getFestivoProvinciaPais() {
        return festivoProvinciaPais;
    }

    public int getFestivoTipoFestivo() {
        return festivoTipoFestivo;
    }

    /**
     * Returns the live list. Adding or removing entries through it changes this object's contents
     * but leaves totalFestivosDirecciones unchanged.
     */
    public ArrayList<FestivoDireccion> getFestivosDirecciones() {
        return festivosDirecciones;
    }

    /**
     * Writes only the local id field and does not call the base setter, so whatever POJO does in
     * setId is skipped here.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setTipoFestivo(TipoFestivo tipoFestivo) {
        this.tipoFestivo = tipoFestivo;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public void setProvincia(Provincia provincia) {
        this.provincia = provincia;
    }

    public void setPoblacion(Poblacion poblacion) {
        this.poblacion = poblacion;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Does not touch festivosDirecciones. Callers that change the list must update this count
     * themselves if it needs to match the list size.
     */
    public void setTotalFestivosDirecciones(int totalFestivosDirecciones) {
        this.totalFestivosDirecciones = totalFestivosDirecciones;
    }

    /**
     * The int setters from here on store any value, zero or negative included, and leave the
     * matching object references, such as centro or pais, as they were.
     */
    public void setFestivoCentro(int festivoCentro) {
        this.festivoCentro = festivoCentro;
    }

    public void setFestivoCentroFavicon(int festivoCentroFavicon) {
        this.festivoCentroFavicon = festivoCentroFavicon;
    }

    public void setFestivoCentroImageCover(int festivoCentroImageCover) {
        this.festivoCentroImageCover = festivoCentroImageCover;
    }

    public void setFestivoCentroLogotipo(int festivoCentroLogotipo) {
        this.festivoCentroLogotipo = festivoCentroLogotipo;
    }

    public void setFestivoCentroLogotipoTitulo(int festivoCentroLogotipoTitulo) {
        this.festivoCentroLogotipoTitulo = festivoCentroLogotipoTitulo;
    }

    public void setFestivoCentroTarifa(int festivoCentroTarifa) {
        this.festivoCentroTarifa = festivoCentroTarifa;
    }

    public void setFestivoPais(int festivoPais) {
        this.festivoPais = festivoPais;
    }

    public void setFestivoPoblacion(int festivoPoblacion) {
        this.festivoPoblacion = festivoPoblacion;
    }

    public void setFestivoPoblacionProvincia(int festivoPoblacionProvincia) {
        this.festivoPoblacionProvincia = festivoPoblacionProvincia;
    }

    public void setFestivoPoblacionProvinciaPais(int festivoPoblacionProvinciaPais) {
        this.festivoPoblacionProvinciaPais = festivoPoblacionProvinciaPais;
    }

    public void setFestivoProvincia(int festivoProvincia) {
        this.festivoProvincia = festivoProvincia;
    }

    public void setFestivoProvinciaPais(int festivoProvinciaPais) {
        this.festivoProvinciaPais = festivoProvinciaPais;
    }

    public void setFestivoTipoFestivo(int festivoTipoFestivo) {
        this.festivoTipoFestivo = festivoTipoFestivo;
    }

    /**
     * Stores the list reference as given. Later additions or removals by the caller appear here,
     * and totalFestivosDirecciones keeps its previous value.
     */
    public void setFestivosDirecciones(ArrayList<FestivoDireccion> festivosDirecciones) {
        this.festivosDirecciones = festivosDirecciones;
    }
}
