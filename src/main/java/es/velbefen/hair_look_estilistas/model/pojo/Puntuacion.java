/*
 * Carries one rating: comment, stars, date, author name and reactions. The linked user,
 * professional, booking, parent rating and image id have no setter here, so only POJO.set fills
 * them by field name.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A client's rating of the centre or of a service. Does not override getId or setId, so id
 * handling comes from POJO.
 */
public class Puntuacion extends POJO {

    private String comentario;
    /**
     * 1 to 5.
     */
    private int estrellas;
    private String fecha;
    private Usuario usuario;
    private String usuarioCompleto;
    private int imagenPuntuacion;
    /**
     * A rating nested in a rating. From cursor text, POJO.set makes a new Puntuacion holding only
     * the id, so "12" gives id 12 with every other field unset.
     */
    private Puntuacion puntuacion;
    /**
     * From text this goes through Boolean.parseBoolean, so only "true" in any letter case gives
     * true. The text "1" leaves it false.
     */
    private boolean verificado;
    /**
     * Cursor text that is not a whole number, such as "" or "3.0", throws inside POJO.set. The
     * throw is caught there, so the count keeps its previous value.
     */
    private int likes;
    private int dislikes;
    private Servicio servicio;
    private Usuario profesional;
    private Reserva reserva;
    private Centro centro;
    private String dateCreated;
    private String dateModified;
    private String imagenPuntuacionUrl;
    private String imagenPuntuacionBase64;

    public String getComentario() {
        return comentario;
    }

    public int getEstrellas() {
        return estrellas;
    }

    public String getFecha() {
        return fecha;
    }

    public String getUsuarioCompleto() {
        return usuarioCompleto;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public void setEstrellas(int estrellas) {
        this.estrellas = estrellas;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setUsuarioCompleto(String usuarioCompleto) {
        this.usuarioCompleto = usuarioCompleto;
    }

    public void setVerificado(boolean verificado) {
        this.verificado = verificado;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setDislikes(int dislikes) {
        this.dislikes = dislikes;
    }

    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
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
}
