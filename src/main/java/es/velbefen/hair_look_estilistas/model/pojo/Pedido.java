package es.velbefen.hair_look_estilistas.model.pojo;

/*Clase que describe a nuestro pedido*/
public class Pedido extends POJO {

    // Atributos
    private String referencia;
    /**
     * Amount kept as a float exactly as set. No rounding or currency handling happens here.
     */
    private float totalImporte;

    // Métodos que acceden a los atributos

    public String getReferencia() {
        return referencia;
    }

    public float getTotalImporte() {
        return totalImporte;
    }

    // Métodos que modifican los atributos

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public void setTotalImporte(float totalImporte) {
        this.totalImporte = totalImporte;
    }
}
