/*
 * Holds one record as a flat mutable bean: a description, Centro, TipoHistorico and TipoNivel
 * references, two date strings and eight int fields. Six of those ints are named after Centro and
 * its parts (favicon, image cover, logotipo, logotipo titulo, tarifa), and the remaining two after
 * the type and level. Getters and setters copy values in and out with no validation, no
 * constructor is declared beyond the implicit one that calls POJO's no-argument constructor, and
 * nothing ties an int to the reference of the same name. The caller must therefore fill each int
 * it will later read; one left unset reads back as 0, just as an unset reference reads back as
 * null.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HistoricoCentro extends POJO {
    /**
     * getId and setId override POJO's, so POJO-typed code reads this field; it stays 0 until setId
     * is called.
     */
    private int id;
    private String descripcion;
    private Centro centro;
    private TipoHistorico tipoHistorico;
    private TipoNivel tipoNivel;
    /**
     * Kept as raw strings; no parsing, format check or null check happens here.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Holds its value independently of centro: setCentro does not update this or any of the five
     * Centro-named ints below.
     */
    private int historicoCentroCentro;
    /**
     * Each of these Centro-part ints is stored on its own; none is read from centro, so each must
     * be set explicitly or it reads as 0.
     */
    private int historicoCentroCentroFavicon;
    private int historicoCentroCentroImageCover;
    private int historicoCentroCentroLogotipo;
    private int historicoCentroCentroLogotipoTitulo;
    private int historicoCentroCentroTarifa;

    /**
     * These two sit apart from the Centro group and mirror tipoHistorico and tipoNivel by name
     * only; neither is updated when those references change.
     */
    private int historicoCentroTipoHistorico;
    private int historicoCentroTipoNivel;

    @Override
    public int getId() {
        return this.id;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public Centro getCentro() {
        return this.centro;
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

    public int getHistoricoCentroCentro() {
        return this.historicoCentroCentro;
    }

    public int getHistoricoCentroCentroFavicon() {
        return this.historicoCentroCentroFavicon;
    }

    public int getHistoricoCentroCentroImageCover() {
        return this.historicoCentroCentroImageCover;
    }

    public int getHistoricoCentroCentroLogotipo() {
        return this.historicoCentroCentroLogotipo;
    }

    public int getHistoricoCentroCentroLogotipoTitulo() {
        return this.historicoCentroCentroLogotipoTitulo;
    }

    public int getHistoricoCentroCentroTarifa() {
        return this.historicoCentroCentroTarifa;
    }

    public int getHistoricoCentroTipoHistorico() {
        return this.historicoCentroTipoHistorico;
    }

    public int getHistoricoCentroTipoNivel() {
        return this.historicoCentroTipoNivel;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Assigns only the reference, null included; the six Centro-named ints keep whatever values
     * they already had.
     */
    public void setCentro(Centro centro) {
        this.centro = centro;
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

    /**
     * Writes only this int; centro and the other Centro-named ints are not touched.
     */
    public void setHistoricoCentroCentro(int historicoCentroCentro) {
        this.historicoCentroCentro = historicoCentroCentro;
    }

    public void setHistoricoCentroCentroFavicon(
        int historicoCentroCentroFavicon) {
        this.historicoCentroCentroFavicon = historicoCentroCentroFavicon;
    }

    public void setHistoricoCentroCentroImageCover(
        int historicoCentroCentroImageCover) {
        this.historicoCentroCentroImageCover = historicoCentroCentroImageCover;
    }

    public void setHistoricoCentroCentroLogotipo(
        int historicoCentroCentroLogotipo) {
        this.historicoCentroCentroLogotipo = historicoCentroCentroLogotipo;
    }

    public void setHistoricoCentroCentroLogotipoTitulo(
        int historicoCentroCentroLogotipoTitulo) {
        this.historicoCentroCentroLogotipoTitulo = historicoCentroCentroLogotipoTitulo;
    }

    public void setHistoricoCentroCentroTarifa(int historicoCentroCentroTarifa) {
        this.historicoCentroCentroTarifa = historicoCentroCentroTarifa;
    }

    public void setHistoricoCentroTipoHistorico(
        int historicoCentroTipoHistorico) {
        this.historicoCentroTipoHistorico = historicoCentroTipoHistorico;
    }

    public void setHistoricoCentroTipoNivel(int historicoCentroTipoNivel) {
        this.historicoCentroTipoNivel = historicoCentroTipoNivel;
    }
}
