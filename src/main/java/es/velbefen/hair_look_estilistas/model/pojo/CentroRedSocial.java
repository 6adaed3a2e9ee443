/*
 * Holds one record that pairs a Centro with a RedSocial, together with a url string, two date
 * strings and seven int fields, and exposes each of them only through a getter and a setter. No
 * method computes, validates or converts anything. Each setter stores its argument as given, and
 * each getter returns the stored value. Until they are set, object and String fields read as null
 * and int fields read as 0. Nothing links the int fields to the Centro or RedSocial objects, so
 * callers that set one must keep the others consistent themselves.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class CentroRedSocial extends POJO{

    /**
     * Stored and returned by reference, with no copy. Changes made through the object returned by
     * getCentro() are therefore seen by every holder of that same Centro.
     */
    private Centro centro;
    private RedSocial redSocial;
    private String url;
    /**
     * Both dates are kept as raw strings and are never parsed here, so their format is whatever
     * the caller supplied.
     */
    private String dateCreated;
    private String dateModified;
    /**
     * These seven ints are stored separately from the centro and redSocial objects above. Calling
     * setCentro or setRedSocial does not update them, and any of them that was never set reads as
     * 0.
     */
    private int centroRedSocialCentro;
    private int centroRedSocialCentroFavicon;
    private int centroRedSocialCentroImageCover;
    private int centroRedSocialCentroLogotipo;
    private int centroRedSocialCentroLogotipoTitulo;
    private int centroRedSocialCentroTarifa;
    private int centroRedSocialRedSocial;

    public Centro getCentro() {
        return centro;
    }

    public RedSocial getRedSocial() {
        return redSocial;
    }

    public String getUrl() {
        return url;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getCentroRedSocialCentro() {
        return centroRedSocialCentro;
    }

    public int getCentroRedSocialCentroFavicon() {
        return centroRedSocialCentroFavicon;
    }

    public int getCentroRedSocialCentroImageCover() {
        return centroRedSocialCentroImageCover;
    }

    public int getCentroRedSocialCentroLogotipo() {
        return centroRedSocialCentroLogotipo;
    }

    public int getCentroRedSocialCentroLogotipoTitulo() {
        return centroRedSocialCentroLogotipoTitulo;
    }

    public int getCentroRedSocialCentroTarifa() {
        return centroRedSocialCentroTarifa;
    }

    public int getCentroRedSocialRedSocial() {
        return centroRedSocialRedSocial;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    public void setRedSocial(RedSocial redSocial) {
        this.redSocial = redSocial;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setCentroRedSocialCentro(int centroRedSocialCentro) {
        this.centroRedSocialCentro = centroRedSocialCentro;
    }

    public void setCentroRedSocialCentroFavicon(int centroRedSocialCentroFavicon) {
        this.centroRedSocialCentroFavicon = centroRedSocialCentroFavicon;
    }

    public void setCentroRedSocialCentroImageCover(int centroRedSocialCentroImageCover) {
        this.centroRedSocialCentroImageCover = centroRedSocialCentroImageCover;
    }

    public void setCentroRedSocialCentroLogotipo(int centroRedSocialCentroLogotipo) {
        this.centroRedSocialCentroLogotipo = centroRedSocialCentroLogotipo;
    }

    public void setCentroRedSocialCentroLogotipoTitulo(int centroRedSocialCentroLogotipoTitulo) {
        this.centroRedSocialCentroLogotipoTitulo = centroRedSocialCentroLogotipoTitulo;
    }

    public void setCentroRedSocialCentroTarifa(int centroRedSocialCentroTarifa) {
        this.centroRedSocialCentroTarifa = centroRedSocialCentroTarifa;
    }

    public void setCentroRedSocialRedSocial(int centroRedSocialRedSocial) {
        this.centroRedSocialRedSocial = centroRedSocialRedSocial;
    }
}
