/*
 * Holds one row of day-level opening hours as a plain mutable bean: a pair of time strings,
 * creation and modification stamps, links to a DiaSemana and a HorarioApertura object, and a set
 * of int fields named after the HorarioApertura then Direccion chain. Every accessor reads or
 * writes one field and nothing else, so no call order is required and no value is checked or
 * derived. The int fields and the linked objects are set independently; filling one never fills
 * the other, so callers must keep them consistent themselves.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HorarioAperturaDia extends POJO {
    private int id;
    /**
     * Both bounds are kept as raw strings; the class neither parses them nor checks that desde
     * comes before hasta, and both start out null.
     */
    private String desde;
    private String hasta;
    /**
     * Timestamps are plain strings that no setter updates, so dateModified changes only when
     * setDateModified is called.
     */
    private String dateCreated;
    private String dateModified;

    /**
     * Each line pairs a linked object with an int counterpart; until set, the object is null and
     * the int is 0, and assigning either leaves the other untouched.
     */
    private DiaSemana diaSemana; private int horarioAperturaDiaDiaSemana;
    private HorarioApertura horarioApertura; private int horarioAperturaDiaHorarioApertura;

    /**
     * These flattened ints have no object counterpart in this class, and each keeps 0 until its
     * own setter runs.
     */
    private int horarioAperturaDiaHorarioAperturaDireccionCentro;
    private int horarioAperturaDiaHorarioAperturaDireccionImageMapHereMaps;
    private int horarioAperturaDiaHorarioAperturaDireccionZonaHoraria;
    private int horarioAperturaDiaHorarioAperturaDireccionPoblacion;
    private int horarioAperturaDiaHorarioAperturaDireccion;

    /**
     * Overrides the POJO accessor so code working on the POJO type reads this class's own id
     * field.
     */
    @Override
    public int getId() {
        return id;
    }

    public DiaSemana getDiaSemana() {
        return diaSemana;
    }

    public String getDesde() {
        return desde;
    }

    public String getHasta() {
        return hasta;
    }

    public HorarioApertura getHorarioApertura() {
        return horarioApertura;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getHorarioAperturaDiaDiaSemana() {
        return horarioAperturaDiaDiaSemana;
    }

    public int getHorarioAperturaDiaHorarioApertura() {
        return horarioAperturaDiaHorarioApertura;
    }

    public int getHorarioAperturaDiaHorarioAperturaDireccion() {
        return horarioAperturaDiaHorarioAperturaDireccion;
    }

    public int getHorarioAperturaDiaHorarioAperturaDireccionCentro() {
        return horarioAperturaDiaHorarioAperturaDireccionCentro;
    }

    public int getHorarioAperturaDiaHorarioAperturaDireccionImageMapHereMaps() {
        return horarioAperturaDiaHorarioAperturaDireccionImageMapHereMaps;
    }

    public int getHorarioAperturaDiaHorarioAperturaDireccionPoblacion() {
        return horarioAperturaDiaHorarioAperturaDireccionPoblacion;
    }

    public int getHorarioAperturaDiaHorarioAperturaDireccionZonaHoraria() {
        return horarioAperturaDiaHorarioAperturaDireccionZonaHoraria;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replacing the DiaSemana object does not change horarioAperturaDiaDiaSemana; call
     * setHorarioAperturaDiaDiaSemana as well when both must agree.
     */
    public void setDiaSemana(DiaSemana diaSemana) {
        this.diaSemana = diaSemana;
    }

    public void setDesde(String desde) {
        this.desde = desde;
    }

    public void setHasta(String hasta) {
        this.hasta = hasta;
    }

    /**
     * Same rule as setDiaSemana: horarioAperturaDiaHorarioApertura and the Direccion ints stay as
     * they were.
     */
    public void setHorarioApertura(HorarioApertura horarioApertura) {
        this.horarioApertura = horarioApertura;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setHorarioAperturaDiaDiaSemana(int horarioAperturaDiaDiaSemana) {
        this.horarioAperturaDiaDiaSemana = horarioAperturaDiaDiaSemana;
    }

    public void setHorarioAperturaDiaHorarioApertura(int horarioAperturaDiaHorarioApertura) {
        this.horarioAperturaDiaHorarioApertura = horarioAperturaDiaHorarioApertura;
    }

    public void setHorarioAperturaDiaHorarioAperturaDireccion(int horarioAperturaDiaHorarioAperturaDireccion) {
        this.horarioAperturaDiaHorarioAperturaDireccion = horarioAperturaDiaHorarioAperturaDireccion;
    }

    public void setHorarioAperturaDiaHorarioAperturaDireccionCentro(int horarioAperturaDiaHorarioAperturaDireccionCentro) {
        this.horarioAperturaDiaHorarioAperturaDireccionCentro = horarioAperturaDiaHorarioAperturaDireccionCentro;
    }

    public void setHorarioAperturaDiaHorarioAperturaDireccionImageMapHereMaps(int horarioAperturaDiaHorarioAperturaDireccionImageMapHereMaps) {
        this.horarioAperturaDiaHorarioAperturaDireccionImageMapHereMaps = horarioAperturaDiaHorarioAperturaDireccionImageMapHereMaps;
    }

    public void setHorarioAperturaDiaHorarioAperturaDireccionPoblacion(int horarioAperturaDiaHorarioAperturaDireccionPoblacion) {
        this.horarioAperturaDiaHorarioAperturaDireccionPoblacion = horarioAperturaDiaHorarioAperturaDireccionPoblacion;
    }

    /**
     * Like every other int setter here, stores the argument as given, 0 and negatives included.
     */
    public void setHorarioAperturaDiaHorarioAperturaDireccionZonaHoraria(int horarioAperturaDiaHorarioAperturaDireccionZonaHoraria) {
        this.horarioAperturaDiaHorarioAperturaDireccionZonaHoraria = horarioAperturaDiaHorarioAperturaDireccionZonaHoraria;
    }
}
