package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

/**
 * A booking. A booking of several services is one parent Reserva whose reservas hold one child per
 * further service; a child points back through reserva. Does not override getId or setId, so id
 * handling comes from POJO.
 */
public class Reserva extends POJO {

    private String usuarioLibre;
    private Usuario usuario;
    private Usuario profesional;
    private Servicio servicio;
    /**
     * Raw strings, never parsed here. The web service classes store "dd-MM-yyyy HH:mm".
     */
    private String desde;
    private String hasta;
    private float precio;
    private boolean cancelada;
    private String motivo;
    private Reserva reserva;
    private int recordatorioSegundos;
    private String recordatorioFechaEnvio;
    private String dateCreated;
    private String dateModified;
    private boolean verificada;
    /**
     * Not columns: ReservaBLL.getListPaginas and the web service fill them.
     */
    private ArrayList<Reserva> reservas;
    private ArrayList<ReservaProducto> reservasProductos;

    public Usuario getProfesional() {
        return profesional;
    }

    public Servicio getServicio() {
        return servicio;
    }

    public String getDesde() {
        return desde;
    }

    public Reserva getReserva() {
        return reserva;
    }

    public int getRecordatorioSegundos() {
        return recordatorioSegundos;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public ArrayList<Reserva> getReservas() {
        return reservas;
    }

    public ArrayList<ReservaProducto> getReservasProductos() {
        return reservasProductos;
    }

    public void setProfesional(Usuario profesional) {
        this.profesional = profesional;
    }

    public void setServicio(Servicio servicio) {
        this.servicio = servicio;
    }

    public void setDesde(String desde) {
        this.desde = desde;
    }

    public void setHasta(String hasta) {
        this.hasta = hasta;
    }

    public void setReserva(Reserva reserva) {
        this.reserva = reserva;
    }

    public void setRecordatorioSegundos(int recordatorioSegundos) {
        this.recordatorioSegundos = recordatorioSegundos;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setVerificada(boolean verificada) {
        this.verificada = verificada;
    }

    public void setReservas(ArrayList<Reserva> reservas) {
        this.reservas = reservas;
    }

    public void setReservasProductos(ArrayList<ReservaProducto> reservasProductos) {
        this.reservasProductos = reservasProductos;
    }
}
