/*
 * Holds one image record linked to addresses: its id, url, name, a single Direccion, creation and
 * modification strings, a count, a list of Direccion objects and ten int fields whose names begin
 * with imagenDireccionDireccion. Each field is read and written only through its own getter and
 * setter. No setter validates, converts or touches any other field, so nothing here keeps the
 * fields consistent with one another. Every field keeps its Java default, null for objects and 0
 * for ints, until its setter runs.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class ImagenDireccion extends POJO {
    /**
     * Read and replaced through getId and setId, which override POJO's methods, so code holding
     * this object as a POJO reaches this same field.
     */
    private int id;
    private String url;
    private String name;
    private Direccion direccion;
    /**
     * Both dates are kept as plain strings and no format is checked or parsed, so whatever a
     * caller stores, null included, is exactly what the getters return.
     */
    private String dateCreated;
    private String dateModified;

    /**
     * Propiedad geters y setters totalDirecciones.
     */
    private int totalDirecciones;

    /**
     * None of these ten ints is range-checked or tied to direccion or direcciones. Each getter
     * returns 0 until its setter is called, and any int, negative included, is stored unchanged.
     */
    private int imagenDireccionDireccion;
    private int imagenDireccionDireccionCentro;
    private int imagenDireccionDireccionCentroFavicon;
    private int imagenDireccionDireccionCentroImageCover;
    private int imagenDireccionDireccionCentroLogotipo;
    private int imagenDireccionDireccionCentroLogotipoTitulo;
    private int imagenDireccionDireccionCentroTarifa;
    private int imagenDireccionDireccionPoblacion;
    private int imagenDireccionDireccionPoblacionProvincia;
    private int imagenDireccionDireccionZonaHoraria;

    /**
     * The reference given to setDirecciones is stored without copying and returned as is by
     * getDirecciones. Later changes a caller makes to that list therefore show through this
     * object.
     */
    private ArrayList<Direccion> direcciones;

    @Override
    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the single linked Direccion, which is kept apart from the direcciones list; nothing
     * here checks that it appears in that list.
     */
    public Direccion getDireccion() {
        return direccion;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * The count is independent of direcciones: setting the list leaves this value unchanged, so a
     * count of 3 beside a two-element list is held as is.
     */
    public int getTotalDirecciones() {
        return totalDirecciones;
    }

    public int getImagenDireccionDireccion() {
        return imagenDireccionDireccion;
    }

    public int getImagenDireccionDireccionCentro() {
        return imagenDireccionDireccionCentro;
    }

    public int getImagenDireccionDireccionCentroFavicon() {
        return imagenDireccionDireccionCentroFavicon;
    }

    public int getImagenDireccionDireccionCentroImageCover() {
        return imagenDireccionDireccionCentroImageCover;
    }

    public int getImagenDireccionDireccionCentroLogotipo() {
        return imagenDireccionDireccionCentroLogotipo;
    }

    public int getImagenDireccionDireccionCentroLogotipoTitulo() {
        return imagenDireccionDireccionCentroLogotipoTitulo;
    }

    public int getImagenDireccionDireccionCentroTarifa() {
        return imagenDireccionDireccionCentroTarifa;
    }

    public int getImagenDireccionDireccionPoblacion() {
        return imagenDireccionDireccionPoblacion;
    }

    public int getImagenDireccionDireccionPoblacionProvincia() {
        return imagenDireccionDireccionPoblacionProvincia;
    }

    public int getImagenDireccionDireccionZonaHoraria() {
        return imagenDireccionDireccionZonaHoraria;
    }

    public ArrayList<Direccion> getDirecciones() {
        return direcciones;
    }

    /**
     * Zero or a negative id is kept exactly as given, since no check is made.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the reference itself, so passing null clears the link and getDireccion then returns
     * null.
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

    public void setTotalDirecciones(int totalDirecciones) {
        this.totalDirecciones = totalDirecciones;
    }

    public void setImagenDireccionDireccion(int imagenDireccionDireccion) {
        this.imagenDireccionDireccion = imagenDireccionDireccion;
    }

    public void setImagenDireccionDireccionCentro(int imagenDireccionDireccionCentro) {
        this.imagenDireccionDireccionCentro = imagenDireccionDireccionCentro;
    }

    public void setImagenDireccionDireccionCentroFavicon(int imagenDireccionDireccionCentroFavicon) {
        this.imagenDireccionDireccionCentroFavicon = imagenDireccionDireccionCentroFavicon;
    }

    public void setImagenDireccionDireccionCentroImageCover(int imagenDireccionDireccionCentroImageCover) {
        this.imagenDireccionDireccionCentroImageCover = imagenDireccionDireccionCentroImageCover;
    }

    public void setImagenDireccionDireccionCentroLogotipo(int imagenDireccionDireccionCentroLogotipo) {
        this.imagenDireccionDireccionCentroLogotipo = imagenDireccionDireccionCentroLogotipo;
    }

    public void setImagenDireccionDireccionCentroLogotipoTitulo(int imagenDireccionDireccionCentroLogotipoTitulo) {
        this.imagenDireccionDireccionCentroLogotipoTitulo = imagenDireccionDireccionCentroLogotipoTitulo;
    }

    public void setImagenDireccionDireccionCentroTarifa(int imagenDireccionDireccionCentroTarifa) {
        this.imagenDireccionDireccionCentroTarifa = imagenDireccionDireccionCentroTarifa;
    }

    public void setImagenDireccionDireccionPoblacion(int imagenDireccionDireccionPoblacion) {
        this.imagenDireccionDireccionPoblacion = imagenDireccionDireccionPoblacion;
    }

    public void setImagenDireccionDireccionPoblacionProvincia(int imagenDireccionDireccionPoblacionProvincia) {
        this.imagenDireccionDireccionPoblacionProvincia = imagenDireccionDireccionPoblacionProvincia;
    }

    public void setImagenDireccionDireccionZonaHoraria(int imagenDireccionDireccionZonaHoraria) {
        this.imagenDireccionDireccionZonaHoraria = imagenDireccionDireccionZonaHoraria;
    }

    /**
     * Passing null makes getDirecciones return null rather than an empty list.
     */
    public void setDirecciones(ArrayList<Direccion> direcciones) {
        this.direcciones = direcciones;
    }
}
