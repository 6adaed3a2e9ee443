/*
 * Holds one product: name, description, float price and tax, a stock count, its Centro and
 * CategoriaProducto, and a cover image held three ways, as an ImagenProducto, a URL string and a
 * Base64 string. Each field has a plain getter and setter, and none converts or checks values. The
 * three image fields can therefore differ, and whoever fills the object must set them together.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class Producto extends POJO{

    private String nombre;
    private String descripcion;
    /**
     * Stored as float with no rounding, so a value such as 19.99 is held as the nearest float.
     */
    private float precioVenta;
    private float impuesto;
    /**
     * Accepts any int, including a negative one, since setStock does no check.
     */
    private int stock;
    private Centro centro;
    private CategoriaProducto categoriaProducto;
    private ImagenProducto imageCover;
    private String imageCoverUrl;
    /**
     * Independent of imageCover and imageCoverUrl: setting one of the three never fills or clears
     * the others.
     */
    private String imageCoverBase64;

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public float getPrecioVenta() {
        return precioVenta;
    }

    public float getImpuesto() {
        return impuesto;
    }

    public Centro getCentro() {
        return centro;
    }

    public CategoriaProducto getCategoriaProducto() {
        return categoriaProducto;
    }

    public ImagenProducto getImageCover() {
        return imageCover;
    }

    public String getImageCoverBase64() {
        return imageCoverBase64;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setPrecioVenta(float precioVenta) {
        this.precioVenta = precioVenta;
    }

    public void setImpuesto(float impuesto) {
        this.impuesto = impuesto;
    }

    public void setCentro(Centro centro) {
        this.centro = centro;
    }

    public void setCategoriaProducto(CategoriaProducto categoriaProducto) {
        this.categoriaProducto = categoriaProducto;
    }

    public void setImageCover(ImagenProducto imageCover) {
        this.imageCover = imageCover;
    }

    public String getImageCoverUrl() {
        return imageCoverUrl;
    }

    public void setImageCoverUrl(String imageCoverUrl) {
        this.imageCoverUrl = imageCoverUrl;
    }

    public void setImageCoverBase64(String imageCoverBase64) {
        this.imageCoverBase64 = imageCoverBase64;
    }
    
}
