/*
 * Holds one record that pairs a Direccion with an ImagenCentro, plus creation and modification
 * stamps as raw strings and a group of int fields under the Direccion and ImagenCentro prefixes.
 * Each member is a plain getter or setter with no validation or conversion. The nested objects are
 * kept apart from the ints, so setting one never changes the other. Its shape matches
 * DireccionHorario, with ImagenCentro in place of Horario and a single ImagenCentro-prefixed int.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Extends POJO and adds only fields with their accessors.
 */
public class DireccionImagenCentro extends POJO {
    /**
     * Kept as an unparsed string; null until setDateCreated is called.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Starts as null and is held by reference, so edits made through getDireccion reach this
     * object.
     */
    private Direccion direccion;
    /**
     * Each int field defaults to 0, so a 0 here may mean the field was simply never set.
     */
    private int direccionImagenCentroDireccion;
    private int direccionImagenCentroDireccionCentro;
    private int direccionImagenCentroDireccionCentroFavicon;
    private int direccionImagenCentroDireccionCentroImageCover;
    private int direccionImagenCentroDireccionCentroLogotipo;
    private int direccionImagenCentroDireccionCentroLogotipoTitulo;
    private int direccionImagenCentroDireccionCentroTarifa;
    private int direccionImagenCentroDireccionImageMapHereMaps;
    private int direccionImagenCentroDireccionPoblacion;
    private int direccionImagenCentroDireccionPoblacionProvincia;
    private int direccionImagenCentroDireccionZonaHoraria;
    /**
     * The only ImagenCentro-prefixed int; it is not derived from the imagenCentro object and is
     * not updated when that object changes.
     */
    private int direccionImagenCentroImagenCentro;
    /**
     * Null until setImagenCentro is called; held by reference, not copied.
     */
    private ImagenCentro imagenCentro;


    public Direccion getDireccion() {
        return this.direccion;
    }

    /**
     * Returns the stored reference, possibly null, so callers must check it before use.
     */
    public ImagenCentro getImagenCentro() {
        return this.imagenCentro;
    }

    public String getDateCreated() {
        return this.dateCreated;
    }

    public String getDateModified() {
        return this.dateModified;
    }

    /**
     * Returns the field as stored, with no lookup against the direccion object.
     */
    public int getDireccionImagenCentroDireccion() {
        return this.direccionImagenCentroDireccion;
    }

    public int getDireccionImagenCentroDireccionCentro() {
        return this.direccionImagenCentroDireccionCentro;
    }

    public int getDireccionImagenCentroDireccionCentroFavicon() {
        return this.direccionImagenCentroDireccionCentroFavicon;
    }

    public int getDireccionImagenCentroDireccionCentroImageCover() {
        return this.direccionImagenCentroDireccionCentroImageCover;
    }

    public int getDireccionImagenCentroDireccionCentroLogotipo() {
        return this.direccionImagenCentroDireccionCentroLogotipo;
    }

    public int getDireccionImagenCentroDireccionCentroLogotipoTitulo() {
        return this.direccionImagenCentroDireccionCentroLogotipoTitulo;
    }

    public int getDireccionImagenCentroDireccionCentroTarifa() {
        return this.direccionImagenCentroDireccionCentroTarifa;
    }

    public int getDireccionImagenCentroDireccionImageMapHereMaps() {
        return this.direccionImagenCentroDireccionImageMapHereMaps;
    }

    public int getDireccionImagenCentroDireccionPoblacion() {
        return this.direccionImagenCentroDireccionPoblacion;
    }

    public int getDireccionImagenCentroDireccionPoblacionProvincia() {
        return this.direccionImagenCentroDireccionPoblacionProvincia;
    }

    public int getDireccionImagenCentroDireccionZonaHoraria() {
        return this.direccionImagenCentroDireccionZonaHoraria;
    }

    /**
     * Read straight from its field, so it can differ from the current imagenCentro object.
     */
    public int getDireccionImagenCentroImagenCentro() {
        return this.direccionImagenCentroImagenCentro;
    }

    /**
     * Replaces the reference with no null check; the Direccion-prefixed ints keep their previous
     * values.
     */
    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    /**
     * Accepts null; the ImagenCentro-prefixed int is left unchanged and must be set separately if
     * it should match.
     */
    public void setImagenCentro(ImagenCentro imagenCentro) {
        this.imagenCentro = imagenCentro;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Any string, including null or empty, is stored without a format check.
     */
    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDireccionImagenCentroDireccion(int direccionImagenCentroDireccion) {
        this.direccionImagenCentroDireccion = direccionImagenCentroDireccion;
    }

    public void setDireccionImagenCentroDireccionCentro(int direccionImagenCentroDireccionCentro) {
        this.direccionImagenCentroDireccionCentro = direccionImagenCentroDireccionCentro;
    }

    public void setDireccionImagenCentroDireccionCentroFavicon(int direccionImagenCentroDireccionCentroFavicon) {
        this.direccionImagenCentroDireccionCentroFavicon = direccionImagenCentroDireccionCentroFavicon;
    }

    public void setDireccionImagenCentroDireccionCentroImageCover(int direccionImagenCentroDireccionCentroImageCover) {
        this.direccionImagenCentroDireccionCentroImageCover = direccionImagenCentroDireccionCentroImageCover;
    }

    public void setDireccionImagenCentroDireccionCentroLogotipo(int direccionImagenCentroDireccionCentroLogotipo) {
        this.direccionImagenCentroDireccionCentroLogotipo = direccionImagenCentroDireccionCentroLogotipo;
    }

    public void setDireccionImagenCentroDireccionCentroLogotipoTitulo(int direccionImagenCentroDireccionCentroLogotipoTitulo) {
        this.direccionImagenCentroDireccionCentroLogotipoTitulo = direccionImagenCentroDireccionCentroLogotipoTitulo;
    }

    public void setDireccionImagenCentroDireccionCentroTarifa(int direccionImagenCentroDireccionCentroTarifa) {
        this.direccionImagenCentroDireccionCentroTarifa = direccionImagenCentroDireccionCentroTarifa;
    }

    public void setDireccionImagenCentroDireccionImageMapHereMaps(int direccionImagenCentroDireccionImageMapHereMaps) {
        this.direccionImagenCentroDireccionImageMapHereMaps = direccionImagenCentroDireccionImageMapHereMaps;
    }

    public void setDireccionImagenCentroDireccionPoblacion(int direccionImagenCentroDireccionPoblacion) {
        this.direccionImagenCentroDireccionPoblacion = direccionImagenCentroDireccionPoblacion;
    }

    public void setDireccionImagenCentroDireccionPoblacionProvincia(int direccionImagenCentroDireccionPoblacionProvincia) {
        this.direccionImagenCentroDireccionPoblacionProvincia = direccionImagenCentroDireccionPoblacionProvincia;
    }

    public void setDireccionImagenCentroDireccionZonaHoraria(int direccionImagenCentroDireccionZonaHoraria) {
        this.direccionImagenCentroDireccionZonaHoraria = direccionImagenCentroDireccionZonaHoraria;
    }

    /**
     * Plain assignment with no range check; zero or negative values are kept as given.
     */
    public void setDireccionImagenCentroImagenCentro(int direccionImagenCentroImagenCentro) {
        this.direccionImagenCentroImagenCentro = direccionImagenCentroImagenCentro;
    }
}
