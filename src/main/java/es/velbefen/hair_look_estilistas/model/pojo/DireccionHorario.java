/*
 * Holds one record that pairs a Direccion with a Horario, plus creation and modification stamps
 * kept as plain strings and a set of int fields grouped under the Direccion and Horario prefixes.
 * Every member is a plain getter or setter. Nothing validates, converts or cross-checks values, so
 * the code that fills the object decides what they mean. The nested objects and the int fields are
 * stored separately, so changing one never updates the other. A caller that replaces direccion or
 * horario must set the matching ints itself if it relies on them agreeing.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Extends POJO; this class adds only its own fields and their accessors on top of whatever the
 * base class provides.
 */
public class DireccionHorario extends POJO {
    /**
     * Stored exactly as given with no parsing, so format and time zone are whatever the producer
     * wrote; null until setDateCreated is called.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Starts as null; getDireccion hands back this same reference, so changes made through it show
     * up in this object too.
     */
    private Direccion direccion;
    /**
     * The int fields default to 0 until set, so reading 0 back cannot tell a stored 0 apart from a
     * field that was never filled.
     */
    private int direccionHorarioDireccion;
    private int direccionHorarioDireccionCentro;
    private int direccionHorarioDireccionCentroFavicon;
    private int direccionHorarioDireccionCentroImageCover;
    private int direccionHorarioDireccionCentroLogotipo;
    private int direccionHorarioDireccionCentroLogotipoTitulo;
    private int direccionHorarioDireccionCentroTarifa;
    private int direccionHorarioDireccionImageMapHereMaps;
    private int direccionHorarioDireccionPoblacion;
    private int direccionHorarioDireccionPoblacionProvincia;
    private int direccionHorarioDireccionZonaHoraria;
    /**
     * The Horario-prefixed ints are independent of the horario object below; setHorario leaves
     * every one of them unchanged.
     */
    private int direccionHorarioHorario;
    private int direccionHorarioHorarioCentro;
    private int direccionHorarioHorarioCentroFavicon;
    private int direccionHorarioHorarioCentroImageCover;
    private int direccionHorarioHorarioCentroLogotipo;
    private int direccionHorarioHorarioCentroLogotipoTitulo;
    private int direccionHorarioHorarioCentroTarifa;
    /**
     * Null until setHorario is called; like direccion, it is held by reference and not copied.
     */
    private Horario horario;


    /**
     * Returns the stored reference itself, which is null if setDireccion was never called, so
     * callers should check before dereferencing.
     */
    public Direccion getDireccion() {
        return this.direccion;
    }

    public Horario getHorario() {
        return this.horario;
    }

    /**
     * Returns the raw string with no conversion; any date handling happens in the caller.
     */
    public String getDateCreated() {
        return this.dateCreated;
    }

    public String getDateModified() {
        return this.dateModified;
    }

    /**
     * Returns the stored int as is, or 0 if never set; no lookup against the direccion object is
     * made.
     */
    public int getDireccionHorarioDireccion() {
        return this.direccionHorarioDireccion;
    }

    public int getDireccionHorarioDireccionCentro() {
        return this.direccionHorarioDireccionCentro;
    }

    public int getDireccionHorarioDireccionCentroFavicon() {
        return this.direccionHorarioDireccionCentroFavicon;
    }

    public int getDireccionHorarioDireccionCentroImageCover() {
        return this.direccionHorarioDireccionCentroImageCover;
    }

    public int getDireccionHorarioDireccionCentroLogotipo() {
        return this.direccionHorarioDireccionCentroLogotipo;
    }

    public int getDireccionHorarioDireccionCentroLogotipoTitulo() {
        return this.direccionHorarioDireccionCentroLogotipoTitulo;
    }

    public int getDireccionHorarioDireccionCentroTarifa() {
        return this.direccionHorarioDireccionCentroTarifa;
    }

    /**
     * Like the other Direccion-prefixed ints, this value is read straight from its field and can
     * disagree with the current direccion object.
     */
    public int getDireccionHorarioDireccionImageMapHereMaps() {
        return this.direccionHorarioDireccionImageMapHereMaps;
    }

    public int getDireccionHorarioDireccionPoblacion() {
        return this.direccionHorarioDireccionPoblacion;
    }

    public int getDireccionHorarioDireccionPoblacionProvincia() {
        return this.direccionHorarioDireccionPoblacionProvincia;
    }

    public int getDireccionHorarioDireccionZonaHoraria() {
        return this.direccionHorarioDireccionZonaHoraria;
    }

    /**
     * Read straight from its field; it stays as last set even after setHorario replaces the
     * object.
     */
    public int getDireccionHorarioHorario() {
        return this.direccionHorarioHorario;
    }

    public int getDireccionHorarioHorarioCentro() {
        return this.direccionHorarioHorarioCentro;
    }

    public int getDireccionHorarioHorarioCentroFavicon() {
        return this.direccionHorarioHorarioCentroFavicon;
    }

    public int getDireccionHorarioHorarioCentroImageCover() {
        return this.direccionHorarioHorarioCentroImageCover;
    }

    public int getDireccionHorarioHorarioCentroLogotipo() {
        return this.direccionHorarioHorarioCentroLogotipo;
    }

    public int getDireccionHorarioHorarioCentroLogotipoTitulo() {
        return this.direccionHorarioHorarioCentroLogotipoTitulo;
    }

    public int getDireccionHorarioHorarioCentroTarifa() {
        return this.direccionHorarioHorarioCentroTarifa;
    }

    /**
     * Replaces the reference without copying or null checks; the Direccion-prefixed ints keep
     * their old values, so set them in the same step if they must match.
     */
    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    /**
     * Same as setDireccion: null is accepted, and the Horario-prefixed ints are left untouched.
     */
    public void setHorario(Horario horario) {
        this.horario = horario;
    }

    /**
     * Accepts any string, including null or empty, with no format check.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Plain assignment with no range check; zero or negative values are stored as given.
     */
    public void setDireccionHorarioDireccion(int direccionHorarioDireccion) {
        this.direccionHorarioDireccion = direccionHorarioDireccion;
    }

    public void setDireccionHorarioDireccionCentro(int direccionHorarioDireccionCentro) {
        this.direccionHorarioDireccionCentro = direccionHorarioDireccionCentro;
    }

    public void setDireccionHorarioDireccionCentroFavicon(int direccionHorarioDireccionCentroFavicon) {
        this.direccionHorarioDireccionCentroFavicon = direccionHorarioDireccionCentroFavicon;
    }

    public void setDireccionHorarioDireccionCentroImageCover(int direccionHorarioDireccionCentroImageCover) {
        this.direccionHorarioDireccionCentroImageCover = direccionHorarioDireccionCentroImageCover;
    }

    public void setDireccionHorarioDireccionCentroLogotipo(int direccionHorarioDireccionCentroLogotipo) {
        this.direccionHorarioDireccionCentroLogotipo = direccionHorarioDireccionCentroLogotipo;
    }

    public void setDireccionHorarioDireccionCentroLogotipoTitulo(int direccionHorarioDireccionCentroLogotipoTitulo) {
        this.direccionHorarioDireccionCentroLogotipoTitulo = direccionHorarioDireccionCentroLogotipoTitulo;
    }

    public void setDireccionHorarioDireccionCentroTarifa(int direccionHorarioDireccionCentroTarifa) {
        this.direccionHorarioDireccionCentroTarifa = direccionHorarioDireccionCentroTarifa;
    }

    public void setDireccionHorarioDireccionImageMapHereMaps(int direccionHorarioDireccionImageMapHereMaps) {
        this.direccionHorarioDireccionImageMapHereMaps = direccionHorarioDireccionImageMapHereMaps;
    }

    public void setDireccionHorarioDireccionPoblacion(int direccionHorarioDireccionPoblacion) {
        this.direccionHorarioDireccionPoblacion = direccionHorarioDireccionPoblacion;
    }

    public void setDireccionHorarioDireccionPoblacionProvincia(int direccionHorarioDireccionPoblacionProvincia) {
        this.direccionHorarioDireccionPoblacionProvincia = direccionHorarioDireccionPoblacionProvincia;
    }

    public void setDireccionHorarioDireccionZonaHoraria(int direccionHorarioDireccionZonaHoraria) {
        this.direccionHorarioDireccionZonaHoraria = direccionHorarioDireccionZonaHoraria;
    }

    public void setDireccionHorarioHorario(int direccionHorarioHorario) {
        this.direccionHorarioHorario = direccionHorarioHorario;
    }

    public void setDireccionHorarioHorarioCentro(int direccionHorarioHorarioCentro) {
        this.direccionHorarioHorarioCentro = direccionHorarioHorarioCentro;
    }

    public void setDireccionHorarioHorarioCentroFavicon(int direccionHorarioHorarioCentroFavicon) {
        this.direccionHorarioHorarioCentroFavicon = direccionHorarioHorarioCentroFavicon;
    }

    public void setDireccionHorarioHorarioCentroImageCover(int direccionHorarioHorarioCentroImageCover) {
        this.direccionHorarioHorarioCentroImageCover = direccionHorarioHorarioCentroImageCover;
    }

    public void setDireccionHorarioHorarioCentroLogotipo(int direccionHorarioHorarioCentroLogotipo) {
        this.direccionHorarioHorarioCentroLogotipo = direccionHorarioHorarioCentroLogotipo;
    }

    public void setDireccionHorarioHorarioCentroLogotipoTitulo(int direccionHorarioHorarioCentroLogotipoTitulo) {
        this.direccionHorarioHorarioCentroLogotipoTitulo = direccionHorarioHorarioCentroLogotipoTitulo;
    }

    /**
     * Last of the Horario-prefixed setters; like the rest, it writes only its own field.
     */
    public void setDireccionHorarioHorarioCentroTarifa(int direccionHorarioHorarioCentroTarifa) {
        this.direccionHorarioHorarioCentroTarifa = direccionHorarioHorarioCentroTarifa;
    }
}
