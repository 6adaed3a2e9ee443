/*
 * Holds one image record linked to services: its id, url, name, a single Servicio, creation and
 * modification strings, a count, a list of Servicio objects and seven int fields whose names begin
 * with imagenServicioServicio. Every field has its own getter and setter that only read or assign
 * it, with no validation or cross-field logic. Object fields start as null and int fields as 0
 * until set.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class ImagenServicio extends POJO {
    /**
     * getId and setId override POJO's methods, so code that treats this object as a POJO works on
     * this field.
     */
    private int id;
    private String url;
    private String name;
    private Servicio servicio;
    /**
     * Dates stay plain strings; no format is enforced, and the stored text comes back unchanged.
     */
    private String dateCreated;
    private String dateModified;

    /**
     * Propiedad geters y setters totalServicios.
     */
    private int totalServicios;

    /**
     * These seven ints take any value without checks and default to 0 until their setters run;
     * none of them is linked to servicio or servicios.
     */
    private int imagenServicioServicio;
    private int imagenServicioServicioCentro;
    private int imagenServicioServicioCentroFavicon;
    private int imagenServicioServicioCentroImageCover;
    private int imagenServicioServicioCentroLogotipo;
    private int imagenServicioServicioCentroLogotipoTitulo;
    private int imagenServicioServicioCentroTarifa;

    /**
     * Null until setServicios runs; the list reference is stored and returned without copying.
     */
    private ArrayList<Servicio> servicios;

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
     * Returns the single Servicio link, which nothing here ties to the servicios list.
     */
    public Servicio getServicio() {
        return servicio;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Set on its own: replacing servicios does not update this count, so it may differ from the
     * list's size.
     */
    public int getTotalServicios() {
        return totalServicios;
    }

    public int getImagenServicioServicio() {
        return imagenServicioServicio;
    }

    public int getImagenServicioServicioCentro() {
        return imagenServicioServicioCentro;
    }

    public int getImagenServicioServicioCentroFavicon() {
        return imagenServicioServicioCentroFavicon;
    }

    public int getImagenServicioServicioCentroImageCover() {
        return imagenServicioServicioCentroImageCover;
    }

    public int getImagenServicioServicioCentroLogotipo() {
        return imagenServicioServicioCentroLogotipo;
    }

    public int getImagenServicioServicioCentroLogotipoTitulo() {
        return imagenServicioServicioCentroLogotipoTitulo;
    }

    public int getImagenServicioServicioCentroTarifa() {
        return imagenServicioServicioCentroTarifa;
    }

    public ArrayList<Servicio> getServicios() {
        return servicios;
    }

    /**
     * No check is made, so 0 or a negative id is stored as given.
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
     * Passing null clears the link.
     */
    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setTotalServicios(int totalServicios) {
        this.totalServicios = totalServicios;
    }

    public void setImagenServicioServicio(int imagenServicioServicio) {
        this.imagenServicioServicio = imagenServicioServicio;
    }

    public void setImagenServicioServicioCentro(int imagenServicioServicioCentro) {
        this.imagenServicioServicioCentro = imagenServicioServicioCentro;
    }

    public void setImagenServicioServicioCentroFavicon(int imagenServicioServicioCentroFavicon) {
        this.imagenServicioServicioCentroFavicon = imagenServicioServicioCentroFavicon;
    }

    public void setImagenServicioServicioCentroImageCover(int imagenServicioServicioCentroImageCover) {
        this.imagenServicioServicioCentroImageCover = imagenServicioServicioCentroImageCover;
    }

    public void setImagenServicioServicioCentroLogotipo(int imagenServicioServicioCentroLogotipo) {
        this.imagenServicioServicioCentroLogotipo = imagenServicioServicioCentroLogotipo;
    }

    public void setImagenServicioServicioCentroLogotipoTitulo(int imagenServicioServicioCentroLogotipoTitulo) {
        this.imagenServicioServicioCentroLogotipoTitulo = imagenServicioServicioCentroLogotipoTitulo;
    }

    public void setImagenServicioServicioCentroTarifa(int imagenServicioServicioCentroTarifa) {
        this.imagenServicioServicioCentroTarifa = imagenServicioServicioCentroTarifa;
    }

    /**
     * A list the caller modifies later is changed here too, since only its reference is kept;
     * passing null leaves getServicios returning null.
     */
    public void setServicios(ArrayList<Servicio> servicios) {
        this.servicios = servicios;
    }
}
