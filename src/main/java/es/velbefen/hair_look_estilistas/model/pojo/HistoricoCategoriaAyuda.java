/*
 * Holds one historic entry about a CategoriaAyuda. It carries a descripcion, related
 * CategoriaAyuda, TipoHistorico and TipoNivel objects, two text timestamps, and two int values
 * named after the tipoHistorico and tipoNivel. Each accessor just stores or returns its field, and
 * the int values are not kept in step with the objects.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HistoricoCategoriaAyuda extends POJO {

    private int id;
    private String descripcion;
    /**
     * The only relation here without an int counterpart. It is null until setCategoriaAyuda runs.
     */
    private CategoriaAyuda categoriaAyuda;
    private TipoHistorico tipoHistorico;
    private TipoNivel tipoNivel;
    private String dateCreated;
    private String dateModified;
    /**
     * Defaults to 0 and is unaffected by setTipoHistorico, so the int and the object can disagree.
     */
    private int historicoCategoriaAyudaTipoHistorico;
    private int historicoCategoriaAyudaTipoNivel;

    /**
     * Overrides getId from POJO and returns the local id, which is 0 until set.
     */
    @Override
    public int getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public CategoriaAyuda getCategoriaAyuda() {
        return categoriaAyuda;
    }

    public TipoHistorico getTipoHistorico() {
        return tipoHistorico;
    }

    public TipoNivel getTipoNivel() {
        return tipoNivel;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getHistoricoCategoriaAyudaTipoHistorico() {
        return historicoCategoriaAyudaTipoHistorico;
    }

    public int getHistoricoCategoriaAyudaTipoNivel() {
        return historicoCategoriaAyudaTipoNivel;
    }

    /**
     * Overrides setId from POJO and writes the local id that getId returns.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setCategoriaAyuda(CategoriaAyuda categoriaAyuda) {
        this.categoriaAyuda = categoriaAyuda;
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

    public void setHistoricoCategoriaAyudaTipoHistorico(int historicoCategoriaAyudaTipoHistorico) {
        this.historicoCategoriaAyudaTipoHistorico = historicoCategoriaAyudaTipoHistorico;
    }

    /**
     * Keeps any int, including negatives, with no range check. The tipoNivel object is not
     * changed.
     */
    public void setHistoricoCategoriaAyudaTipoNivel(int historicoCategoriaAyudaTipoNivel) {
        this.historicoCategoriaAyudaTipoNivel = historicoCategoriaAyudaTipoNivel;
    }
}
