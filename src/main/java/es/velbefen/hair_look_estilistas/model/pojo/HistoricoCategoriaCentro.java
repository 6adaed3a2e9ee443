/*
 * Holds one record as plain mutable state: a description, CategoriaCentro, TipoHistorico and
 * TipoNivel references, two date strings and two int fields, each with a getter and setter that
 * check nothing. The class declares no constructor, so only POJO's no-argument constructor runs,
 * every reference starts null and every int starts at 0. The references and the int fields with
 * matching names are stored separately, so changing one never updates the other.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HistoricoCategoriaCentro extends POJO {
    /**
     * getId and setId override POJO's methods, so code holding this object as a POJO reads and
     * writes this field.
     */
    private int id;
    private String descripcion;
    private CategoriaCentro categoriaCentro;
    private TipoHistorico tipoHistorico;
    private TipoNivel tipoNivel;
    /**
     * Both dates stay raw strings; nothing here parses or checks their format, so any sorting or
     * comparing is up to the caller.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Kept apart from tipoHistorico: setting either leaves the other as it was.
     */
    private int historicoCategoriaCentroTipoHistorico;
    private int historicoCategoriaCentroTipoNivel;

    @Override
    public int getId() {
        return this.id;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public CategoriaCentro getCategoriaCentro() {
        return this.categoriaCentro;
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

    public int getHistoricoCategoriaCentroTipoHistorico() {
        return this.historicoCategoriaCentroTipoHistorico;
    }

    public int getHistoricoCategoriaCentroTipoNivel() {
        return this.historicoCategoriaCentroTipoNivel;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setCategoriaCentro(CategoriaCentro categoriaCentro) {
        this.categoriaCentro = categoriaCentro;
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

    public void setHistoricoCategoriaCentroTipoHistorico(
        int historicoCategoriaCentroTipoHistorico) {
        this.historicoCategoriaCentroTipoHistorico = historicoCategoriaCentroTipoHistorico;
    }

    public void setHistoricoCategoriaCentroTipoNivel(
        int historicoCategoriaCentroTipoNivel) {
        this.historicoCategoriaCentroTipoNivel = historicoCategoriaCentroTipoNivel;
    }
}
