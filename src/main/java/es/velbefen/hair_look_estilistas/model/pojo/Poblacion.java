/*
 * Holds one Poblacion record: its id and nombre, a linked Provincia, two date strings, three count
 * fields, two further int fields, and lists of related Direccion, Festivo and Usuario objects,
 * each with a plain getter and setter. It overrides getId and setId from POJO so the id lives in
 * this class's own field. The counts are stored apart from the lists, so nothing keeps them in
 * step.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class Poblacion extends POJO {

    private int id;
    private String nombre;
    private Provincia provincia;
    private String dateCreated;
    private String dateModified;
    /**
     * These start at 0 and are never derived from the lists. After setDirecciones with a list of 3
     * items, totalDirecciones still reads 0 until setTotalDirecciones(3) is called.
     */
    private int totalDirecciones;
    private int totalFestivos;
    private int totalUsuarios;
    private int poblacionProvincia;
    private int poblacionProvinciaPais;
    /**
     * The lists start as null, not empty. Getters return the stored list itself, so adding to the
     * result of getDirecciones changes this object's list.
     */
    private ArrayList<Direccion> direcciones;
    private ArrayList<Festivo> festivos;
    private ArrayList<Usuario> usuarios;
        
    /**
     * Overrides POJO's getId, so callers holding this object as a POJO read this class's id field.
     */
    @Override
    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public Provincia getProvincia() {
        return provincia;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getTotalDirecciones() {
        return totalDirecciones;
    }

    public int getTotalFestivos() {
        return totalFestivos;
    }

    public int getTotalUsuarios() {
        return totalUsuarios;
    }

    public int getPoblacionProvincia() {
        return poblacionProvincia;
    }

    public int getPoblacionProvinciaPais() {
        return poblacionProvinciaPais;
    }

    public ArrayList<Direccion> getDirecciones() {
        return direcciones;
    }

    public ArrayList<Festivo> getFestivos() {
        return festivos;
    }

    public ArrayList<Usuario> getUsuarios() {
        return usuarios;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setProvincia(Provincia provincia) {
        this.provincia = provincia;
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

    public void setTotalFestivos(int totalFestivos) {
        this.totalFestivos = totalFestivos;
    }

    public void setTotalUsuarios(int totalUsuarios) {
        this.totalUsuarios = totalUsuarios;
    }

    public void setPoblacionProvincia(int poblacionProvincia) {
        this.poblacionProvincia = poblacionProvincia;
    }

    public void setPoblacionProvinciaPais(int poblacionProvinciaPais) {
        this.poblacionProvinciaPais = poblacionProvinciaPais;
    }

    /**
     * Keeps the caller's list instance rather than a copy, and accepts null.
     */
    public void setDirecciones(ArrayList<Direccion> direcciones) {
        this.direcciones = direcciones;
    }

    public void setFestivos(ArrayList<Festivo> festivos) {
        this.festivos = festivos;
    }

    public void setUsuarios(ArrayList<Usuario> usuarios) {
        this.usuarios = usuarios;
    }
}
