/*
 * Holds one image record linked to users: its id, url, name, a single Usuario, creation and
 * modification strings, a count, a list of Usuario objects and eighteen int fields whose names
 * begin with imagenUsuarioUsuario. Each field is reachable only through a matching getter and
 * setter. These accessors only read or assign the field, without validation, conversion or side
 * effects on other fields. Objects therefore stay null and ints stay 0 until a caller sets them,
 * and keeping the values consistent is left to whoever fills the object.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class ImagenUsuario extends POJO {
    /**
     * getId and setId override POJO's methods, so code holding this object through the POJO type
     * reads and writes this same id.
     */
    private int id;
    private String url;
    private String name;
    /**
     * The single Usuario link is kept apart from the usuarios list; nothing here checks that one
     * contains the other.
     */
    private Usuario usuario;
    /**
     * Both dates are plain strings with no format check or parsing, so a caller gets back exactly
     * the text, or null, that was stored.
     */
    private String dateCreated;
    private String dateModified;

    /**
     * Propiedad geters y setters totalUsuarios.
     */
    private int totalUsuarios;

    /**
     * The eighteen ints below accept any value, negative included, with no range check. Each reads
     * as 0 until its own setter runs, and none is linked to usuario, usuarios or to another of
     * these fields.
     */
    private int imagenUsuarioUsuario;
    private int imagenUsuarioUsuarioCategoriaUsuario;
    private int imagenUsuarioUsuarioCentro;
    private int imagenUsuarioUsuarioCentroFavicon;
    private int imagenUsuarioUsuarioCentroImageCover;
    private int imagenUsuarioUsuarioCentroLogotipo;
    private int imagenUsuarioUsuarioCentroLogotipoTitulo;
    private int imagenUsuarioUsuarioCentroTarifa;
    private int imagenUsuarioUsuarioDireccion;
    private int imagenUsuarioUsuarioDireccionCentro;
    private int imagenUsuarioUsuarioDireccionImageMapHereMaps;
    private int imagenUsuarioUsuarioDireccionPoblacion;
    private int imagenUsuarioUsuarioDireccionZonaHoraria;
    private int imagenUsuarioUsuarioEstadoUsuario;
    private int imagenUsuarioUsuarioGenero;
    private int imagenUsuarioUsuarioPoblacionFestivos;
    private int imagenUsuarioUsuarioPoblacionFestivosProvincia;
    private int imagenUsuarioUsuarioPuntuacion;

    /**
     * Starts as null, so callers iterating getUsuarios before setUsuarios has run receive null
     * rather than an empty list.
     */
    private ArrayList<Usuario> usuarios;

    @Override
    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect the same Usuario
     * object that any other holder sees.
     */
    public Usuario getUsuario() {
        return usuario;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Independent of usuarios: setting the list does not change this count, so a count of 5 beside
     * a three-element list is held as is.
     */
    public int getTotalUsuarios() {
        return totalUsuarios;
    }

    /**
     * Like the other int getters below, this returns the stored value with no derivation, 0 if
     * never set.
     */
    public int getImagenUsuarioUsuario() {
        return imagenUsuarioUsuario;
    }

    public int getImagenUsuarioUsuarioCategoriaUsuario() {
        return imagenUsuarioUsuarioCategoriaUsuario;
    }

    public int getImagenUsuarioUsuarioCentro() {
        return imagenUsuarioUsuarioCentro;
    }

    public int getImagenUsuarioUsuarioCentroFavicon() {
        return imagenUsuarioUsuarioCentroFavicon;
    }

    public int getImagenUsuarioUsuarioCentroImageCover() {
        return imagenUsuarioUsuarioCentroImageCover;
    }

    public int getImagenUsuarioUsuarioCentroLogotipo() {
        return imagenUsuarioUsuarioCentroLogotipo;
    }

    public int getImagenUsuarioUsuarioCentroLogotipoTitulo() {
        return imagenUsuarioUsuarioCentroLogotipoTitulo;
    }

    public int getImagenUsuarioUsuarioCentroTarifa() {
        return imagenUsuarioUsuarioCentroTarifa;
    }

    public int getImagenUsuarioUsuarioDireccion() {
        return imagenUsuarioUsuarioDireccion;
    }

    public int getImagenUsuarioUsuarioDireccionCentro() {
        return imagenUsuarioUsuarioDireccionCentro;
    }

    /**
     * Returns whatever int was last stored under this name; no lookup or conversion is done here.
     */
    public int getImagenUsuarioUsuarioDireccionImageMapHereMaps() {
        return imagenUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public int getImagenUsuarioUsuarioDireccionPoblacion() {
        return imagenUsuarioUsuarioDireccionPoblacion;
    }

    public int getImagenUsuarioUsuarioDireccionZonaHoraria() {
        return imagenUsuarioUsuarioDireccionZonaHoraria;
    }

    public int getImagenUsuarioUsuarioEstadoUsuario() {
        return imagenUsuarioUsuarioEstadoUsuario;
    }

    public int getImagenUsuarioUsuarioGenero() {
        return imagenUsuarioUsuarioGenero;
    }

    public int getImagenUsuarioUsuarioPoblacionFestivos() {
        return imagenUsuarioUsuarioPoblacionFestivos;
    }

    public int getImagenUsuarioUsuarioPoblacionFestivosProvincia() {
        return imagenUsuarioUsuarioPoblacionFestivosProvincia;
    }

    /**
     * Last of the int getters; it reads its field directly like the others.
     */
    public int getImagenUsuarioUsuarioPuntuacion() {
        return imagenUsuarioUsuarioPuntuacion;
    }

    public ArrayList<Usuario> getUsuarios() {
        return usuarios;
    }

    /**
     * Stores any int, so 0 or a negative id is kept unchanged.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the reference without copying; passing null clears the link.
     */
    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    /**
     * No check ties dateCreated to dateModified; either can be set alone or to any text.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Setting the count never touches usuarios, and setting usuarios never touches the count.
     */
    public void setTotalUsuarios(int totalUsuarios) {
        this.totalUsuarios = totalUsuarios;
    }

    /**
     * Each int setter from here on overwrites only its own field, so calling them in any order
     * gives the same result.
     */
    public void setImagenUsuarioUsuario(int imagenUsuarioUsuario) {
        this.imagenUsuarioUsuario = imagenUsuarioUsuario;
    }

    public void setImagenUsuarioUsuarioCategoriaUsuario(int imagenUsuarioUsuarioCategoriaUsuario) {
        this.imagenUsuarioUsuarioCategoriaUsuario = imagenUsuarioUsuarioCategoriaUsuario;
    }

    public void setImagenUsuarioUsuarioCentro(int imagenUsuarioUsuarioCentro) {
        this.imagenUsuarioUsuarioCentro = imagenUsuarioUsuarioCentro;
    }

    public void setImagenUsuarioUsuarioCentroFavicon(int imagenUsuarioUsuarioCentroFavicon) {
        this.imagenUsuarioUsuarioCentroFavicon = imagenUsuarioUsuarioCentroFavicon;
    }

    public void setImagenUsuarioUsuarioCentroImageCover(int imagenUsuarioUsuarioCentroImageCover) {
        this.imagenUsuarioUsuarioCentroImageCover = imagenUsuarioUsuarioCentroImageCover;
    }

    public void setImagenUsuarioUsuarioCentroLogotipo(int imagenUsuarioUsuarioCentroLogotipo) {
        this.imagenUsuarioUsuarioCentroLogotipo = imagenUsuarioUsuarioCentroLogotipo;
    }

    public void setImagenUsuarioUsuarioCentroLogotipoTitulo(int imagenUsuarioUsuarioCentroLogotipoTitulo) {
        this.imagenUsuarioUsuarioCentroLogotipoTitulo = imagenUsuarioUsuarioCentroLogotipoTitulo;
    }

    public void setImagenUsuarioUsuarioCentroTarifa(int imagenUsuarioUsuarioCentroTarifa) {
        this.imagenUsuarioUsuarioCentroTarifa = imagenUsuarioUsuarioCentroTarifa;
    }

    public void setImagenUsuarioUsuarioDireccion(int imagenUsuarioUsuarioDireccion) {
        this.imagenUsuarioUsuarioDireccion = imagenUsuarioUsuarioDireccion;
    }

    public void setImagenUsuarioUsuarioDireccionCentro(int imagenUsuarioUsuarioDireccionCentro) {
        this.imagenUsuarioUsuarioDireccionCentro = imagenUsuarioUsuarioDireccionCentro;
    }

    /**
     * Any int is accepted and stored as given, with no check against the other fields.
     */
    public void setImagenUsuarioUsuarioDireccionImageMapHereMaps(int imagenUsuarioUsuarioDireccionImageMapHereMaps) {
        this.imagenUsuarioUsuarioDireccionImageMapHereMaps = imagenUsuarioUsuarioDireccionImageMapHereMaps;
    }

    public void setImagenUsuarioUsuarioDireccionPoblacion(int imagenUsuarioUsuarioDireccionPoblacion) {
        this.imagenUsuarioUsuarioDireccionPoblacion = imagenUsuarioUsuarioDireccionPoblacion;
    }

    public void setImagenUsuarioUsuarioDireccionZonaHoraria(int imagenUsuarioUsuarioDireccionZonaHoraria) {
        this.imagenUsuarioUsuarioDireccionZonaHoraria = imagenUsuarioUsuarioDireccionZonaHoraria;
    }

    public void setImagenUsuarioUsuarioEstadoUsuario(int imagenUsuarioUsuarioEstadoUsuario) {
        this.imagenUsuarioUsuarioEstadoUsuario = imagenUsuarioUsuarioEstadoUsuario;
    }

    public void setImagenUsuarioUsuarioGenero(int imagenUsuarioUsuarioGenero) {
        this.imagenUsuarioUsuarioGenero = imagenUsuarioUsuarioGenero;
    }

    public void setImagenUsuarioUsuarioPoblacionFestivos(int imagenUsuarioUsuarioPoblacionFestivos) {
        this.imagenUsuarioUsuarioPoblacionFestivos = imagenUsuarioUsuarioPoblacionFestivos;
    }

    public void setImagenUsuarioUsuarioPoblacionFestivosProvincia(int imagenUsuarioUsuarioPoblacionFestivosProvincia) {
        this.imagenUsuarioUsuarioPoblacionFestivosProvincia = imagenUsuarioUsuarioPoblacionFestivosProvincia;
    }

    public void setImagenUsuarioUsuarioPuntuacion(int imagenUsuarioUsuarioPuntuacion) {
        this.imagenUsuarioUsuarioPuntuacion = imagenUsuarioUsuarioPuntuacion;
    }

    /**
     * The passed list is kept by reference, so later additions or removals by the caller show
     * through getUsuarios; passing null makes getUsuarios return null.
     */
    public void setUsuarios(ArrayList<Usuario> usuarios) {
        this.usuarios = usuarios;
    }
}
