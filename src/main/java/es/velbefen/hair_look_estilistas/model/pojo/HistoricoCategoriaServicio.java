/*
 * Stores one record as a mutable bean: a description, CategoriaServicio, TipoHistorico and
 * TipoNivel references, two date strings and two int fields, each set and read directly with no
 * validation. With no constructor declared, POJO's no-argument constructor is the only one that
 * runs, references default to null and ints to 0. Each int field and the reference whose name it
 * repeats are written independently, so a caller must set both whenever both are read.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HistoricoCategoriaServicio extends POJO {
    /**
     * getId and setId override POJO's, so a POJO-typed caller sees this field, which stays 0 until
     * setId runs.
     */
    private int id;
    private String descripcion;
    private CategoriaServicio categoriaServicio;
    private TipoHistorico tipoHistorico;
    private TipoNivel tipoNivel;
    /**
     * Dates are plain strings with no parsing or format check; null is accepted.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Not derived from tipoHistorico; setTipoHistorico leaves this value unchanged, and so does
     * the reverse.
     */
    private int historicoCategoriaServicioTipoHistorico;
    private int historicoCategoriaServicioTipoNivel;

    @Override
    public int getId() {
        return this.id;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public CategoriaServicio getCategoriaServicio() {
        return this.categoriaServicio;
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

    public int getHistoricoCategoriaServicioTipoHistorico() {
        return this.historicoCategoriaServicioTipoHistorico;
    }

    public int getHistoricoCategoriaServicioTipoNivel() {
        return this.historicoCategoriaServicioTipoNivel;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setCategoriaServicio(CategoriaServicio categoriaServicio) {
        this.categoriaServicio = categoriaServicio;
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

    public void setHistoricoCategoriaServicioTipoHistorico(
        int historicoCategoriaServicioTipoHistorico) {
        this.historicoCategoriaServicioTipoHistorico = historicoCategoriaServicioTipoHistorico;
    }

    public void setHistoricoCategoriaServicioTipoNivel(
        int historicoCategoriaServicioTipoNivel) {
        this.historicoCategoriaServicioTipoNivel = historicoCategoriaServicioTipoNivel;
    }
}
