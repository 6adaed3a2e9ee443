/*
 * Represents one historic entry about a Baja. It holds a descripcion, the Baja it refers to, a
 * TipoHistorico, a TipoNivel, two text timestamps, and many int values named after the baja, its
 * centro, its usuario, the tipoHistorico and the tipoNivel. Getters and setters only move values
 * in and out, with no validation. The three object references and the matching int values are
 * stored separately, so setting one never updates the other. Unlike FestivoDireccion, this class
 * keeps its own id and overrides getId and setId from POJO.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HistoricoBaja extends POJO {

    /**
     * This entry's own identifier, backing the overridden getId and setId. It is 0 until setId is
     * called.
     */
    private int id;
    private String descripcion;
    /**
     * The Baja this entry is about. It is null until setBaja runs, and replacing it does not
     * change historicoBajaBaja or any other int value.
     */
    private Baja baja;
    /**
     * TipoHistorico object. Its int counterpart, historicoBajaTipoHistorico, is held separately
     * and is not derived from it.
     */
    private TipoHistorico tipoHistorico;
    /**
     * TipoNivel object. Like tipoHistorico, it is independent of its int counterpart
     * historicoBajaTipoNivel.
     */
    private TipoNivel tipoNivel;
    private String dateCreated;
    private String dateModified;
    /**
     * First of the int values on the baja side. Each starts at 0 when the object is built, so 0
     * also stands for never set.
     */
    private int historicoBajaBaja;
    private int historicoBajaBajaCentro;
    private int historicoBajaBajaCentroFavicon;
    private int historicoBajaBajaCentroImageCover;
    private int historicoBajaBajaCentroLogotipo;
    private int historicoBajaBajaCentroLogotipoTitulo;
    private int historicoBajaBajaCentroTarifa;
    /**
     * First of the int values on the usuario side of the baja. Filling them does not require the
     * baja reference to be set.
     */
    private int historicoBajaBajaUsuario;
    private int historicoBajaBajaUsuarioCategoriaUsuario;
    private int historicoBajaBajaUsuarioCentro;
    private int historicoBajaBajaUsuarioDireccion;
    private int historicoBajaBajaUsuarioEstadoUsuario;
    private int historicoBajaBajaUsuarioGenero;
    private int historicoBajaBajaUsuarioImageProfile;
    private int historicoBajaBajaUsuarioPoblacionFestivos;
    private int historicoBajaBajaUsuarioPuntuacion;
    /**
     * Int value paired with tipoHistorico. It is stored and read on its own.
     */
    private int historicoBajaTipoHistorico;
    private int historicoBajaTipoNivel;

    /**
     * Reads this class's local id field, which only setId writes.
     */
    @Override
    public int getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Returns the stored Baja reference itself, or null if none was set.
     */
    public Baja getBaja() {
        return baja;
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

    public int getHistoricoBajaBaja() {
        return historicoBajaBaja;
    }

    public int getHistoricoBajaBajaCentro() {
        return historicoBajaBajaCentro;
    }

    public int getHistoricoBajaBajaCentroFavicon() {
        return historicoBajaBajaCentroFavicon;
    }

    public int getHistoricoBajaBajaCentroImageCover() {
        return historicoBajaBajaCentroImageCover;
    }

    public int getHistoricoBajaBajaCentroLogotipo() {
        return historicoBajaBajaCentroLogotipo;
    }

    public int getHistoricoBajaBajaCentroLogotipoTitulo() {
        return historicoBajaBajaCentroLogotipoTitulo;
    }

    public int getHistoricoBajaBajaCentroTarifa() {
        return historicoBajaBajaCentroTarifa;
    }

    /**
     * Returns only this stored int. The baja object is not consulted.
     */
    public int getHistoricoBajaBajaUsuario() {
        return historicoBajaBajaUsuario;
    }

    public int getHistoricoBajaBajaUsuarioCategoriaUsuario() {
        return historicoBajaBajaUsuarioCategoriaUsuario;
    }

    public int getHistoricoBajaBajaUsuarioImageProfile() {
        return historicoBajaBajaUsuarioImageProfile;
    }

    public int getHistoricoBajaBajaUsuarioCentro() {
        return historicoBajaBajaUsuarioCentro;
    }

    public int getHistoricoBajaBajaUsuarioDireccion() {
        return historicoBajaBajaUsuarioDireccion;
    }

    public int getHistoricoBajaBajaUsuarioEstadoUsuario() {
        return historicoBajaBajaUsuarioEstadoUsuario;
    }

    public int getHistoricoBajaBajaUsuarioGenero() {
        return historicoBajaBajaUsuarioGenero;
    }

    public int getHistoricoBajaBajaUsuarioPoblacionFestivos() {
        return historicoBajaBajaUsuarioPoblacionFestivos;
    }

    public int getHistoricoBajaBajaUsuarioPuntuacion() {
        return historicoBajaBajaUsuarioPuntuacion;
    }

    public int getHistoricoBajaTipoHistorico() {
        return historicoBajaTipoHistorico;
    }

    public int getHistoricoBajaTipoNivel() {
        return historicoBajaTipoNivel;
    }

    /**
     * Stores the value in the local id field, which getId reads back. Any int is accepted.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Replaces the Baja reference only. The baja-side int values keep whatever was stored before,
     * so they must be updated separately if they should match.
     */
    public void setBaja(Baja baja) {
        this.baja = baja;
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
     * Accepts any int without a range check and does not touch the baja reference.
     */
    public void setHistoricoBajaBaja(int historicoBajaBaja) {
        this.historicoBajaBaja = historicoBajaBaja;
    }

    public void setHistoricoBajaBajaCentro(int historicoBajaBajaCentro) {
        this.historicoBajaBajaCentro = historicoBajaBajaCentro;
    }

    public void setHistoricoBajaBajaCentroFavicon(int historicoBajaBajaCentroFavicon) {
        this.historicoBajaBajaCentroFavicon = historicoBajaBajaCentroFavicon;
    }

    public void setHistoricoBajaBajaCentroImageCover(int historicoBajaBajaCentroImageCover) {
        this.historicoBajaBajaCentroImageCover = historicoBajaBajaCentroImageCover;
    }

    public void setHistoricoBajaBajaCentroLogotipo(int historicoBajaBajaCentroLogotipo) {
        this.historicoBajaBajaCentroLogotipo = historicoBajaBajaCentroLogotipo;
    }

    public void setHistoricoBajaBajaCentroLogotipoTitulo(int historicoBajaBajaCentroLogotipoTitulo) {
        this.historicoBajaBajaCentroLogotipoTitulo = historicoBajaBajaCentroLogotipoTitulo;
    }

    public void setHistoricoBajaBajaCentroTarifa(int historicoBajaBajaCentroTarifa) {
        this.historicoBajaBajaCentroTarifa = historicoBajaBajaCentroTarifa;
    }

    public void setHistoricoBajaBajaUsuario(int historicoBajaBajaUsuario) {
        this.historicoBajaBajaUsuario = historicoBajaBajaUsuario;
    }

    public void setHistoricoBajaBajaUsuarioCategoriaUsuario(int historicoBajaBajaUsuarioCategoriaUsuario) {
        this.historicoBajaBajaUsuarioCategoriaUsuario = historicoBajaBajaUsuarioCategoriaUsuario;
    }

    public void setHistoricoBajaBajaUsuarioImageProfile(int historicoBajaBajaUsuarioImageProfile) {
        this.historicoBajaBajaUsuarioImageProfile = historicoBajaBajaUsuarioImageProfile;
    }

    public void setHistoricoBajaBajaUsuarioCentro(int historicoBajaBajaUsuarioCentro) {
        this.historicoBajaBajaUsuarioCentro = historicoBajaBajaUsuarioCentro;
    }

    public void setHistoricoBajaBajaUsuarioDireccion(int historicoBajaBajaUsuarioDireccion) {
        this.historicoBajaBajaUsuarioDireccion = historicoBajaBajaUsuarioDireccion;
    }

    public void setHistoricoBajaBajaUsuarioEstadoUsuario(int historicoBajaBajaUsuarioEstadoUsuario) {
        this.historicoBajaBajaUsuarioEstadoUsuario = historicoBajaBajaUsuarioEstadoUsuario;
    }

    public void setHistoricoBajaBajaUsuarioGenero(int historicoBajaBajaUsuarioGenero) {
        this.historicoBajaBajaUsuarioGenero = historicoBajaBajaUsuarioGenero;
    }

    public void setHistoricoBajaBajaUsuarioPoblacionFestivos(int historicoBajaBajaUsuarioPoblacionFestivos) {
        this.historicoBajaBajaUsuarioPoblacionFestivos = historicoBajaBajaUsuarioPoblacionFestivos;
    }

    public void setHistoricoBajaBajaUsuarioPuntuacion(int historicoBajaBajaUsuarioPuntuacion) {
        this.historicoBajaBajaUsuarioPuntuacion = historicoBajaBajaUsuarioPuntuacion;
    }

    /**
     * Stores only the int. The tipoHistorico object is left as it is.
     */
    public void setHistoricoBajaTipoHistorico(int historicoBajaTipoHistorico) {
        this.historicoBajaTipoHistorico = historicoBajaTipoHistorico;
    }

    /**
     * Last setter. Like the others, it overwrites its field and returns nothing.
     */
    public void setHistoricoBajaTipoNivel(int historicoBajaTipoNivel) {
        this.historicoBajaTipoNivel = historicoBajaTipoNivel;
    }
}
