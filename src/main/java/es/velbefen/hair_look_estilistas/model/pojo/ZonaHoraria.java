/*
 * Holds one ZonaHoraria record: an id, nombre, php and mysql strings, creation and modification
 * strings, a totalDirecciones count and a list of Direccion objects. All of them are read and
 * written through plain accessors, with getId and setId overriding POJO.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class ZonaHoraria extends POJO {

    private int id;
    private String nombre;
    private String php;
    private String mysql;
    private String dateCreated;
    private String dateModified;
    /**
     * Stored separately and never computed from direcciones, so the count and the list size agree
     * only if the caller keeps them in step.
     */
    private int totalDirecciones;
    /**
     * Shared, not copied: setDirecciones keeps the caller's ArrayList and getDirecciones hands
     * back that same instance, so adding to either changes this object; null until set.
     */
    private ArrayList<Direccion> direcciones;

    @Override
    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getPhp() {
        return php;
    }

    public String getMysql() {
        return mysql;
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

    public ArrayList<Direccion> getDirecciones() {
        return direcciones;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setPhp(String php) {
        this.php = php;
    }

    public void setMysql(String mysql) {
        this.mysql = mysql;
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

    public void setDirecciones(ArrayList<Direccion> direcciones) {
        this.direcciones = direcciones;
    }
}
