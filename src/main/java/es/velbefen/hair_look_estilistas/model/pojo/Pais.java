/*
 * Holds one country as a plain data carrier: its name, timestamps kept as text, two counts, and
 * lists of Festivo and Provincia entries. Getters and setters read and write the fields directly,
 * and the id lives in this class's own field through its overrides of getId and setId.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

/*Clase que describe a nuestro país*/
public class Pais extends POJO {

    // Atributos
    private int id;
    private String nombre;
    private String dateCreated;
    private String dateModified;
    /**
     * The counts are stored apart from the lists, and setting a list does not update them, so
     * totalFestivos may differ from festivos.size().
     */
    private int totalFestivos;
    private int totalProvincias;
    /**
     * Both lists stay null until their setters run.
     */
    private ArrayList<Festivo> festivos;
    private ArrayList<Provincia> provincias;

    // Métodos que acceden a los atributos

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

    public int getTotalFestivos() {
        return totalFestivos;
    }

    public int getTotalProvincias() {
        return totalProvincias;
    }

    public ArrayList<Festivo> getFestivos() {
        return festivos;
    }

    public ArrayList<Provincia> getProvincias() {
        return provincias;
    }

    // Métodos que modifican los atributos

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

    public void setTotalFestivos(int totalFestivos) {
        this.totalFestivos = totalFestivos;
    }

    public void setTotalProvincias(int totalProvincias) {
        this.totalProvincias = totalProvincias;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it, or to the list returned
     * by getFestivos, alter this country's data.
     */
    public void setFestivos(ArrayList<Festivo> festivos) {
        this.festivos = festivos;
    }

    public void setProvincias(ArrayList<Provincia> provincias) {
        this.provincias = provincias;
    }
}
