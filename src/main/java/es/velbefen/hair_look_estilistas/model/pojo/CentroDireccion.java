/*
 * Holds one link between a Centro and a Direccion as a mutable bean: the two nested objects, two
 * date strings and seventeen int fields, each with its own getter and setter and no logic in
 * between. The int fields are stored independently of the nested objects, so setting centro or
 * direccion changes none of them, and setting an int changes neither object. Unset objects and
 * strings read as null and unset ints read as 0.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class CentroDireccion extends POJO {
    /**
     * Held by reference. Nothing here adds this link to centro's centrosDirecciones list or checks
     * that it is already there.
     */
    private Centro centro;
    private Direccion direccion;
    /**
     * Raw date strings with no parsing or format check.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Int fields named along paths through centro, given one by one through their setters;
     * changing centro does not refresh any of them.
     */
    private int centroDireccionCentro;
    private int centroDireccionCentroFavicon;
    private int centroDireccionCentroImageCover;
    private int centroDireccionCentroLogotipo;
    private int centroDireccionCentroLogotipoTitulo;
    private int centroDireccionCentroTarifa;
    /**
     * A second group named through direccion, which repeats the centro-related suffixes. It can
     * hold values different from the first group, and nothing compares the two groups.
     */
    private int centroDireccionDireccion;
    private int centroDireccionDireccionCentro;
    private int centroDireccionDireccionCentroFavicon;
    private int centroDireccionDireccionCentroImageCover;
    private int centroDireccionDireccionCentroLogotipo;
    private int centroDireccionDireccionCentroLogotipoTitulo;
    private int centroDireccionDireccionCentroTarifa;
    /**
     * This field and the three after it are likewise only stored and returned.
     */
    private int centroDireccionDireccionImageMapHereMaps;
    private int centroDireccionDireccionPoblacion;
    private int centroDireccionDireccionPoblacionProvincia;
    private int centroDireccionDireccionZonaHoraria;

    /**
     * Returns the shared Centro, not a copy, or null if it was never set.
     */
    public Centro getCentro() {
        return centro;
    }

    /**
     * Returns the shared Direccion, or null if it was never set.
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
     * Returns the stored int, not a value read from getCentro(); the two are not kept in step.
     */
    public int getCentroDireccionCentro() {
        return centroDireccionCentro;
    }

    public int getCentroDireccionCentroFavicon() {
        return centroDireccionCentroFavicon;
    }

    public int getCentroDireccionCentroImageCover() {
        return centroDireccionCentroImageCover;
    }

    public int getCentroDireccionCentroLogotipo() {
        return centroDireccionCentroLogotipo;
    }

    public int getCentroDireccionCentroLogotipoTitulo() {
        return centroDireccionCentroLogotipoTitulo;
    }

    public int getCentroDireccionCentroTarifa() {
        return centroDireccionCentroTarifa;
    }

    /**
     * Returns the stored int, not a value read from getDireccion().
     */
    public int getCentroDireccionDireccion() {
        return centroDireccionDireccion;
    }

    public int getCentroDireccionDireccionCentro() {
        return centroDireccionDireccionCentro;
    }

    public int getCentroDireccionDireccionCentroFavicon() {
        return centroDireccionDireccionCentroFavicon;
    }

    public int getCentroDireccionDireccionCentroImageCover() {
        return centroDireccionDireccionCentroImageCover;
    }

    public int getCentroDireccionDireccionCentroLogotipo() {
        return centroDireccionDireccionCentroLogotipo;
    }

    public int getCentroDireccionDireccionCentroLogotipoTitulo() {
        return centroDireccionDireccionCentroLogotipoTitulo;
    }

    public int getCentroDireccionDireccionCentroTarifa() {
        return centroDireccionDireccionCentroTarifa;
    }

    public int getCentroDireccionDireccionImageMapHereMaps() {
        return centroDireccionDireccionImageMapHereMaps;
    }

    public int getCentroDireccionDireccionPoblacion() {
        return centroDireccionDireccionPoblacion;
    }

    public int getCentroDireccionDireccionPoblacionProvincia() {
        return centroDireccionDireccionPoblacionProvincia;
    }

    public int getCentroDireccionDireccionZonaHoraria() {
        return centroDireccionDireccionZonaHoraria;
    }

    /**
     * Replaces only the reference; the int fields keep their old values, so set them too when they
     * must match the new centro.
     */
    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    /**
     * Same rule as setCentro: the direccion-related ints are not updated.
     */
    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    /**
     * Stores the string as given, with no check against dateModified.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Accepts any int, including 0, which is also the value before any setter has run.
     */
    public void setCentroDireccionCentro(int centroDireccionCentro) {
        this.centroDireccionCentro = centroDireccionCentro;
    }

    public void setCentroDireccionCentroFavicon(int centroDireccionCentroFavicon) {
        this.centroDireccionCentroFavicon = centroDireccionCentroFavicon;
    }

    public void setCentroDireccionCentroImageCover(int centroDireccionCentroImageCover) {
        this.centroDireccionCentroImageCover = centroDireccionCentroImageCover;
    }

    public void setCentroDireccionCentroLogotipo(int centroDireccionCentroLogotipo) {
        this.centroDireccionCentroLogotipo = centroDireccionCentroLogotipo;
    }

    public void setCentroDireccionCentroLogotipoTitulo(int centroDireccionCentroLogotipoTitulo) {
        this.centroDireccionCentroLogotipoTitulo = centroDireccionCentroLogotipoTitulo;
    }

    public void setCentroDireccionCentroTarifa(int centroDireccionCentroTarifa) {
        this.centroDireccionCentroTarifa = centroDireccionCentroTarifa;
    }

    public void setCentroDireccionDireccion(int centroDireccionDireccion) {
        this.centroDireccionDireccion = centroDireccionDireccion;
    }

    public void setCentroDireccionDireccionCentro(int centroDireccionDireccionCentro) {
        this.centroDireccionDireccionCentro = centroDireccionDireccionCentro;
    }

    public void setCentroDireccionDireccionCentroFavicon(int centroDireccionDireccionCentroFavicon) {
        this.centroDireccionDireccionCentroFavicon = centroDireccionDireccionCentroFavicon;
    }

    public void setCentroDireccionDireccionCentroImageCover(int centroDireccionDireccionCentroImageCover) {
        this.centroDireccionDireccionCentroImageCover = centroDireccionDireccionCentroImageCover;
    }

    public void setCentroDireccionDireccionCentroLogotipo(int centroDireccionDireccionCentroLogotipo) {
        this.centroDireccionDireccionCentroLogotipo = centroDireccionDireccionCentroLogotipo;
    }

    public void setCentroDireccionDireccionCentroLogotipoTitulo(int centroDireccionDireccionCentroLogotipoTitulo) {
        this.centroDireccionDireccionCentroLogotipoTitulo = centroDireccionDireccionCentroLogotipoTitulo;
    }

    public void setCentroDireccionDireccionCentroTarifa(int centroDireccionDireccionCentroTarifa) {
        this.centroDireccionDireccionCentroTarifa = centroDireccionDireccionCentroTarifa;
    }

    public void setCentroDireccionDireccionImageMapHereMaps(int centroDireccionDireccionImageMapHereMaps) {
        this.centroDireccionDireccionImageMapHereMaps = centroDireccionDireccionImageMapHereMaps;
    }

    public void setCentroDireccionDireccionPoblacion(int centroDireccionDireccionPoblacion) {
        this.centroDireccionDireccionPoblacion = centroDireccionDireccionPoblacion;
    }

    public void setCentroDireccionDireccionPoblacionProvincia(int centroDireccionDireccionPoblacionProvincia) {
        this.centroDireccionDireccionPoblacionProvincia = centroDireccionDireccionPoblacionProvincia;
    }

    /**
     * Last setter; like the rest, it stores the int without range checks or side effects.
     */
    public void setCentroDireccionDireccionZonaHoraria(int centroDireccionDireccionZonaHoraria) {
        this.centroDireccionDireccionZonaHoraria = centroDireccionDireccionZonaHoraria;
    }
}
