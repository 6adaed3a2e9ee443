/*
 * Holds the settings of one Centro: nine boolean switches, one float percentage, two int time
 * limits and twelve int version counters. Every member is a bare getter and setter pair. Nothing
 * here checks ranges, compares one value with another, or makes dependent settings agree, so any
 * such rule has to be kept by the callers. Unset fields keep Java's defaults, so a new instance
 * reads every flag as false, every number as 0, and centro as null.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class ConfiguracionCentro extends POJO{

    /**
     * Held by reference and null until setCentro is called. Nothing checks that this Centro
     * actually owns the settings stored here.
     */
    private Centro centro;
    private boolean tpvReal;
    private boolean vendeProductos;
    /**
     * Stored exactly as passed, with no clamping. A value of 150 or -5 is kept unchanged, and a
     * value such as 0.1 is held only approximately, because float is binary. The scale the number
     * uses is whatever the caller assumes.
     */
    private float porcentajePoliticaCancelacion;
    /**
     * The percentage and the two time limits are stored separately from this flag. Setting the
     * flag to false leaves them unchanged, so code that reads them has to check
     * getPoliticaCancelacion() itself.
     */
    private boolean politicaCancelacion;
    private boolean listaEspera;
    /**
     * No relation between the maximum and the minimum is enforced. For example, a minimum of 48
     * with a maximum of 24 is accepted and returned as it was set.
     */
    private int politicaCancelacionTiempoMaximo;
    private int politicaCancelacionTiempoMinimo;
    /**
     * The version counters are plain ints with no increment method. Code that bumps one must read
     * it, add to it and set it, and nothing here guards two such updates running at once. Plain
     * int addition wraps past 2147483647 to -2147483648.
     */
    private int versionDirecciones;
    private int versionHorarios;
    private int versionHorariosUsuarios;
    private int versionCategoriasServicios;
    private int versionServicios;
    private int versionServiciosUsuarios;
    private int versionCategoriasProductos;
    private int versionProductos;
    private int versionImagenesCentros;
    private int versionPuntuaciones;
    private int versionProfesionales;
    private int versionMascotas;
    private boolean solicitudReservas;
    private boolean seleccionProfesional;
    private boolean seleccionMismoServicioMultiple;
    private boolean ocultarDireccion;
    private boolean clientePuedeReservar;

    /**
     * Like every boolean accessor in this class, the getter for this field uses the get prefix
     * rather than is. Code that finds accessors by name must therefore look for getListaEspera.
     */
    public void setListaEspera(boolean listaEspera) {
        this.listaEspera = listaEspera;
    }

    public boolean getListaEspera(){return listaEspera;}

    /**
     * Returns the stored flag, or false if setSolicitudReservas was never called.
     */
    public boolean getSolicitudReservas() {
        return solicitudReservas;
    }

    public boolean getOcultarDireccion() {
        return ocultarDireccion;
    }

    public void setSolicitudReservas(boolean solicitudReservas) {
        this.solicitudReservas = solicitudReservas;
    }

    public void setOcultarDireccion(boolean ocultarDireccion) {
        this.ocultarDireccion = ocultarDireccion;
    }

    public boolean getClientePuedeReservar() {
        return clientePuedeReservar;
    }

    public void setClientePuedeReservar(boolean clientePuedeReservar) {
        this.clientePuedeReservar = clientePuedeReservar;
    }

    public boolean getSeleccionProfesional() {
        return seleccionProfesional;
    }

    public void setSeleccionProfesional(boolean seleccionProfesional) {
        this.seleccionProfesional = seleccionProfesional;
    }

    public boolean getSeleccionMismoServicioMultiple() {
        return seleccionMismoServicioMultiple;
    }

    public void setSeleccionMismoServicioMultiple(boolean seleccionMismoServicioMultiple) {
        this.seleccionMismoServicioMultiple = seleccionMismoServicioMultiple;
    }

    /**
     * Returns the stored counter, or 0 if it was never set. A reader cannot tell 0 that was set on
     * purpose from 0 that was never set.
     */
    public int getVersionDirecciones() {
        return versionDirecciones;
    }

    public void setVersionDirecciones(int versionDirecciones) {
        this.versionDirecciones = versionDirecciones;
    }

    public int getVersionProfesionales() {
        return versionProfesionales;
    }

    public void setVersionProfesionales(int versionProfesionales) {
        this.versionProfesionales = versionProfesionales;
    }

    public int getVersionMascotas() {
        return versionMascotas;
    }

    public void setVersionMascotas(int versionMascotas) {
        this.versionMascotas = versionMascotas;
    }

    /**
     * Each version counter here is independent of the others, so bumping versionServicios does not
     * touch versionCategoriasServicios.
     */
    public int getVersionCategoriasServicios() {
        return versionCategoriasServicios;
    }

    public void setVersionCategoriasServicios(int versionCategoriasServicios) {
        this.versionCategoriasServicios = versionCategoriasServicios;
    }

    public int getVersionServicios() {
        return versionServicios;
    }

    public void setVersionServicios(int versionServicios) {
        this.versionServicios = versionServicios;
    }

    public int getVersionServiciosUsuarios() {
        return versionServiciosUsuarios;
    }

    public void setVersionServiciosUsuarios(int versionServiciosUsuarios) {
        this.versionServiciosUsuarios = versionServiciosUsuarios;
    }

    public int getVersionCategoriasProductos() {
        return versionCategoriasProductos;
    }

    public void setVersionCategoriasProductos(int versionCategoriasProductos) {
        this.versionCategoriasProductos = versionCategoriasProductos;
    }

    public int getVersionProductos() {
        return versionProductos;
    }

    public void setVersionProductos(int versionProductos) {
        this.versionProductos = versionProductos;
    }

    public int getVersionHorarios() {
        return versionHorarios;
    }

    public void setVersionHorarios(int versionHorarios) {
        this.versionHorarios = versionHorarios;
    }

    public int getVersionHorariosUsuarios() {
        return versionHorariosUsuarios;
    }

    public void setVersionHorariosUsuarios(int versionHorariosUsuarios) {
        this.versionHorariosUsuarios = versionHorariosUsuarios;
    }

    public int getVersionImagenesCentros() {
        return versionImagenesCentros;
    }

    public void setVersionImagenesCentros(int versionImagenesCentros) {
        this.versionImagenesCentros = versionImagenesCentros;
    }

    public int getVersionPuntuaciones() {
        return versionPuntuaciones;
    }

    public void setVersionPuntuaciones(int versionPuntuaciones) {
        this.versionPuntuaciones = versionPuntuaciones;
    }

    public boolean getVendeProductos() {
        return vendeProductos;
    }

    public boolean getPoliticaCancelacion() {
        return politicaCancelacion;
    }

    /**
     * Returns the float as stored, or 0.0f by default, without rounding it or converting its
     * scale.
     */
    public float getPorcentajePoliticaCancelacion() {
        return porcentajePoliticaCancelacion;
    }

    /**
     * Returns false until setTpvReal(true) is called. No other setter changes this value.
     */
    public boolean getTpvReal() {
        return tpvReal;
    }

    public Centro getCentro() {
        return centro;
    }

    public void setVendeProductos(boolean vendeProductos) {
        this.vendeProductos = vendeProductos;
    }

    /**
     * Only this flag changes. The percentage and the time limits keep whatever values they had
     * before.
     */
    public void setPoliticaCancelacion(boolean politicaCancelacion) {
        this.politicaCancelacion = politicaCancelacion;
    }

    public void setTpvReal(boolean tpvReal) {
        this.tpvReal = tpvReal;
    }

    /**
     * Accepts any float, including NaN and negative values. A NaN stored here will compare unequal
     * to every value, itself included, in any later check.
     */
    public void setPorcentajePoliticaCancelacion(float porcentajePoliticaCancelacion) {
        this.porcentajePoliticaCancelacion = porcentajePoliticaCancelacion;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    /**
     * Returns the stored value unchanged. Neither time getter reads the other field or the
     * politicaCancelacion flag.
     */
    public int getPoliticaCancelacionTiempoMaximo() {
        return politicaCancelacionTiempoMaximo;
    }

    public int getPoliticaCancelacionTiempoMinimo() {
        return politicaCancelacionTiempoMinimo;
    }

    /**
     * The two time setters can be called in either order, because neither one reads or adjusts the
     * other field.
     */
    public void setPoliticaCancelacionTiempoMinimo(int politicaCancelacionTiempoMinimo) {
        this.politicaCancelacionTiempoMinimo = politicaCancelacionTiempoMinimo;
    }

    public void setPoliticaCancelacionTiempoMaximo(int politicaCancelacionTiempoMaximo) {
        this.politicaCancelacionTiempoMaximo = politicaCancelacionTiempoMaximo;
    }
}
