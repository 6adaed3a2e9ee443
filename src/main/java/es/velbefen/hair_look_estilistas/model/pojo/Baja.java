/*
 * Plain data holder for one Baja record. It holds a related Usuario and Centro, the strings desde
 * and hasta, creation and modification strings, a count and a list of HistoricoBaja entries. It
 * also holds many int fields whose names join baja with Centro or Usuario segments. Each getter
 * returns its field and each setter assigns it without checks or conversion, so the class enforces
 * no rule between fields. getId and setId override the POJO versions, so code that only sees a
 * POJO reads and writes this same id.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class Baja extends POJO {

    /**
     * Primitive int, so it reads 0 until setId is called, never null.
     */
    private int id;
    /**
     * Object references start null; setUsuario and setCentro do not touch the int fields
     * bajaUsuario or bajaCentro, so only callers keep the object and int forms in step.
     */
    private Usuario usuario;
    /**
     * Kept as plain strings: no format is parsed and nothing checks how desde compares with hasta.
     */
    private String desde;
    private String hasta;
    private Centro centro;
    /**
     * Also plain text; no method of this class fills these in by itself.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * Held apart from historicosBajas; nothing here recomputes it from the list size, so the count
     * and the list can disagree.
     */
    private int totalHistoricosBajas;
    /**
     * Each of these int fields defaults to 0 and changes only through its own setter; none is
     * derived from usuario, centro or any other field.
     */
    private int bajaCentro;
    private int bajaCentroFavicon;
    private int bajaCentroImageCover;
    private int bajaCentroLogotipo;
    private int bajaCentroLogotipoTitulo;
    private int bajaCentroTarifa;
    private int bajaUsuario;
    private int bajaUsuarioCategoriaUsuario;
    private int bajaUsuarioImageProfile;
    private int bajaUsuarioCentro;
    private int bajaUsuarioCentroFavicon;
    private int bajaUsuarioCentroImageCover;
    private int bajaUsuarioCentroLogotipo;
    private int bajaUsuarioCentroLogotipoTitulo;
    private int bajaUsuarioCentroTarifa;
    private int bajaUsuarioDireccion;
    private int bajaUsuarioDireccionCentro;
    private int bajaUsuarioDireccionImageMapHereMaps;
    private int bajaUsuarioDireccionPoblacion;
    private int bajaUsuarioDireccionZonaHoraria;
    private int bajaUsuarioEstadoUsuario;
    private int bajaUsuarioGenero;
    private int bajaUsuarioPoblacionFestivos;
    private int bajaUsuarioPoblacionFestivosProvincia;
    private int bajaUsuarioPuntuacion;
    /**
     * Starts null, not empty, so callers must check getHistoricosBajas for null before iterating.
     */
    private ArrayList<HistoricoBaja> historicosBajas;

    /**
     * Getters
     */

    @Override
    public int getId() {
        // Returns the primitive field, which is 0 when setId has never run.
        return id;
    }

    public Usuario getUsuario() {
        // Returns the stored reference itself, so changes made to the returned Usuario are seen
        // through this Baja.
        return usuario;
    }

    public String getDesde() {
        // Returned exactly as set, which may be null.
        return desde;
    }

    public String getHasta() {
        return hasta;
    }

    public Centro getCentro() {
        return centro;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getTotalHistoricosBajas() {
        // Not tied to the size of getHistoricosBajas; it is only what setTotalHistoricosBajas last
        // stored, or 0.
        return totalHistoricosBajas;
    }

    public int getBajaCentro() {
        return bajaCentro;
    }

    public int getBajaCentroFavicon() {
        return bajaCentroFavicon;
    }

    public int getBajaCentroImageCover() {
        return bajaCentroImageCover;
    }

    public int getBajaCentroLogotipo() {
        return bajaCentroLogotipo;
    }

    public int getBajaCentroLogotipoTitulo() {
        return bajaCentroLogotipoTitulo;
    }

    public int getBajaCentroTarifa() {
        return bajaCentroTarifa;
    }

    public int getBajaUsuario() {
        // Independent of getUsuario: it returns 0 even when a Usuario object is set, unless
        // setBajaUsuario was called.
        return bajaUsuario;
    }

    public int getBajaUsuarioCategoriaUsuario() {
        return bajaUsuarioCategoriaUsuario;
    }

    public int getBajaUsuarioImageProfile() {
        return bajaUsuarioImageProfile;
    }

    public int getBajaUsuarioCentro() {
        return bajaUsuarioCentro;
    }

    public int getBajaUsuarioCentroFavicon() {
        return bajaUsuarioCentroFavicon;
    }

    public int getBajaUsuarioCentroImageCover() {
        return bajaUsuarioCentroImageCover;
    }

    public int getBajaUsuarioCentroLogotipo() {
        return bajaUsuarioCentroLogotipo;
    }

    public int getBajaUsuarioCentroLogotipoTitulo() {
        return bajaUsuarioCentroLogotipoTitulo;
    }

    public int getBajaUsuarioCentroTarifa() {
        return bajaUsuarioCentroTarifa;
    }

    public int getBajaUsuarioDireccion() {
        return bajaUsuarioDireccion;
    }

    public int getBajaUsuarioDireccionCentro() {
        return bajaUsuarioDireccionCentro;
    }

    public int getBajaUsuarioDireccionImageMapHereMaps() {
        return bajaUsuarioDireccionImageMapHereMaps;
    }

    public int getBajaUsuarioDireccionPoblacion() {
        return bajaUsuarioDireccionPoblacion;
    }

    public int getBajaUsuarioDireccionZonaHoraria() {
        return bajaUsuarioDireccionZonaHoraria;
    }

    public int getBajaUsuarioEstadoUsuario() {
        return bajaUsuarioEstadoUsuario;
    }

    public int getBajaUsuarioGenero() {
        return bajaUsuarioGenero;
    }

    public int getBajaUsuarioPoblacionFestivos() {
        return bajaUsuarioPoblacionFestivos;
    }

    public int getBajaUsuarioPoblacionFestivosProvincia() {
        return bajaUsuarioPoblacionFestivosProvincia;
    }

    public int getBajaUsuarioPuntuacion() {
        return bajaUsuarioPuntuacion;
    }

    public ArrayList<HistoricoBaja> getHistoricosBajas() {
        // Hands out the internal list, so adding or removing entries through it changes this
        // object; null when the list was never set.
        return historicosBajas;
    }

    /**
     * Setters
     */

    @Override
    public void setId(int id) {
        // Overrides the POJO setter and stores any int, including 0 or negative values, without
        // checks.
        this.id = id;
    }

    public void setUsuario(Usuario usuario) {
        // Accepts null; bajaUsuario and the other int fields whose names start with bajaUsuario
        // keep their values.
        this.usuario = usuario;
    }

    public void setDesde(String desde) {
        // Stored without trimming or format checks; an empty string or null is kept as given.
        this.desde = desde;
    }

    public void setHasta(String hasta) {
        this.hasta = hasta;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setTotalHistoricosBajas(int totalHistoricosBajas) {
        // Callers that change historicosBajas must update this count themselves if the two should
        // agree.
        this.totalHistoricosBajas = totalHistoricosBajas;
    }

    public void setBajaCentro(int bajaCentro) {
        this.bajaCentro = bajaCentro;
    }

    public void setBajaCentroFavicon(int bajaCentroFavicon) {
        this.bajaCentroFavicon = bajaCentroFavicon;
    }

    public void setBajaCentroImageCover(int bajaCentroImageCover) {
        this.bajaCentroImageCover = bajaCentroImageCover;
    }

    public void setBajaCentroLogotipo(int bajaCentroLogotipo) {
        this.bajaCentroLogotipo = bajaCentroLogotipo;
    }

    public void setBajaCentroLogotipoTitulo(int bajaCentroLogotipoTitulo) {
        this.bajaCentroLogotipoTitulo = bajaCentroLogotipoTitulo;
    }

    public void setBajaCentroTarifa(int bajaCentroTarifa) {
        this.bajaCentroTarifa = bajaCentroTarifa;
    }

    public void setBajaUsuario(int bajaUsuario) {
        // Sets only this int; the usuario object is left unchanged.
        this.bajaUsuario = bajaUsuario;
    }

    public void setBajaUsuarioCategoriaUsuario(int bajaUsuarioCategoriaUsuario) {
        this.bajaUsuarioCategoriaUsuario = bajaUsuarioCategoriaUsuario;
    }

    public void setBajaUsuarioImageProfile(int bajaUsuarioImageProfile) {
        this.bajaUsuarioImageProfile = bajaUsuarioImageProfile;
    }

    public void setBajaUsuarioCentro(int bajaUsuarioCentro) {
        this.bajaUsuarioCentro = bajaUsuarioCentro;
    }

    public void setBajaUsuarioCentroFavicon(int bajaUsuarioCentroFavicon) {
        this.bajaUsuarioCentroFavicon = bajaUsuarioCentroFavicon;
    }

    public void setBajaUsuarioCentroImageCover(int bajaUsuarioCentroImageCover) {
        this.bajaUsuarioCentroImageCover = bajaUsuarioCentroImageCover;
    }

    public void setBajaUsuarioCentroLogotipo(int bajaUsuarioCentroLogotipo) {
        this.bajaUsuarioCentroLogotipo = bajaUsuarioCentroLogotipo;
    }

    public void setBajaUsuarioCentroLogotipoTitulo(int bajaUsuarioCentroLogotipoTitulo) {
        this.bajaUsuarioCentroLogotipoTitulo = bajaUsuarioCentroLogotipoTitulo;
    }

    public void setBajaUsuarioCentroTarifa(int bajaUsuarioCentroTarifa) {
        this.bajaUsuarioCentroTarifa = bajaUsuarioCentroTarifa;
    }

    public void setBajaUsuarioDireccion(int bajaUsuarioDireccion) {
        this.bajaUsuarioDireccion = bajaUsuarioDireccion;
    }

    public void setBajaUsuarioDireccionCentro(int bajaUsuarioDireccionCentro) {
        this.bajaUsuarioDireccionCentro = bajaUsuarioDireccionCentro;
    }

    public void setBajaUsuarioDireccionImageMapHereMaps(int bajaUsuarioDireccionImageMapHereMaps) {
        this.bajaUsuarioDireccionImageMapHereMaps = bajaUsuarioDireccionImageMapHereMaps;
    }

    public void setBajaUsuarioDireccionPoblacion(int bajaUsuarioDireccionPoblacion) {
        this.bajaUsuarioDireccionPoblacion = bajaUsuarioDireccionPoblacion;
    }

    public void setBajaUsuarioDireccionZonaHoraria(int bajaUsuarioDireccionZonaHoraria) {
        this.bajaUsuarioDireccionZonaHoraria = bajaUsuarioDireccionZonaHoraria;
    }

    public void setBajaUsuarioEstadoUsuario(int bajaUsuarioEstadoUsuario) {
        this.bajaUsuarioEstadoUsuario = bajaUsuarioEstadoUsuario;
    }

    public void setBajaUsuarioGenero(int bajaUsuarioGenero) {
        this.bajaUsuarioGenero = bajaUsuarioGenero;
    }

    public void setBajaUsuarioPoblacionFestivos(int bajaUsuarioPoblacionFestivos) {
        this.bajaUsuarioPoblacionFestivos = bajaUsuarioPoblacionFestivos;
    }

    public void setBajaUsuarioPoblacionFestivosProvincia(int bajaUsuarioPoblacionFestivosProvincia) {
        this.bajaUsuarioPoblacionFestivosProvincia = bajaUsuarioPoblacionFestivosProvincia;
    }

    public void setBajaUsuarioPuntuacion(int bajaUsuarioPuntuacion) {
        this.bajaUsuarioPuntuacion = bajaUsuarioPuntuacion;
    }

    public void setHistoricosBajas(ArrayList<HistoricoBaja> historicosBajas) {
        // Keeps the caller's list reference, not a copy, so later edits made by the caller show
        // through getHistoricosBajas.
        this.historicosBajas = historicosBajas;
    }
}
