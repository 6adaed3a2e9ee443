/*
 * Describes one genero by id, nombre and two text timestamps, and carries its users both as a list
 * and as a separate count. The accessors only store and return values.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class Genero extends POJO {

    private int id;
    private String nombre;
    private String dateCreated;
    private String dateModified;
    /**
     * Kept separate from usuarios. Nothing here keeps it equal to the list's size, so either can
     * be set without the other.
     */
    private int totalUsuarios;
    private ArrayList<Usuario> usuarios;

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

    public int getTotalUsuarios() {
        return totalUsuarios;
    }

    /**
     * Returns the list itself, so adding or removing entries through it changes this object's
     * list. It is null until setUsuarios runs.
     */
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

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setTotalUsuarios(int totalUsuarios) {
        this.totalUsuarios = totalUsuarios;
    }

    public void setUsuarios(ArrayList<Usuario> usuarios) {
        this.usuarios = usuarios;
    }
}
