/*
 * Holds a record made of an id, a Direccion reference, creation and modification text, a stored
 * count, a group of int fields under the direccion, and a list of HorarioAperturaDia entries.
 * Every member is a direct getter or setter. The list is shared by reference in both directions
 * rather than copied, so its contents can change through outside code. The count and the list are
 * set separately, and the class never derives one from the other.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

/**
 * Extends POJO and overrides its id accessors for use through the base type.
 */
public class HorarioApertura extends POJO {

    private int id;
    /**
     * Null until setDireccion is called; the int fields below are not read from it.
     */
    private Direccion direccion;
    private String dateCreated;
    private String dateModified;
    /**
     * Set independently of horariosAperturasDias. Its value need not equal that list's size,
     * because nothing here compares or updates them.
     */
    private int totalHorariosAperturasDias;
    //horario apertura direccion
    private int horarioAperturaDireccion;
    private int horarioAperturaDireccionCentro;
    private int horarioAperturaDireccionCentroFavicon;
    private int horarioAperturaDireccionCentroImageCover;
    private int horarioAperturaDireccionCentroLogotipo;
    private int horarioAperturaDireccionCentroLogotipoTitulo;
    private int horarioAperturaDireccionCentroTarifa;
    private int horarioAperturaDireccionImageMapHereMaps;
    private int horarioAperturaDireccionPoblacion;
    private int horarioAperturaDireccionPoblacionProvincia;
    private int horarioAperturaDireccionZonaHoraria;
    //horario apertura dia
    private ArrayList<HorarioAperturaDia> horariosAperturasDias;

    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns the stored Direccion reference, not a copy.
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
     * Returns the stored count, not the list's size.
     */
    public int getTotalHorariosAperturasDias() {
        return totalHorariosAperturasDias;
    }

    /**
     * A direct read of the int field, independent of the direccion reference.
     */
    public int getHorarioAperturaDireccion() {
        return horarioAperturaDireccion;
    }

    public int getHorarioAperturaDireccionCentro() {
        return horarioAperturaDireccionCentro;
    }

    public int getHorarioAperturaDireccionCentroFavicon() {
        return horarioAperturaDireccionCentroFavicon;
    }

    public int getHorarioAperturaDireccionCentroImageCover() {
        return horarioAperturaDireccionCentroImageCover;
    }

    public int getHorarioAperturaDireccionCentroLogotipo() {
        return horarioAperturaDireccionCentroLogotipo;
    }

    public int getHorarioAperturaDireccionCentroLogotipoTitulo() {
        return horarioAperturaDireccionCentroLogotipoTitulo;
    }

    public int getHorarioAperturaDireccionCentroTarifa() {
        return horarioAperturaDireccionCentroTarifa;
    }

    public int getHorarioAperturaDireccionImageMapHereMaps() {
        return horarioAperturaDireccionImageMapHereMaps;
    }

    public int getHorarioAperturaDireccionPoblacion() {
        return horarioAperturaDireccionPoblacion;
    }

    public int getHorarioAperturaDireccionPoblacionProvincia() {
        return horarioAperturaDireccionPoblacionProvincia;
    }

    public int getHorarioAperturaDireccionZonaHoraria() {
        return horarioAperturaDireccionZonaHoraria;
    }

    /**
     * Returns the live list. Items added or removed through the returned value change this record,
     * and the result is null if no list was ever set.
     */
    public ArrayList<HorarioAperturaDia> getHorariosAperturasDias() {
        return horariosAperturasDias;
    }

    /**
     * Overrides the base setter without checking for zero or negative ids.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the reference, including with null, without touching the horarioAperturaDireccion
     * int fields.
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
     * Stores the given number as is; the list is not consulted or resized.
     */
    public void setTotalHorariosAperturasDias(int totalHorariosAperturasDias) {
        this.totalHorariosAperturasDias = totalHorariosAperturasDias;
    }

    /**
     * The int setters in this group accept any value with no range check.
     */
    public void setHorarioAperturaDireccion(int horarioAperturaDireccion) {
        this.horarioAperturaDireccion = horarioAperturaDireccion;
    }

    public void setHorarioAperturaDireccionCentro(int horarioAperturaDireccionCentro) {
        this.horarioAperturaDireccionCentro = horarioAperturaDireccionCentro;
    }

    public void setHorarioAperturaDireccionCentroFavicon(int horarioAperturaDireccionCentroFavicon) {
        this.horarioAperturaDireccionCentroFavicon = horarioAperturaDireccionCentroFavicon;
    }

    public void setHorarioAperturaDireccionCentroImageCover(int horarioAperturaDireccionCentroImageCover) {
        this.horarioAperturaDireccionCentroImageCover = horarioAperturaDireccionCentroImageCover;
    }

    public void setHorarioAperturaDireccionCentroLogotipo(int horarioAperturaDireccionCentroLogotipo) {
        this.horarioAperturaDireccionCentroLogotipo = horarioAperturaDireccionCentroLogotipo;
    }

    public void setHorarioAperturaDireccionCentroLogotipoTitulo(int horarioAperturaDireccionCentroLogotipoTitulo) {
        this.horarioAperturaDireccionCentroLogotipoTitulo = horarioAperturaDireccionCentroLogotipoTitulo;
    }

    public void setHorarioAperturaDireccionCentroTarifa(int horarioAperturaDireccionCentroTarifa) {
        this.horarioAperturaDireccionCentroTarifa = horarioAperturaDireccionCentroTarifa;
    }

    public void setHorarioAperturaDireccionImageMapHereMaps(int horarioAperturaDireccionImageMapHereMaps) {
        this.horarioAperturaDireccionImageMapHereMaps = horarioAperturaDireccionImageMapHereMaps;
    }

    public void setHorarioAperturaDireccionPoblacion(int horarioAperturaDireccionPoblacion) {
        this.horarioAperturaDireccionPoblacion = horarioAperturaDireccionPoblacion;
    }

    public void setHorarioAperturaDireccionPoblacionProvincia(int horarioAperturaDireccionPoblacionProvincia) {
        this.horarioAperturaDireccionPoblacionProvincia = horarioAperturaDireccionPoblacionProvincia;
    }

    public void setHorarioAperturaDireccionZonaHoraria(int horarioAperturaDireccionZonaHoraria) {
        this.horarioAperturaDireccionZonaHoraria = horarioAperturaDireccionZonaHoraria;
    }

    /**
     * Keeps the caller's own list object, so later changes the caller makes to it appear here.
     * Passing null leaves the getter returning null.
     */
    public void setHorariosAperturasDias(ArrayList<HorarioAperturaDia> horariosAperturasDias) {
        this.horariosAperturasDias = horariosAperturasDias;
    }
}
