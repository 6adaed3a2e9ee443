/*
 * Carries one record as mutable state: a description, CategoriaUsuario, TipoHistorico and
 * TipoNivel references, two date strings and three int fields, all passed straight through getters
 * and setters. No constructor is declared, so the implicit one calls POJO's no-argument
 * constructor and leaves references null and ints 0. Unlike the other historico beans shown, this
 * one also has an int named after categoriaUsuario, and like them it keeps every int apart from
 * the reference of the same name, so one setter call never changes the other field.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HistoricoCategoriaUsuario extends POJO {
    /**
     * getId and setId override POJO's accessors, so this field is what POJO-typed code reads; it
     * is 0 until set.
     */
    private int id;
    private String descripcion;
    private CategoriaUsuario categoriaUsuario;
    private TipoHistorico tipoHistorico;
    private TipoNivel tipoNivel;
    /**
     * Neither date is parsed or checked, so an empty or malformed string is stored unchanged.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Set independently of categoriaUsuario: calling setCategoriaUsuario leaves this int as it
     * was.
     */
    private int historicoCategoriaUsuarioCategoriaUsuario;
    private int historicoCategoriaUsuarioTipoHistorico;
    private int historicoCategoriaUsuarioTipoNivel;

    @Override
    public int getId() {
        return this.id;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public CategoriaUsuario getCategoriaUsuario() {
        return this.categoriaUsuario;
    }

    public TipoHistorico getTipoHistorico() {
        return this.tipoHistorico;
    }

    public TipoNivel getTipoNivel() {
        return this.tipoNivel;
    }

    public String getDateCreated() {
        return this.dateCreated;
    }

    public String getDateModified() {
        return this.dateModified;
    }

    public int getHistoricoCategoriaUsuarioCategoriaUsuario() {
        return this.historicoCategoriaUsuarioCategoriaUsuario;
    }

    public int getHistoricoCategoriaUsuarioTipoHistorico() {
        return this.historicoCategoriaUsuarioTipoHistorico;
    }

    public int getHistoricoCategoriaUsuarioTipoNivel() {
        return this.historicoCategoriaUsuarioTipoNivel;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Stores the reference as given, including null, without touching
     * historicoCategoriaUsuarioCategoriaUsuario.
     */
    public void setCategoriaUsuario(CategoriaUsuario categoriaUsuario) {
        this.categoriaUsuario = categoriaUsuario;
    }

    public void setTipoHistorico(TipoHistorico tipoHistorico) {
        this.tipoHistorico = tipoHistorico;
    }

    public void setTipoNivel(TipoNivel tipoNivel) {
        this.tipoNivel = tipoNivel;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setHistoricoCategoriaUsuarioCategoriaUsuario(
        int historicoCategoriaUsuarioCategoriaUsuario) {
        this.historicoCategoriaUsuarioCategoriaUsuario = historicoCategoriaUsuarioCategoriaUsuario;
    }

    public void setHistoricoCategoriaUsuarioTipoHistorico(
        int historicoCategoriaUsuarioTipoHistorico) {
        this.historicoCategoriaUsuarioTipoHistorico = historicoCategoriaUsuarioTipoHistorico;
    }

    public void setHistoricoCategoriaUsuarioTipoNivel(
        int historicoCategoriaUsuarioTipoNivel) {
        this.historicoCategoriaUsuarioTipoNivel = historicoCategoriaUsuarioTipoNivel;
    }
}
