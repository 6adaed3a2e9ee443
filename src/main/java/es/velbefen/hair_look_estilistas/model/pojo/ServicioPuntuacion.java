/*
 * Links one Servicio with one Puntuacion and adds a float porcentaje, creation and modification
 * text, and a block of int values whose names follow the puntuacion and servicio sides. Each field
 * has a plain getter and setter with no validation, and setters overwrite. The class declares no
 * id, so identity handling comes from POJO. The int values are not derived from the servicio or
 * puntuacion references and must be kept in step by callers.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class ServicioPuntuacion extends POJO {

    /**
     * Null until set; nothing here requires both references to be present.
     */
    private Servicio servicio;
    private Puntuacion puntuacion;
    /**
     * No range is enforced, so whatever scale the caller uses is kept as given, and 0.0f is both
     * the default and a storable value.
     */
    private float porcentaje;
    private String dateCreated;
    private String dateModified;
    /**
     * Nine int values, defaulting to 0; apart from the first two, their suffixes match Servicio's
     * own int fields, but no value is copied from the referenced objects.
     */
    private int servicioPuntuacionPuntuacion;
    private int servicioPuntuacionServicio;
    private int servicioPuntuacionServicioCentro;
    private int servicioPuntuacionServicioCentroFavicon;
    private int servicioPuntuacionServicioCentroImageCover;
    private int servicioPuntuacionServicioCentroLogotipo;
    private int servicioPuntuacionServicioCentroLogotipoTitulo;
    private int servicioPuntuacionServicioCentroTarifa;
    private int servicioPuntuacionServicioImageCover;

    /**
     * Leaves porcentaje at 0.0f, every int at 0 and every reference and string at null.
     */
    public ServicioPuntuacion() {
        super();
    }

    public Servicio getServicio() {
        return servicio;
    }

    public Puntuacion getPuntuacion() {
        return puntuacion;
    }

    /**
     * Returns the float unchanged; widening it to double exposes its binary form, so 0.1f reads as
     * about 0.10000000149 as a double.
     */
    public float getPorcentaje() {
        return porcentaje;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getServicioPuntuacionPuntuacion() {
        return servicioPuntuacionPuntuacion;
    }

    public int getServicioPuntuacionServicio() {
        return servicioPuntuacionServicio;
    }

    public int getServicioPuntuacionServicioCentro() {
        return servicioPuntuacionServicioCentro;
    }

    public int getServicioPuntuacionServicioCentroFavicon() {
        return servicioPuntuacionServicioCentroFavicon;
    }

    public int getServicioPuntuacionServicioCentroImageCover() {
        return servicioPuntuacionServicioCentroImageCover;
    }

    public int getServicioPuntuacionServicioCentroLogotipo() {
        return servicioPuntuacionServicioCentroLogotipo;
    }

    public int getServicioPuntuacionServicioCentroLogotipoTitulo() {
        return servicioPuntuacionServicioCentroLogotipoTitulo;
    }

    public int getServicioPuntuacionServicioCentroTarifa() {
        return servicioPuntuacionServicioCentroTarifa;
    }

    public int getServicioPuntuacionServicioImageCover() {
        return servicioPuntuacionServicioImageCover;
    }

    /**
     * Accepts any Servicio or null and does not update servicioPuntuacionServicio or the other int
     * fields.
     */
    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
    }

    public void setPuntuacion(Puntuacion puntuacion) {
        this.puntuacion = puntuacion;
    }

    /**
     * Stores the value as passed, including negatives, values above 100 and NaN.
     */
    public void setPorcentaje(float porcentaje) {
        this.porcentaje = porcentaje;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * These setters take any int with no range check; each writes only its own field.
     */
    public void setServicioPuntuacionPuntuacion(int servicioPuntuacionPuntuacion) {
        this.servicioPuntuacionPuntuacion = servicioPuntuacionPuntuacion;
    }

    public void setServicioPuntuacionServicio(int servicioPuntuacionServicio) {
        this.servicioPuntuacionServicio = servicioPuntuacionServicio;
    }

    public void setServicioPuntuacionServicioCentro(int servicioPuntuacionServicioCentro) {
        this.servicioPuntuacionServicioCentro = servicioPuntuacionServicioCentro;
    }

    public void setServicioPuntuacionServicioCentroFavicon(int servicioPuntuacionServicioCentroFavicon) {
        this.servicioPuntuacionServicioCentroFavicon = servicioPuntuacionServicioCentroFavicon;
    }

    public void setServicioPuntuacionServicioCentroImageCover(int servicioPuntuacionServicioCentroImageCover) {
        this.servicioPuntuacionServicioCentroImageCover = servicioPuntuacionServicioCentroImageCover;
    }

    public void setServicioPuntuacionServicioCentroLogotipo(int servicioPuntuacionServicioCentroLogotipo) {
        this.servicioPuntuacionServicioCentroLogotipo = servicioPuntuacionServicioCentroLogotipo;
    }

    public void setServicioPuntuacionServicioCentroLogotipoTitulo(int servicioPuntuacionServicioCentroLogotipoTitulo) {
        this.servicioPuntuacionServicioCentroLogotipoTitulo = servicioPuntuacionServicioCentroLogotipoTitulo;
    }

    public void setServicioPuntuacionServicioCentroTarifa(int servicioPuntuacionServicioCentroTarifa) {
        this.servicioPuntuacionServicioCentroTarifa = servicioPuntuacionServicioCentroTarifa;
    }

    public void setServicioPuntuacionServicioImageCover(int servicioPuntuacionServicioImageCover) {
        this.servicioPuntuacionServicioImageCover = servicioPuntuacionServicioImageCover;
    }
}
