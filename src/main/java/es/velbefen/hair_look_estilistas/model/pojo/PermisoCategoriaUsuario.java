/*
 * Holds one permission entry linking a Module to a CategoriaUsuario. It carries five boolean flags
 * named for reading, writing, inserting, updating and deleting, a column filter and three
 * column-restriction strings, timestamps kept as text, and two int fields named after the linked
 * category and module. All accessors read or write fields directly with no checks. Unlike
 * Notificacion and Pais, it does not override getId or setId, so any id comes from POJO.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/*Clase que describe a nuestro permiso de categoría de usuario*/
public class PermisoCategoriaUsuario extends POJO {

    // Atributos
    private Module module;
    private CategoriaUsuario categoriaUsuario;
    /**
     * All five flags start false and are independent: setting escritura does not set insertar,
     * actualizar or eliminar, nor the reverse.
     */
    private boolean lectura;
    private boolean escritura;
    private boolean insertar;
    private boolean actualizar;
    private boolean eliminar;
    /**
     * Held as raw text with no splitting or parsing of column names here, so whatever separator
     * the producer used is kept.
     */
    private String columnFilter;
    private String columnsRestrictedAdd;
    private String columnsRestrictedUpdate;
    private String columnsRestrictedGet;
    private String dateCreated;
    private String dateModified;
    /**
     * These plain ints sit alongside the module and categoriaUsuario objects, neither pair updates
     * the other, and unset ints read as 0.
     */
    private int permisoCategoriaUsuarioCategoriaUsuario;
    private int permisoCategoriaUsuarioModule;

    // Métodos que acceden a los atributos

    public Module getModule() {
        return module;
    }

    public CategoriaUsuario getCategoriaUsuario() {
        return categoriaUsuario;
    }

    /**
     * Returns false on any instance whose setLectura was never called.
     */
    public boolean getLectura() {
        return lectura;
    }

    public boolean getEscritura() {
        return escritura;
    }

    public boolean getInsertar() {
        return insertar;
    }

    public boolean getActualizar() {
        return actualizar;
    }

    public boolean getEliminar() {
        return eliminar;
    }

    public String getColumnFilter() {
        return columnFilter;
    }

    public String getColumnsRestrictedAdd() {
        return columnsRestrictedAdd;
    }

    public String getColumnsRestrictedUpdate() {
        return columnsRestrictedUpdate;
    }

    public String getColumnsRestrictedGet() {
        return columnsRestrictedGet;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getPermisoCategoriaUsuarioCategoriaUsuario() {
        return permisoCategoriaUsuarioCategoriaUsuario;
    }

    public int getPermisoCategoriaUsuarioModule() {
        return permisoCategoriaUsuarioModule;
    }

    // Métodos que modifican los atributos

    public void setModule(Module module) {
        // Stores the reference as given, null included, and permisoCategoriaUsuarioModule keeps
        // its old value.
        this.module = module;
    }

    public void setCategoriaUsuario(CategoriaUsuario categoriaUsuario) {
        this.categoriaUsuario = categoriaUsuario;
    }

    public void setLectura(boolean lectura) {
        this.lectura = lectura;
    }

    public void setEscritura(boolean escritura) {
        this.escritura = escritura;
    }

    public void setInsertar(boolean insertar) {
        this.insertar = insertar;
    }

    public void setActualizar(boolean actualizar) {
        this.actualizar = actualizar;
    }

    public void setEliminar(boolean eliminar) {
        this.eliminar = eliminar;
    }

    public void setColumnFilter(String columnFilter) {
        this.columnFilter = columnFilter;
    }

    public void setColumnsRestrictedAdd(String columnsRestrictedAdd) {
        this.columnsRestrictedAdd = columnsRestrictedAdd;
    }

    public void setColumnsRestrictedUpdate(String columnsRestrictedUpdate) {
        this.columnsRestrictedUpdate = columnsRestrictedUpdate;
    }

    public void setColumnsRestrictedGet(String columnsRestrictedGet) {
        this.columnsRestrictedGet = columnsRestrictedGet;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setPermisoCategoriaUsuarioCategoriaUsuario(int permisoCategoriaUsuarioCategoriaUsuario) {
        this.permisoCategoriaUsuarioCategoriaUsuario = permisoCategoriaUsuarioCategoriaUsuario;
    }

    public void setPermisoCategoriaUsuarioModule(int permisoCategoriaUsuarioModule) {
        this.permisoCategoriaUsuarioModule = permisoCategoriaUsuarioModule;
    }
}
