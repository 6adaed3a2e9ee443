/*
 * Holds one day entry of a Horario as a mutable bean: from/to time strings, creation and
 * modification stamps, a linked DiaSemana and Horario, and int fields named after the Horario then
 * Centro chain. Each method reads or writes exactly one field, with no checks, conversion or
 * required call order. Linked objects and their int counterparts are separate fields that no code
 * here keeps in step.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class HorarioDia extends POJO {
    private int id;
    /**
     * Stored verbatim as strings; null until set, and nothing compares desde against hasta.
     */
    private String desde;
    private String hasta;
    private String dateCreated;
    private String dateModified;

    /**
     * Object and int share a line but not a value: the object defaults to null, the int to 0, and
     * each setter writes only its own field.
     */
    private DiaSemana diaSemana;private int horarioDiaDiaSemana;
    private Horario horario;private int horarioDiaHorario;

    /**
     * The Centro ints exist only as ints here; a Horario object passed to setHorario does not fill
     * them.
     */
    private int horarioDiaHorarioCentro;
    private int horarioDiaHorarioCentroTarifa;
    private int horarioDiaHorarioCentroImageCover;
    private int horarioDiaHorarioCentroFavicon;
    private int horarioDiaHorarioCentroLogotipo;
    private int horarioDiaHorarioCentroLogotipoTitulo;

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

    public Horario getHorario() {
        return horario;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public int getHorarioDiaDiaSemana() {
        return horarioDiaDiaSemana;
    }

    public int getHorarioDiaHorario() {
        return horarioDiaHorario;
    }

    public int getHorarioDiaHorarioCentro() {
        return horarioDiaHorarioCentro;
    }

    public int getHorarioDiaHorarioCentroFavicon() {
        return horarioDiaHorarioCentroFavicon;
    }

    public int getHorarioDiaHorarioCentroImageCover() {
        return horarioDiaHorarioCentroImageCover;
    }

    public int getHorarioDiaHorarioCentroLogotipo() {
        return horarioDiaHorarioCentroLogotipo;
    }

    public int getHorarioDiaHorarioCentroLogotipoTitulo() {
        return horarioDiaHorarioCentroLogotipoTitulo;
    }

    public int getHorarioDiaHorarioCentroTarifa() {
        return horarioDiaHorarioCentroTarifa;
    }

    /**
     * Overrides the POJO setter, so any id assigned through the POJO type lands in this class's
     * private field.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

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
     * Leaves horarioDiaHorario and the Centro ints unchanged; set them separately when they must
     * match the new Horario.
     */
    public void setHorario(Horario horario) {
        this.horario = horario;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setHorarioDiaDiaSemana(int horarioDiaDiaSemana) {
        this.horarioDiaDiaSemana = horarioDiaDiaSemana;
    }

    public void setHorarioDiaHorario(int horarioDiaHorario) {
        this.horarioDiaHorario = horarioDiaHorario;
    }

    public void setHorarioDiaHorarioCentro(int horarioDiaHorarioCentro) {
        this.horarioDiaHorarioCentro = horarioDiaHorarioCentro;
    }

    public void setHorarioDiaHorarioCentroFavicon(int horarioDiaHorarioCentroFavicon) {
        this.horarioDiaHorarioCentroFavicon = horarioDiaHorarioCentroFavicon;
    }

    public void setHorarioDiaHorarioCentroImageCover(int horarioDiaHorarioCentroImageCover) {
        this.horarioDiaHorarioCentroImageCover = horarioDiaHorarioCentroImageCover;
    }

    public void setHorarioDiaHorarioCentroLogotipo(int horarioDiaHorarioCentroLogotipo) {
        this.horarioDiaHorarioCentroLogotipo = horarioDiaHorarioCentroLogotipo;
    }

    public void setHorarioDiaHorarioCentroLogotipoTitulo(int horarioDiaHorarioCentroLogotipoTitulo) {
        this.horarioDiaHorarioCentroLogotipoTitulo = horarioDiaHorarioCentroLogotipoTitulo;
    }

    /**
     * Like the other int setters, accepts any value, including 0 or a negative, without checking.
     */
    public void setHorarioDiaHorarioCentroTarifa(int horarioDiaHorarioCentroTarifa) {
        this.horarioDiaHorarioCentroTarifa = horarioDiaHorarioCentroTarifa;
    }

}
