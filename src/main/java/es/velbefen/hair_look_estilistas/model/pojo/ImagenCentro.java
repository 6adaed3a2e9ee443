package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

/**
 * An image of the centre: url as received, base64 once downloaded. Does not override getId or
 * setId, so id handling comes from POJO.
 */
public class ImagenCentro extends POJO {

    private String url;
    private String base64;
    private String name;
    private Centro centro;
    private String dateCreated;
    private String dateModified;
    private int totalCentros;
    private int totalDireccionesImagenesCentros;
    private ArrayList<Centro> centros;
    private ArrayList<DireccionImagenCentro> direccionesImagenesCentros;
    private int imagenCentroCentro;
    private int imagenCentroCentroTarifa;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setName(String name) {
        this.name = name;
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
