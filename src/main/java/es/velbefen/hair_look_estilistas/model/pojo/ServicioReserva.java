/*
 * Holds one record as a mutable bean with two date strings, thirty int fields and two object
 * references, each read through its own getter and written through its own setter. No constructor
 * is declared, so an instance starts from Java defaults: every int is 0 and the strings and
 * references are null until setters fill them. Nothing links the int fields to the Reserva and
 * Servicio objects, and no method checks or converts any value. Keeping them consistent therefore
 * rests entirely with the code that fills the object. Setters and getters may be called in any
 * order.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Extends POJO and declares no constructor, equals, hashCode or toString of its own, so any such
 * behaviour comes from POJO or from Object.
 */
public class ServicioReserva extends POJO
{
    /**
     * Both dates are stored as raw strings and no setter parses or checks their format, so an
     * empty string or any other text is kept as given. Sorting by these fields orders them
     * textually, not by time.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * The twenty-two fields whose names start with servicioReservaReserva form one group. All of
     * them are plain ints, so an unset field reads 0 and can't be told apart from a stored 0.
     */
    private int servicioReservaReserva;
    private int servicioReservaReservaProfesional;
    private int servicioReservaReservaProfesionalCategoriaUsuario;
    private int servicioReservaReservaProfesionalCentro;
    private int servicioReservaReservaProfesionalDireccion;
    private int servicioReservaReservaProfesionalEstadoUsuario;
    private int servicioReservaReservaProfesionalGenero;
    private int servicioReservaReservaProfesionalPoblacionFestivos;
    private int servicioReservaReservaProfesionalPuntuacion;
    private int servicioReservaReservaProfesionalImageProfile;
    private int servicioReservaReservaServicio;
    private int servicioReservaReservaServicioCentro;
    private int servicioReservaReservaServicioImageCover;
    private int servicioReservaReservaUsuario;
    private int servicioReservaReservaUsuarioCategoriaUsuario;
    private int servicioReservaReservaUsuarioCentro;
    private int servicioReservaReservaUsuarioDireccion;
    private int servicioReservaReservaUsuarioEstadoUsuario;
    private int servicioReservaReservaUsuarioGenero;
    private int servicioReservaReservaUsuarioPoblacionFestivos;
    private int servicioReservaReservaUsuarioPuntuacion;
    private int servicioReservaReservaUsuarioImageProfile;
    /**
     * The last eight int fields, named from servicioReservaServicio, follow the same rules as the
     * group above: default 0, no range and no link to any other field.
     */
    private int servicioReservaServicio;
    private int servicioReservaServicioCentro;
    private int servicioReservaServicioCentroFavicon;
    private int servicioReservaServicioCentroImageCover;
    private int servicioReservaServicioCentroLogotipo;
    private int servicioReservaServicioCentroLogotipoTitulo;
    private int servicioReservaServicioCentroTarifa;
    private int servicioReservaServicioImageCover;
    /**
     * Held beside the flat int fields, not derived from them. Setting reserva leaves
     * servicioReservaReserva and the rest of its group unchanged, and setting those ints leaves
     * reserva untouched.
     */
    private Reserva reserva;

    /**
     * Null until setServicio is called, so code reading an instance that was never filled must
     * handle a null result from getServicio.
     */
    private Servicio servicio;

    /**
     * Returns the stored object itself, not a copy, so changes made through the result are seen by
     * every other holder of this ServicioReserva.
     */
    public Servicio getServicio() {
        return servicio;
    }

    /**
     * Same as getServicio: the stored Reserva is returned as is, or null if setReserva was never
     * called.
     */
    public Reserva getReserva() {
        return reserva;
    }

    /**
     * Returns null until setDateCreated has been called, and afterwards exactly the string that
     * was passed in.
     */
    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Example: on a fresh instance this returns 0. After setServicioReservaReserva(12) it returns
     * 12, while after setReserva(r) alone it still returns 0.
     */
    public int getServicioReservaReserva() {
        return servicioReservaReserva;
    }

    public int getServicioReservaReservaProfesional() {
        return servicioReservaReservaProfesional;
    }

    public int getServicioReservaReservaProfesionalCategoriaUsuario() {
        return servicioReservaReservaProfesionalCategoriaUsuario;
    }

    /**
     * Getters and setters appear in a different order from the field declarations, with the
     * ImageProfile pair placed right after CategoriaUsuario. Each one still reads exactly its
     * same-named field.
     */
    public int getServicioReservaReservaProfesionalImageProfile() {
        return servicioReservaReservaProfesionalImageProfile;
    }

    public int getServicioReservaReservaProfesionalCentro() {
        return servicioReservaReservaProfesionalCentro;
    }

    public int getServicioReservaReservaProfesionalDireccion() {
        return servicioReservaReservaProfesionalDireccion;
    }

    public int getServicioReservaReservaProfesionalEstadoUsuario() {
        return servicioReservaReservaProfesionalEstadoUsuario;
    }

    public int getServicioReservaReservaProfesionalGenero() {
        return servicioReservaReservaProfesionalGenero;
    }

    public int getServicioReservaReservaProfesionalPoblacionFestivos() {
        return servicioReservaReservaProfesionalPoblacionFestivos;
    }

    public int getServicioReservaReservaProfesionalPuntuacion() {
        return servicioReservaReservaProfesionalPuntuacion;
    }

    public int getServicioReservaReservaServicio() {
        return servicioReservaReservaServicio;
    }

    public int getServicioReservaReservaServicioCentro() {
        return servicioReservaReservaServicioCentro;
    }

    public int getServicioReservaReservaServicioImageCover() {
        return servicioReservaReservaServicioImageCover;
    }

    public int getServicioReservaReservaUsuario() {
        return servicioReservaReservaUsuario;
    }

    public int getServicioReservaReservaUsuarioCategoriaUsuario() {
        return servicioReservaReservaUsuarioCategoriaUsuario;
    }

    public int getServicioReservaReservaUsuarioImageProfile() {
        return servicioReservaReservaUsuarioImageProfile;
    }

    public int getServicioReservaReservaUsuarioCentro() {
        return servicioReservaReservaUsuarioCentro;
    }

    public int getServicioReservaReservaUsuarioDireccion() {
        return servicioReservaReservaUsuarioDireccion;
    }

    public int getServicioReservaReservaUsuarioEstadoUsuario() {
        return servicioReservaReservaUsuarioEstadoUsuario;
    }

    public int getServicioReservaReservaUsuarioGenero() {
        return servicioReservaReservaUsuarioGenero;
    }

    public int getServicioReservaReservaUsuarioPoblacionFestivos() {
        return servicioReservaReservaUsuarioPoblacionFestivos;
    }

    public int getServicioReservaReservaUsuarioPuntuacion() {
        return servicioReservaReservaUsuarioPuntuacion;
    }

    /**
     * Independent of getServicio: this int and the Servicio reference can disagree, since neither
     * setter touches the other.
     */
    public int getServicioReservaServicio() {
        return servicioReservaServicio;
    }

    public int getServicioReservaServicioCentro() {
        return servicioReservaServicioCentro;
    }

    public int getServicioReservaServicioCentroFavicon() {
        return servicioReservaServicioCentroFavicon;
    }

    public int getServicioReservaServicioCentroImageCover() {
        return servicioReservaServicioCentroImageCover;
    }

    public int getServicioReservaServicioCentroLogotipo() {
        return servicioReservaServicioCentroLogotipo;
    }

    public int getServicioReservaServicioCentroLogotipoTitulo() {
        return servicioReservaServicioCentroLogotipoTitulo;
    }

    public int getServicioReservaServicioCentroTarifa() {
        return servicioReservaServicioCentroTarifa;
    }

    public int getServicioReservaServicioImageCover() {
        return servicioReservaServicioImageCover;
    }

    /**
     * Accepts null or any reference without checking and stores it as given, so later changes to
     * that object show through getServicio.
     */
    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
    }

    public void setReserva(Reserva reserva) {
        this.reserva = reserva;
    }

    /**
     * Stores the text unchanged; passing null returns the field to its initial state.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Setters for int fields accept any value, including 0 and negatives, with no range check. If
     * one is called more than once, the last call wins.
     */
    public void setServicioReservaReserva(int servicioReservaReserva) {
        this.servicioReservaReserva = servicioReservaReserva;
    }

    public void setServicioReservaReservaProfesional(int servicioReservaReservaProfesional) {
        this.servicioReservaReservaProfesional = servicioReservaReservaProfesional;
    }

    public void setServicioReservaReservaProfesionalCategoriaUsuario(int servicioReservaReservaProfesionalCategoriaUsuario) {
        this.servicioReservaReservaProfesionalCategoriaUsuario = servicioReservaReservaProfesionalCategoriaUsuario;
    }

    public void setServicioReservaReservaProfesionalImageProfile(int servicioReservaReservaProfesionalImageProfile) {
        this.servicioReservaReservaProfesionalImageProfile = servicioReservaReservaProfesionalImageProfile;
    }

    public void setServicioReservaReservaProfesionalCentro(int servicioReservaReservaProfesionalCentro) {
        this.servicioReservaReservaProfesionalCentro = servicioReservaReservaProfesionalCentro;
    }

    public void setServicioReservaReservaProfesionalDireccion(int servicioReservaReservaProfesionalDireccion) {
        this.servicioReservaReservaProfesionalDireccion = servicioReservaReservaProfesionalDireccion;
    }

    public void setServicioReservaReservaProfesionalEstadoUsuario(int servicioReservaReservaProfesionalEstadoUsuario) {
        this.servicioReservaReservaProfesionalEstadoUsuario = servicioReservaReservaProfesionalEstadoUsuario;
    }

    public void setServicioReservaReservaProfesionalGenero(int servicioReservaReservaProfesionalGenero) {
        this.servicioReservaReservaProfesionalGenero = servicioReservaReservaProfesionalGenero;
    }

    public void setServicioReservaReservaProfesionalPoblacionFestivos(int servicioReservaReservaProfesionalPoblacionFestivos) {
        this.servicioReservaReservaProfesionalPoblacionFestivos = servicioReservaReservaProfesionalPoblacionFestivos;
    }

    public void setServicioReservaReservaProfesionalPuntuacion(int servicioReservaReservaProfesionalPuntuacion) {
        this.servicioReservaReservaProfesionalPuntuacion = servicioReservaReservaProfesionalPuntuacion;
    }

    public void setServicioReservaReservaServicio(int servicioReservaReservaServicio) {
        this.servicioReservaReservaServicio = servicioReservaReservaServicio;
    }

    public void setServicioReservaReservaServicioCentro(int servicioReservaReservaServicioCentro) {
        this.servicioReservaReservaServicioCentro = servicioReservaReservaServicioCentro;
    }

    public void setServicioReservaReservaServicioImageCover(int servicioReservaReservaServicioImageCover) {
        this.servicioReservaReservaServicioImageCover = servicioReservaReservaServicioImageCover;
    }

    /**
     * Each setter returns void and changes only its one field, so filling an instance takes one
     * separate statement per field.
     */
    public void setServicioReservaReservaUsuario(int servicioReservaReservaUsuario) {
        this.servicioReservaReservaUsuario = servicioReservaReservaUsuario;
    }

    public void setServicioReservaReservaUsuarioCategoriaUsuario(int servicioReservaReservaUsuarioCategoriaUsuario) {
        this.servicioReservaReservaUsuarioCategoriaUsuario = servicioReservaReservaUsuarioCategoriaUsuario;
    }

    public void setServicioReservaReservaUsuarioImageProfile(int servicioReservaReservaUsuarioImageProfile) {
        this.servicioReservaReservaUsuarioImageProfile = servicioReservaReservaUsuarioImageProfile;
    }

    public void setServicioReservaReservaUsuarioCentro(int servicioReservaReservaUsuarioCentro) {
        this.servicioReservaReservaUsuarioCentro = servicioReservaReservaUsuarioCentro;
    }

    public void setServicioReservaReservaUsuarioDireccion(int servicioReservaReservaUsuarioDireccion) {
        this.servicioReservaReservaUsuarioDireccion = servicioReservaReservaUsuarioDireccion;
    }

    public void setServicioReservaReservaUsuarioEstadoUsuario(int servicioReservaReservaUsuarioEstadoUsuario) {
        this.servicioReservaReservaUsuarioEstadoUsuario = servicioReservaReservaUsuarioEstadoUsuario;
    }

    public void setServicioReservaReservaUsuarioGenero(int servicioReservaReservaUsuarioGenero) {
        this.servicioReservaReservaUsuarioGenero = servicioReservaReservaUsuarioGenero;
    }

    public void setServicioReservaReservaUsuarioPoblacionFestivos(int servicioReservaReservaUsuarioPoblacionFestivos) {
        this.servicioReservaReservaUsuarioPoblacionFestivos = servicioReservaReservaUsuarioPoblacionFestivos;
    }

    public void setServicioReservaReservaUsuarioPuntuacion(int servicioReservaReservaUsuarioPuntuacion) {
        this.servicioReservaReservaUsuarioPuntuacion = servicioReservaReservaUsuarioPuntuacion;
    }

    public void setServicioReservaServicio(int servicioReservaServicio) {
        this.servicioReservaServicio = servicioReservaServicio;
    }

    public void setServicioReservaServicioCentro(int servicioReservaServicioCentro) {
        this.servicioReservaServicioCentro = servicioReservaServicioCentro;
    }

    public void setServicioReservaServicioCentroFavicon(int servicioReservaServicioCentroFavicon) {
        this.servicioReservaServicioCentroFavicon = servicioReservaServicioCentroFavicon;
    }

    public void setServicioReservaServicioCentroImageCover(int servicioReservaServicioCentroImageCover) {
        this.servicioReservaServicioCentroImageCover = servicioReservaServicioCentroImageCover;
    }

    public void setServicioReservaServicioCentroLogotipo(int servicioReservaServicioCentroLogotipo) {
        this.servicioReservaServicioCentroLogotipo = servicioReservaServicioCentroLogotipo;
    }

    public void setServicioReservaServicioCentroLogotipoTitulo(int servicioReservaServicioCentroLogotipoTitulo) {
        this.servicioReservaServicioCentroLogotipoTitulo = servicioReservaServicioCentroLogotipoTitulo;
    }

    public void setServicioReservaServicioCentroTarifa(int servicioReservaServicioCentroTarifa) {
        this.servicioReservaServicioCentroTarifa = servicioReservaServicioCentroTarifa;
    }

    /**
     * No method in the class is synchronized. An instance shared between threads therefore needs
     * outside locking or safe publication for other threads to see these writes reliably.
     */
    public void setServicioReservaServicioImageCover(int servicioReservaServicioImageCover) {
        this.servicioReservaServicioImageCover = servicioReservaServicioImageCover;
    }
}
