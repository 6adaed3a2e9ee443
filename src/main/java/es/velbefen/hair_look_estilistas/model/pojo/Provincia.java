package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

/**
 * Descripción:
 * Clase de datos.
 * Provincia es una de las zonas o áreas dentro de un país.
 * Provincia: todas las propiedades e ID de los datos en la BD
 * <p>
 * ATRIBUTOS:
 * id                  -> código de la provincia
 * nombre              -> nombre de la provincia
 * pais                -> País al que pertenece la provincia
 * dateCreated         -> fecha de creación del registro
 * dateModified        -> fecha de actualización del registro
 * totalFestivos       -> número de festivos
 * totalPoblaciones    -> número de poblaciones
 * provinciaPais       -> ID del país al que pertenece la provincia
 * festivos            -> festivos de la provincia
 * poblaciones         -> poblaciones de la provincia
 */
public class Provincia extends POJO {
    private int id;
    private String nombre;
    private Pais pais;
    private String dateCreated;
    private String dateModified;
    /**
     * totalFestivos and totalPoblaciones are stored counts, not derived from the festivos and
     * poblaciones lists, so they can differ from the list sizes. For example, totalFestivos can be
     * 12 while festivos is still null.
     */
    private int totalFestivos;
    private int totalPoblaciones;
    /**
     * provinciaPais is kept apart from pais, and setting one never updates the other.
     */
    private int provinciaPais;

    /**
     * Both lists stay null until set, so callers must check before iterating.
     */
    private ArrayList<Festivo> festivos;
    private ArrayList<Poblacion> poblaciones;

    /**
     * Overrides the id accessors of the supertype so that the id lives in this class's own field.
     */
    @Override
    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public Pais getPais() {
        return pais;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getTotalFestivos() {
        return totalFestivos;
    }

    public int getTotalPoblaciones() {
        return totalPoblaciones;
    }

    public int getProvinciaPais() {
        return provinciaPais;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this
     * Provincia.
     */
    public ArrayList<Festivo> getFestivos() {
        return festivos;
    }

    public ArrayList<Poblacion> getPoblaciones() {
        return poblaciones;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setTotalFestivos(int totalFestivos) {
        this.totalFestivos = totalFestivos;
    }

    public void setTotalPoblaciones(int totalPoblaciones) {
        this.totalPoblaciones = totalPoblaciones;
    }

    public void setProvinciaPais(int provinciaPais) {
        this.provinciaPais = provinciaPais;
    }

    /**
     * Stores the caller's list without copying it. Later changes to that list by the caller show
     * up here.
     */
    public void setFestivos(ArrayList<Festivo> festivos) {
        this.festivos = festivos;
    }

    public void setPoblaciones(ArrayList<Poblacion> poblaciones) {
        this.poblaciones = poblaciones;
    }

}
