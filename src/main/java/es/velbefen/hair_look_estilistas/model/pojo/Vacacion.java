/*
 * Holds a named vacation record linked to a Centro, with creation and modification strings, a list
 * of VacacionUsuario entries, a separate count and several int values, all accessed only through
 * plain getters and setters. It keeps its own id field and overrides getId and setId to read and
 * write that field. Setters store arguments unchanged, and nothing keeps the fields consistent
 * with one another.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class Vacacion extends POJO {

    private String nombre;
    private String dateCreated;
    private String dateModified;
    private Centro centro;
    /**
     * Kept apart from vacacionesUsuarios, since nothing computes it from the list. A list of 3
     * entries with this never set still reports 0.
     */
    private int totalVacacionesUsuarios;
    private int vacacionCentro;
    private int vacacionCentroFavicon;
    private int vacacionCentroImageCover;
    private int vacacionCentroLogotipo;
    private int vacacionCentroLogotipoTitulo;
    private int vacacionCentroTarifa;
    /**
     * Null until setVacacionesUsuarios runs, with no empty-list default, so code iterating it must
     * handle null.
     */
    private ArrayList<VacacionUsuario> vacacionesUsuarios;
    /**
     * Declared here and used by the overridden getId and setId. It starts at 0 for a new instance.
     */
    private int id;

    //region GetterAndSetters
    @Override
    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public Centro getCentro() {
        return centro;
    }

    public int getTotalVacacionesUsuarios() {
        return totalVacacionesUsuarios;
    }

    public int getVacacionCentro() {
        return vacacionCentro;
    }

    public int getVacacionCentroFavicon() {
        return vacacionCentroFavicon;
    }

    public int getVacacionCentroImageCover() {
        return vacacionCentroImageCover;
    }

    public int getVacacionCentroLogotipo() {
        return vacacionCentroLogotipo;
    }

    public int getVacacionCentroLogotipoTitulo() {
        return vacacionCentroLogotipoTitulo;
    }

    public int getVacacionCentroTarifa() {
        return vacacionCentroTarifa;
    }

    /**
     * Returns the stored list itself. Adding or removing entries through the result changes this
     * record's list, while totalVacacionesUsuarios stays as it was.
     */
    public ArrayList<VacacionUsuario> getVacacionesUsuarios() {
        return vacacionesUsuarios;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    public void setTotalVacacionesUsuarios(int totalVacacionesUsuarios) {
        this.totalVacacionesUsuarios = totalVacacionesUsuarios;
    }

    public void setVacacionCentro(int vacacionCentro) {
        this.vacacionCentro = vacacionCentro;
    }

    public void setVacacionCentroFavicon(int vacacionCentroFavicon) {
        this.vacacionCentroFavicon = vacacionCentroFavicon;
    }

    public void setVacacionCentroImageCover(int vacacionCentroImageCover) {
        this.vacacionCentroImageCover = vacacionCentroImageCover;
    }

    public void setVacacionCentroLogotipo(int vacacionCentroLogotipo) {
        this.vacacionCentroLogotipo = vacacionCentroLogotipo;
    }

    public void setVacacionCentroLogotipoTitulo(int vacacionCentroLogotipoTitulo) {
        this.vacacionCentroLogotipoTitulo = vacacionCentroLogotipoTitulo;
    }

    public void setVacacionCentroTarifa(int vacacionCentroTarifa) {
        this.vacacionCentroTarifa = vacacionCentroTarifa;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here too.
     */
    public void setVacacionesUsuarios(ArrayList<VacacionUsuario> vacacionesUsuarios) {
        this.vacacionesUsuarios = vacacionesUsuarios;
    }
//endregion
}
