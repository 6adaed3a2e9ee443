/*
 * Holds one record that links a Festivo object with a Direccion object. It also carries two text
 * timestamps and a run of int values whose names start with festivoDireccionDireccion or
 * festivoDireccionFestivo. Every member is a plain accessor: setters store what they receive and
 * getters hand it back, with no check, conversion or derived value. The two object references and
 * the int values are stored separately, so nothing here makes an int agree with the object it is
 * named after. This class declares no id of its own, so anything to do with identity comes from
 * POJO.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

public class FestivoDireccion extends POJO {

    /**
     * The related Festivo. It is null until setFestivo runs, and getFestivo returns this same
     * instance rather than a copy, so changes made through it are visible to every holder of that
     * object.
     */
    private Festivo festivo;
    /**
     * The related Direccion. It follows the same rules as festivo: null until set, and shared by
     * reference rather than copied.
     */
    private Direccion direccion;
    /**
     * Creation timestamp kept as unparsed text. No format is enforced here, so null, an empty
     * string or any other text is stored exactly as given.
     */
    private String dateCreated;
    /**
     * Modification timestamp, also plain text. Nothing in this class updates it when another
     * setter runs, so it changes only through setDateModified.
     */
    private String dateModified;
    /**
     * First of the int values on the direccion side. Like every int field in this class, it starts
     * at 0 when the object is built. A stored 0 therefore cannot be told apart from a value that
     * was never set.
     */
    private int festivoDireccionDireccion;
    private int festivoDireccionDireccionCentro;
    private int festivoDireccionDireccionCentroFavicon;
    private int festivoDireccionDireccionCentroImageCover;
    private int festivoDireccionDireccionCentroLogotipo;
    private int festivoDireccionDireccionCentroLogotipoTitulo;
    private int festivoDireccionDireccionCentroTarifa;
    /**
     * Int value named after the direccion's map image. It is stored and returned unchanged, with
     * no lookup of any image behind it.
     */
    private int festivoDireccionDireccionImageMapHereMaps;
    private int festivoDireccionDireccionPoblacion;
    private int festivoDireccionDireccionPoblacionProvincia;
    /**
     * Last int value on the direccion side.
     */
    private int festivoDireccionDireccionZonaHoraria;
    /**
     * First of the int values on the festivo side. They are independent of the festivo reference,
     * so replacing the Festivo through setFestivo leaves all of them as they were.
     */
    private int festivoDireccionFestivo;
    private int festivoDireccionFestivoCentro;
    private int festivoDireccionFestivoCentroFavicon;
    private int festivoDireccionFestivoCentroImageCover;
    private int festivoDireccionFestivoCentroLogotipo;
    private int festivoDireccionFestivoCentroLogotipoTitulo;
    private int festivoDireccionFestivoCentroTarifa;
    /**
     * Int value named after the festivo's pais. It sits beside
     * festivoDireccionFestivoProvinciaPais, and the two are set separately, so nothing here makes
     * them agree.
     */
    private int festivoDireccionFestivoPais;
    private int festivoDireccionFestivoPoblacion;
    private int festivoDireccionFestivoPoblacionProvincia;
    private int festivoDireccionFestivoProvincia;
    private int festivoDireccionFestivoProvinciaPais;
    /**
     * Last int value on the festivo side. It also defaults to 0.
     */
    private int festivoDireccionFestivoTipoFestivo;

    /**
     * Returns the stored reference itself, which may be null if setFestivo was never called.
     */
    public Festivo getFestivo() {
        return festivo;
    }

    public Direccion getDireccion() {
        return direccion;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Returns the stored int as is. A 0 means either that the value was set to 0 or that its
     * setter never ran.
     */
    public int getFestivoDireccionDireccion() {
        return festivoDireccionDireccion;
    }

    public int getFestivoDireccionDireccionCentro() {
        return festivoDireccionDireccionCentro;
    }

    public int getFestivoDireccionDireccionCentroFavicon() {
        return festivoDireccionDireccionCentroFavicon;
    }

    public int getFestivoDireccionDireccionCentroImageCover() {
        return festivoDireccionDireccionCentroImageCover;
    }

    public int getFestivoDireccionDireccionCentroLogotipo() {
        return festivoDireccionDireccionCentroLogotipo;
    }

    public int getFestivoDireccionDireccionCentroLogotipoTitulo() {
        return festivoDireccionDireccionCentroLogotipoTitulo;
    }

    public int getFestivoDireccionDireccionCentroTarifa() {
        return festivoDireccionDireccionCentroTarifa;
    }

    public int getFestivoDireccionDireccionImageMapHereMaps() {
        return festivoDireccionDireccionImageMapHereMaps;
    }

    public int getFestivoDireccionDireccionPoblacion() {
        return festivoDireccionDireccionPoblacion;
    }

    public int getFestivoDireccionDireccionPoblacionProvincia() {
        return festivoDireccionDireccionPoblacionProvincia;
    }

    public int getFestivoDireccionDireccionZonaHoraria() {
        return festivoDireccionDireccionZonaHoraria;
    }

    /**
     * Reads only this int. It does not look inside the festivo object, so the result can differ
     * from anything that object holds.
     */
    public int getFestivoDireccionFestivo() {
        return festivoDireccionFestivo;
    }

    public int getFestivoDireccionFestivoCentro() {
        return festivoDireccionFestivoCentro;
    }

    public int getFestivoDireccionFestivoCentroFavicon() {
        return festivoDireccionFestivoCentroFavicon;
    }

    public int getFestivoDireccionFestivoCentroImageCover() {
        return festivoDireccionFestivoCentroImageCover;
    }

    public int getFestivoDireccionFestivoCentroLogotipo() {
        return festivoDireccionFestivoCentroLogotipo;
    }

    public int getFestivoDireccionFestivoCentroLogotipoTitulo() {
        return festivoDireccionFestivoCentroLogotipoTitulo;
    }

    public int getFestivoDireccionFestivoCentroTarifa() {
        return festivoDireccionFestivoCentroTarifa;
    }

    public int getFestivoDireccionFestivoPais() {
        return festivoDireccionFestivoPais;
    }

    public int getFestivoDireccionFestivoPoblacion() {
        return festivoDireccionFestivoPoblacion;
    }

    public int getFestivoDireccionFestivoPoblacionProvincia() {
        return festivoDireccionFestivoPoblacionProvincia;
    }

    public int getFestivoDireccionFestivoProvincia() {
        return festivoDireccionFestivoProvincia;
    }

    public int getFestivoDireccionFestivoProvinciaPais() {
        return festivoDireccionFestivoProvinciaPais;
    }

    public int getFestivoDireccionFestivoTipoFestivo() {
        return festivoDireccionFestivoTipoFestivo;
    }

    /**
     * Replaces only the festivo reference. festivoDireccionFestivo and the other festivo-side int
     * values keep their old values, so a caller changing the Festivo must update them itself to
     * keep the record consistent.
     */
    public void setFestivo(Festivo festivo) {
        this.festivo = festivo;
    }

    /**
     * Replaces only the direccion reference. The direccion-side int values are left untouched,
     * exactly as in setFestivo.
     */
    public void setDireccion(Direccion direccion) {
        this.direccion = direccion;
    }

    /**
     * Stores the given text without parsing or validation. getDateCreated later returns exactly
     * this value.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Accepts any int, including negatives and 0, with no range check. The value is kept until the
     * next call to this setter.
     */
    public void setFestivoDireccionDireccion(int festivoDireccionDireccion) {
        this.festivoDireccionDireccion = festivoDireccionDireccion;
    }

    public void setFestivoDireccionDireccionCentro(int festivoDireccionDireccionCentro) {
        this.festivoDireccionDireccionCentro = festivoDireccionDireccionCentro;
    }

    public void setFestivoDireccionDireccionCentroFavicon(int festivoDireccionDireccionCentroFavicon) {
        this.festivoDireccionDireccionCentroFavicon = festivoDireccionDireccionCentroFavicon;
    }

    public void setFestivoDireccionDireccionCentroImageCover(int festivoDireccionDireccionCentroImageCover) {
        this.festivoDireccionDireccionCentroImageCover = festivoDireccionDireccionCentroImageCover;
    }

    public void setFestivoDireccionDireccionCentroLogotipo(int festivoDireccionDireccionCentroLogotipo) {
        this.festivoDireccionDireccionCentroLogotipo = festivoDireccionDireccionCentroLogotipo;
    }

    public void setFestivoDireccionDireccionCentroLogotipoTitulo(int festivoDireccionDireccionCentroLogotipoTitulo) {
        this.festivoDireccionDireccionCentroLogotipoTitulo = festivoDireccionDireccionCentroLogotipoTitulo;
    }

    public void setFestivoDireccionDireccionCentroTarifa(int festivoDireccionDireccionCentroTarifa) {
        this.festivoDireccionDireccionCentroTarifa = festivoDireccionDireccionCentroTarifa;
    }

    public void setFestivoDireccionDireccionImageMapHereMaps(int festivoDireccionDireccionImageMapHereMaps) {
        this.festivoDireccionDireccionImageMapHereMaps = festivoDireccionDireccionImageMapHereMaps;
    }

    public void setFestivoDireccionDireccionPoblacion(int festivoDireccionDireccionPoblacion) {
        this.festivoDireccionDireccionPoblacion = festivoDireccionDireccionPoblacion;
    }

    public void setFestivoDireccionDireccionPoblacionProvincia(int festivoDireccionDireccionPoblacionProvincia) {
        this.festivoDireccionDireccionPoblacionProvincia = festivoDireccionDireccionPoblacionProvincia;
    }

    public void setFestivoDireccionDireccionZonaHoraria(int festivoDireccionDireccionZonaHoraria) {
        this.festivoDireccionDireccionZonaHoraria = festivoDireccionDireccionZonaHoraria;
    }

    /**
     * Stores the int without consulting or changing the festivo object.
     */
    public void setFestivoDireccionFestivo(int festivoDireccionFestivo) {
        this.festivoDireccionFestivo = festivoDireccionFestivo;
    }

    public void setFestivoDireccionFestivoCentro(int festivoDireccionFestivoCentro) {
        this.festivoDireccionFestivoCentro = festivoDireccionFestivoCentro;
    }

    public void setFestivoDireccionFestivoCentroFavicon(int festivoDireccionFestivoCentroFavicon) {
        this.festivoDireccionFestivoCentroFavicon = festivoDireccionFestivoCentroFavicon;
    }

    public void setFestivoDireccionFestivoCentroImageCover(int festivoDireccionFestivoCentroImageCover) {
        this.festivoDireccionFestivoCentroImageCover = festivoDireccionFestivoCentroImageCover;
    }

    public void setFestivoDireccionFestivoCentroLogotipo(int festivoDireccionFestivoCentroLogotipo) {
        this.festivoDireccionFestivoCentroLogotipo = festivoDireccionFestivoCentroLogotipo;
    }

    public void setFestivoDireccionFestivoCentroLogotipoTitulo(int festivoDireccionFestivoCentroLogotipoTitulo) {
        this.festivoDireccionFestivoCentroLogotipoTitulo = festivoDireccionFestivoCentroLogotipoTitulo;
    }

    public void setFestivoDireccionFestivoCentroTarifa(int festivoDireccionFestivoCentroTarifa) {
        this.festivoDireccionFestivoCentroTarifa = festivoDireccionFestivoCentroTarifa;
    }

    public void setFestivoDireccionFestivoPais(int festivoDireccionFestivoPais) {
        this.festivoDireccionFestivoPais = festivoDireccionFestivoPais;
    }

    public void setFestivoDireccionFestivoPoblacion(int festivoDireccionFestivoPoblacion) {
        this.festivoDireccionFestivoPoblacion = festivoDireccionFestivoPoblacion;
    }

    public void setFestivoDireccionFestivoPoblacionProvincia(int festivoDireccionFestivoPoblacionProvincia) {
        this.festivoDireccionFestivoPoblacionProvincia = festivoDireccionFestivoPoblacionProvincia;
    }

    public void setFestivoDireccionFestivoProvincia(int festivoDireccionFestivoProvincia) {
        this.festivoDireccionFestivoProvincia = festivoDireccionFestivoProvincia;
    }

    public void setFestivoDireccionFestivoProvinciaPais(int festivoDireccionFestivoProvinciaPais) {
        this.festivoDireccionFestivoProvinciaPais = festivoDireccionFestivoProvinciaPais;
    }

    /**
     * Last setter in the class. Like the others, it simply overwrites its field and returns
     * nothing.
     */
    public void setFestivoDireccionFestivoTipoFestivo(int festivoDireccionFestivoTipoFestivo) {
        this.festivoDireccionFestivoTipoFestivo = festivoDireccionFestivoTipoFestivo;
    }
}
