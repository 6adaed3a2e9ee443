/*
 * Represents one record as a flat mutable bean: a description, Servicio, TipoHistorico and
 * TipoNivel references, two date strings and ten int fields. The ints form groups by name: one for
 * servicio, six for centro and its favicon, image cover, logotipo, logotipo titulo and tarifa, one
 * for the servicio image cover, and two for the type and level. Every accessor copies a value
 * straight in or out with no checks, and the class relies on the implicit constructor, which calls
 * POJO's no-argument constructor, so references begin null and ints begin 0. No setter changes
 * more than its own field, so a caller that fills servicio must set each related int separately if
 * it reads them later.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HistoricoServicio extends POJO {
    /**
     * getId and setId override POJO's, so POJO-typed callers read this field; it stays 0 until
     * set.
     */
    private int id;
    private String descripcion;
    private Servicio servicio;
    private TipoHistorico tipoHistorico;
    private TipoNivel tipoNivel;
    /**
     * Dates are plain strings, stored and returned unchanged with no parsing or format check.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Stored separately from servicio; setServicio leaves this value alone and setting this leaves
     * servicio alone.
     */
    private int historicoServicioServicio;
    /**
     * This int and the five below it carry Centro-related values on this object directly; none is
     * read through servicio, so each reads 0 unless set.
     */
    private int historicoServicioServicioCentro;
    private int historicoServicioServicioCentroFavicon;
    private int historicoServicioServicioCentroImageCover;
    private int historicoServicioServicioCentroLogotipo;
    private int historicoServicioServicioCentroLogotipoTitulo;
    private int historicoServicioServicioCentroTarifa;
    /**
     * Named for the servicio's image cover, not the centro's, and kept apart from
     * historicoServicioServicioCentroImageCover.
     */
    private int historicoServicioServicioImageCover;
    /**
     * Like the other ints here, these two are independent of tipoHistorico and tipoNivel and
     * change only through their own setters.
     */
    private int historicoServicioTipoHistorico;
    private int historicoServicioTipoNivel;

    @Override
    public int getId() {
        return this.id;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public Servicio getServicio() {
        return this.servicio;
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

    public int getHistoricoServicioServicio() {
        return this.historicoServicioServicio;
    }

    public int getHistoricoServicioServicioCentro() {
        return this.historicoServicioServicioCentro;
    }

    public int getHistoricoServicioServicioCentroFavicon() {
        return this.historicoServicioServicioCentroFavicon;
    }

    public int getHistoricoServicioServicioCentroImageCover() {
        return this.historicoServicioServicioCentroImageCover;
    }

    public int getHistoricoServicioServicioCentroLogotipo() {
        return this.historicoServicioServicioCentroLogotipo;
    }

    public int getHistoricoServicioServicioCentroLogotipoTitulo() {
        return this.historicoServicioServicioCentroLogotipoTitulo;
    }

    public int getHistoricoServicioServicioCentroTarifa() {
        return this.historicoServicioServicioCentroTarifa;
    }

    public int getHistoricoServicioServicioImageCover() {
        return this.historicoServicioServicioImageCover;
    }

    public int getHistoricoServicioTipoHistorico() {
        return this.historicoServicioTipoHistorico;
    }

    public int getHistoricoServicioTipoNivel() {
        return this.historicoServicioTipoNivel;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Replaces only the reference, null included; the ten int fields keep their earlier values.
     */
    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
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

    public void setHistoricoServicioServicio(int historicoServicioServicio) {
        this.historicoServicioServicio = historicoServicioServicio;
    }

    /**
     * Writes only this one field; the reference and the other Centro-named ints are not touched.
     */
    public void setHistoricoServicioServicioCentro(int historicoServicioServicioCentro) {
        this.historicoServicioServicioCentro = historicoServicioServicioCentro;
    }

    public void setHistoricoServicioServicioCentroFavicon(int historicoServicioServicioCentroFavicon) {
        this.historicoServicioServicioCentroFavicon = historicoServicioServicioCentroFavicon;
    }

    public void setHistoricoServicioServicioCentroImageCover(int historicoServicioServicioCentroImageCover) {
        this.historicoServicioServicioCentroImageCover = historicoServicioServicioCentroImageCover;
    }

    public void setHistoricoServicioServicioCentroLogotipo(int historicoServicioServicioCentroLogotipo) {
        this.historicoServicioServicioCentroLogotipo = historicoServicioServicioCentroLogotipo;
    }

    public void setHistoricoServicioServicioCentroLogotipoTitulo(int historicoServicioServicioCentroLogotipoTitulo) {
        this.historicoServicioServicioCentroLogotipoTitulo = historicoServicioServicioCentroLogotipoTitulo;
    }

    public void setHistoricoServicioServicioCentroTarifa(int historicoServicioServicioCentroTarifa) {
        this.historicoServicioServicioCentroTarifa = historicoServicioServicioCentroTarifa;
    }

    /**
     * Distinct from setHistoricoServicioServicioCentroImageCover: each image-cover setter writes
     * only its own field.
     */
    public void setHistoricoServicioServicioImageCover(int historicoServicioServicioImageCover) {
        this.historicoServicioServicioImageCover = historicoServicioServicioImageCover;
    }

    public void setHistoricoServicioTipoHistorico(int historicoServicioTipoHistorico) {
        this.historicoServicioTipoHistorico = historicoServicioTipoHistorico;
    }

    public void setHistoricoServicioTipoNivel(int historicoServicioTipoNivel) {
        this.historicoServicioTipoNivel = historicoServicioTipoNivel;
    }
}
