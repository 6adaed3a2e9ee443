/*
 * Holds a record with an id, a nombre, a Centro reference, creation and modification text, three
 * stored totals, and a group of int fields under the centro. All members are direct getters and
 * setters with no validation, no derived values and no required call order. Unset ints read as 0
 * and unset references as null.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Extends POJO and overrides its id accessors, so this record can be handled through the base
 * type.
 */
public class Horario extends POJO {

    private int id;
    private String nombre;
    private Centro centro;
    private String dateCreated;
    private String dateModified;
    /**
     * The three totals are stored values that nothing here computes, since the class holds no
     * collections to count; they report whatever was set, or 0.
     */
    private int totalDireccionesHorarios;
    private int totalHorariosDias;
    private int totalHorariosUsuarios;
    //centro
    private int horarioCentro;
    private int horarioCentroFavicon;
    private int horarioCentroImageCover;
    private int horarioCentroLogotipo;
    private int horarioCentroLogotipoTitulo;
    private int horarioCentroTarifa;

    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns null until setNombre is called.
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public Centro getCentro() {
        return centro;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getTotalDireccionesHorarios() {
        return totalDireccionesHorarios;
    }

    public int getTotalHorariosDias() {
        return totalHorariosDias;
    }

    public int getTotalHorariosUsuarios() {
        return totalHorariosUsuarios;
    }

    public int getHorarioCentro() {
        return horarioCentro;
    }

    public int getHorarioCentroFavicon() {
        return horarioCentroFavicon;
    }

    public int getHorarioCentroImageCover() {
        return horarioCentroImageCover;
    }

    public int getHorarioCentroLogotipo() {
        return horarioCentroLogotipo;
    }

    public int getHorarioCentroLogotipoTitulo() {
        return horarioCentroLogotipoTitulo;
    }

    public int getHorarioCentroTarifa() {
        return horarioCentroTarifa;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Replaces only the Centro reference; the horarioCentro int fields keep their values.
     */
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
     * Accepts any int, including negatives, with no check against actual data.
     */
    public void setTotalDireccionesHorarios(int totalDireccionesHorarios) {
        this.totalDireccionesHorarios = totalDireccionesHorarios;
    }

    public void setTotalHorariosDias(int totalHorariosDias) {
        this.totalHorariosDias = totalHorariosDias;
    }

    public void setTotalHorariosUsuarios(int totalHorariosUsuarios) {
        this.totalHorariosUsuarios = totalHorariosUsuarios;
    }

    public void setHorarioCentro(int horarioCentro) {
        this.horarioCentro = horarioCentro;
    }

    public void setHorarioCentroFavicon(int horarioCentroFavicon) {
        this.horarioCentroFavicon = horarioCentroFavicon;
    }

    public void setHorarioCentroImageCover(int horarioCentroImageCover) {
        this.horarioCentroImageCover = horarioCentroImageCover;
    }

    public void setHorarioCentroLogotipo(int horarioCentroLogotipo) {
        this.horarioCentroLogotipo = horarioCentroLogotipo;
    }

    public void setHorarioCentroLogotipoTitulo(int horarioCentroLogotipoTitulo) {
        this.horarioCentroLogotipoTitulo = horarioCentroLogotipoTitulo;
    }

    /**
     * The last setter, a plain assignment.
     */
    public void setHorarioCentroTarifa(int horarioCentroTarifa) {
        this.horarioCentroTarifa = horarioCentroTarifa;
    }
}
