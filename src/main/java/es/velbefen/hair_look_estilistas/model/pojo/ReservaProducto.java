package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * A product added to a booking, either a stored producto or the free text productoLibre. Does not
 * override getId or setId, so id handling comes from POJO.
 */
public class ReservaProducto extends POJO {

    private Reserva reserva;
    private Producto producto;
    private String productoLibre;
    private int cantidad;
    private float precio;

    public Producto getProducto() {
        return producto;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setReserva(Reserva reserva) {
        this.reserva = reserva;
    }

    public void setProducto(Producto producto) {
        this.producto = producto;
    }

    public void setProductoLibre(String productoLibre) {
        this.productoLibre = productoLibre;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setPrecio(float precio) {
        this.precio = precio;
    }
}
