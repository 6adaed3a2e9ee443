/*
 * Holds one pairing between a principal professional and an assistant, both as Usuario objects,
 * along with a priority, two date strings and thirty-eight plain int fields split evenly between
 * an assistant side and a professional side. The class is a passive container: every member is
 * either a getter that returns its field as stored or a setter that overwrites it, with no
 * validation, conversion or cross-checking. Whatever fills a record calls the setters it needs,
 * and any field left unset keeps its Java default: 0 for the ints and null for the objects and
 * strings. The int fields are stored apart from the two Usuario objects, so nothing here keeps
 * them consistent with each other.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * Descripción:
 * Clase de datos.
 * ProfesionalAyudante relaciona a un profesional con su ayudante.
 * <p>
 * ATRIBUTOS:
 * profesional                   -> profesional principal
 * ayudante                      -> ayudante del profesional
 * prioridad                     -> prioridad del ayudante
 * dateCreated                   -> fecha de creación del registro
 * dateModified                  -> fecha de actualización del registro
 * profesionalAyudante...        -> IDs de los datos asociados en la BD
 */
public class ProfesionalAyudante extends POJO {
    /**
     * First of the nineteen assistant-side int fields, which run through the declaration of
     * profesionalAyudanteAyudantePuntuacion. Each has exactly one getter and one setter below and
     * defaults to 0, so a reader cannot tell a field that was never set from one explicitly set to
     * 0.
     */
    private int profesionalAyudanteAyudante;
    private int profesionalAyudanteAyudanteCategoriaUsuario;
    private int profesionalAyudanteAyudanteImageProfile;
    private int profesionalAyudanteAyudanteCentro;
    private int profesionalAyudanteAyudanteCentroLogotipo;
    /**
     * Separate from profesionalAyudanteAyudanteCentroLogotipo just above it. The two have their
     * own getter and setter and are never copied into each other, so both must be set when both
     * are needed.
     */
    private int profesionalAyudanteAyudanteCentroLogotipoTitulo;
    private int profesionalAyudanteAyudanteCentroFavicon;
    private int profesionalAyudanteAyudanteCentroImageCover;
    private int profesionalAyudanteAyudanteCentroTarifa;
    private int profesionalAyudanteAyudanteDireccion;
    /**
     * Nested one level deeper than profesionalAyudanteAyudanteDireccion, yet still an independent
     * int. Setting the Direccion field leaves this one unchanged.
     */
    private int profesionalAyudanteAyudanteDireccionCentro;
    private int profesionalAyudanteAyudanteDireccionImageMapHereMaps;
    private int profesionalAyudanteAyudanteDireccionPoblacion;
    private int profesionalAyudanteAyudanteDireccionZonaHoraria;
    /**
     * Unlike the Poblacion field two lines above, this name has no Direccion segment. Keep the
     * exact spelling when mapping values into it, because the setter names follow the field names
     * one to one.
     */
    private int profesionalAyudanteAyudantePoblacionFestivos;
    private int profesionalAyudanteAyudantePoblacionFestivosProvincia;
    private int profesionalAyudanteAyudanteEstadoUsuario;
    private int profesionalAyudanteAyudanteGenero;
    private int profesionalAyudanteAyudantePuntuacion;
    /**
     * First of the nineteen professional-side fields. The list mirrors the assistant-side block
     * name for name, with "Profesional" in place of "Ayudante". A field added to one side needs
     * its twin, plus a getter and a setter, on the other side to keep the two sides symmetric.
     */
    private int profesionalAyudanteProfesional;
    private int profesionalAyudanteProfesionalCategoriaUsuario;
    private int profesionalAyudanteProfesionalImageProfile;
    private int profesionalAyudanteProfesionalCentro;
    private int profesionalAyudanteProfesionalCentroLogotipo;
    private int profesionalAyudanteProfesionalCentroLogotipoTitulo;
    private int profesionalAyudanteProfesionalCentroFavicon;
    private int profesionalAyudanteProfesionalCentroImageCover;
    private int profesionalAyudanteProfesionalCentroTarifa;
    private int profesionalAyudanteProfesionalDireccion;
    private int profesionalAyudanteProfesionalDireccionCentro;
    private int profesionalAyudanteProfesionalDireccionImageMapHereMaps;
    private int profesionalAyudanteProfesionalDireccionPoblacion;
    private int profesionalAyudanteProfesionalDireccionZonaHoraria;
    private int profesionalAyudanteProfesionalPoblacionFestivos;
    private int profesionalAyudanteProfesionalPoblacionFestivosProvincia;
    private int profesionalAyudanteProfesionalEstadoUsuario;
    private int profesionalAyudanteProfesionalGenero;
    private int profesionalAyudanteProfesionalPuntuacion;
    /**
     * Storing a Usuario here does not change profesionalAyudanteProfesional or any other
     * professional-side int. A caller that replaces this object must update those ints separately
     * if it depends on them.
     */
    private Usuario profesional;
    /**
     * Likewise independent of the assistant-side ints. setAyudante never writes
     * profesionalAyudanteAyudante or its related fields.
     */
    private Usuario ayudante;
    /**
     * Plain int with no range check. Negative values, zero and duplicates across records are all
     * kept as given, and an unset value reads as 0.
     */
    private int prioridad;
    /**
     * Kept as text exactly as supplied, with no parsing or format check. Ordering two records by
     * this field compares strings unless the caller parses them first.
     */
    private String dateCreated;
    /**
     * No setter in this class updates this value automatically, including the ones that change the
     * pairing or the priority. It changes only through setDateModified.
     */
    private String dateModified;

    /**
     * The getters from here through the one for Puntuacion return the assistant-side ints
     * unchanged. Their order differs from the field order, for example Favicon comes before
     * Logotipo, but order has no effect on behaviour.
     */
    public int getProfesionalAyudanteAyudante() {
        return profesionalAyudanteAyudante;
    }

    public int getProfesionalAyudanteAyudanteCategoriaUsuario() {
        return profesionalAyudanteAyudanteCategoriaUsuario;
    }

    public int getProfesionalAyudanteAyudanteImageProfile() {
        return profesionalAyudanteAyudanteImageProfile;
    }

    public int getProfesionalAyudanteAyudanteCentro() {
        return profesionalAyudanteAyudanteCentro;
    }

    public int getProfesionalAyudanteAyudanteCentroFavicon() {
        return profesionalAyudanteAyudanteCentroFavicon;
    }

    public int getProfesionalAyudanteAyudanteCentroImageCover() {
        return profesionalAyudanteAyudanteCentroImageCover;
    }

    public int getProfesionalAyudanteAyudanteCentroLogotipo() {
        return profesionalAyudanteAyudanteCentroLogotipo;
    }

    public int getProfesionalAyudanteAyudanteCentroLogotipoTitulo() {
        return profesionalAyudanteAyudanteCentroLogotipoTitulo;
    }

    public int getProfesionalAyudanteAyudanteCentroTarifa() {
        return profesionalAyudanteAyudanteCentroTarifa;
    }

    public int getProfesionalAyudanteAyudanteDireccion() {
        return profesionalAyudanteAyudanteDireccion;
    }

    public int getProfesionalAyudanteAyudanteDireccionCentro() {
        return profesionalAyudanteAyudanteDireccionCentro;
    }

    public int getProfesionalAyudanteAyudanteDireccionImageMapHereMaps() {
        return profesionalAyudanteAyudanteDireccionImageMapHereMaps;
    }

    public int getProfesionalAyudanteAyudanteDireccionPoblacion() {
        return profesionalAyudanteAyudanteDireccionPoblacion;
    }

    public int getProfesionalAyudanteAyudanteDireccionZonaHoraria() {
        return profesionalAyudanteAyudanteDireccionZonaHoraria;
    }


    /**
     * The blank lines before this getter carry no meaning. The assistant-side getters continue
     * with EstadoUsuario, Genero and the PoblacionFestivos pair.
     */
    public int getProfesionalAyudanteAyudanteEstadoUsuario() {
        return profesionalAyudanteAyudanteEstadoUsuario;
    }

    public int getProfesionalAyudanteAyudanteGenero() {
        return profesionalAyudanteAyudanteGenero;
    }

    public int getProfesionalAyudanteAyudantePoblacionFestivos() {
        return profesionalAyudanteAyudantePoblacionFestivos;
    }

    public int getProfesionalAyudanteAyudantePoblacionFestivosProvincia() {
        return profesionalAyudanteAyudantePoblacionFestivosProvincia;
    }

    public int getProfesionalAyudanteAyudantePuntuacion() {
        return profesionalAyudanteAyudantePuntuacion;
    }

    /**
     * The professional-side getters start here and follow the same order as the assistant-side
     * ones. Each reads only its own field, so a value set through an Ayudante setter never shows
     * up here.
     */
    public int getProfesionalAyudanteProfesional() {
        return profesionalAyudanteProfesional;
    }

    public int getProfesionalAyudanteProfesionalCategoriaUsuario() {
        return profesionalAyudanteProfesionalCategoriaUsuario;
    }

    public int getProfesionalAyudanteProfesionalImageProfile() {
        return profesionalAyudanteProfesionalImageProfile;
    }

    public int getProfesionalAyudanteProfesionalCentro() {
        return profesionalAyudanteProfesionalCentro;
    }

    public int getProfesionalAyudanteProfesionalCentroFavicon() {
        return profesionalAyudanteProfesionalCentroFavicon;
    }

    public int getProfesionalAyudanteProfesionalCentroImageCover() {
        return profesionalAyudanteProfesionalCentroImageCover;
    }

    public int getProfesionalAyudanteProfesionalCentroLogotipo() {
        return profesionalAyudanteProfesionalCentroLogotipo;
    }

    public int getProfesionalAyudanteProfesionalCentroLogotipoTitulo() {
        return profesionalAyudanteProfesionalCentroLogotipoTitulo;
    }

    public int getProfesionalAyudanteProfesionalCentroTarifa() {
        return profesionalAyudanteProfesionalCentroTarifa;
    }

    public int getProfesionalAyudanteProfesionalDireccion() {
        return profesionalAyudanteProfesionalDireccion;
    }

    public int getProfesionalAyudanteProfesionalDireccionCentro() {
        return profesionalAyudanteProfesionalDireccionCentro;
    }

    public int getProfesionalAyudanteProfesionalDireccionImageMapHereMaps() {
        return profesionalAyudanteProfesionalDireccionImageMapHereMaps;
    }

    public int getProfesionalAyudanteProfesionalDireccionPoblacion() {
        return profesionalAyudanteProfesionalDireccionPoblacion;
    }

    public int getProfesionalAyudanteProfesionalDireccionZonaHoraria() {
        return profesionalAyudanteProfesionalDireccionZonaHoraria;
    }

    public int getProfesionalAyudanteProfesionalEstadoUsuario() {
        return profesionalAyudanteProfesionalEstadoUsuario;
    }

    public int getProfesionalAyudanteProfesionalGenero() {
        return profesionalAyudanteProfesionalGenero;
    }

    public int getProfesionalAyudanteProfesionalPoblacionFestivos() {
        return profesionalAyudanteProfesionalPoblacionFestivos;
    }

    public int getProfesionalAyudanteProfesionalPoblacionFestivosProvincia() {
        return profesionalAyudanteProfesionalPoblacionFestivosProvincia;
    }

    public int getProfesionalAyudanteProfesionalPuntuacion() {
        return profesionalAyudanteProfesionalPuntuacion;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * Usuario alter the object held by this record. Returns null until setProfesional is called.
     */
    public Usuario getProfesional() {
        return profesional;
    }

    /**
     * Same reference semantics as getProfesional. Callers must handle null when no assistant has
     * been set.
     */
    public Usuario getAyudante() {
        return ayudante;
    }

    /**
     * Returns whatever int was last set, or 0 by default. There is no mapping or clamping, so
     * setPrioridad(-3) then getPrioridad() yields -3.
     */
    public int getPrioridad() {
        return prioridad;
    }

    /**
     * Returns the string passed to setDateCreated, or null if it was never called.
     */
    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Accepts null and keeps the caller's reference, so later changes to that Usuario are visible
     * through getProfesional. Professional-side ints are left untouched.
     */
    public void setProfesional(Usuario profesional) {
        this.profesional = profesional;
    }

    /**
     * Stores the reference as given, null included. No check prevents the same Usuario from being
     * both profesional and ayudante.
     */
    public void setAyudante(Usuario ayudante) {
        this.ayudante = ayudante;
    }

    /**
     * Overwrites the priority with no bounds. Any int, including Integer.MIN_VALUE, is stored.
     */
    public void setPrioridad(int prioridad) {
        this.prioridad = prioridad;
    }

    /**
     * Stores the string unchanged. An empty or malformed date is accepted just like a well-formed
     * one.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Replaces the previous value outright. No history is kept and dateCreated is not consulted.
     */
    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * The setters from here through the one for Puntuacion write only assistant-side ints. None of
     * them reads or changes the ayudante object or any professional-side field.
     */
    public void setProfesionalAyudanteAyudante(int profesionalAyudanteAyudante) {
        this.profesionalAyudanteAyudante = profesionalAyudanteAyudante;
    }

    public void setProfesionalAyudanteAyudanteCategoriaUsuario(int profesionalAyudanteAyudanteCategoriaUsuario) {
        this.profesionalAyudanteAyudanteCategoriaUsuario = profesionalAyudanteAyudanteCategoriaUsuario;
    }

    public void setProfesionalAyudanteAyudanteImageProfile(int profesionalAyudanteAyudanteImageProfile) {
        this.profesionalAyudanteAyudanteImageProfile = profesionalAyudanteAyudanteImageProfile;
    }

    public void setProfesionalAyudanteAyudanteCentro(int profesionalAyudanteAyudanteCentro) {
        this.profesionalAyudanteAyudanteCentro = profesionalAyudanteAyudanteCentro;
    }

    public void setProfesionalAyudanteAyudanteCentroFavicon(int profesionalAyudanteAyudanteCentroFavicon) {
        this.profesionalAyudanteAyudanteCentroFavicon = profesionalAyudanteAyudanteCentroFavicon;
    }

    public void setProfesionalAyudanteAyudanteCentroImageCover(int profesionalAyudanteAyudanteCentroImageCover) {
        this.profesionalAyudanteAyudanteCentroImageCover = profesionalAyudanteAyudanteCentroImageCover;
    }

    public void setProfesionalAyudanteAyudanteCentroLogotipo(int profesionalAyudanteAyudanteCentroLogotipo) {
        this.profesionalAyudanteAyudanteCentroLogotipo = profesionalAyudanteAyudanteCentroLogotipo;
    }

    public void setProfesionalAyudanteAyudanteCentroLogotipoTitulo(int profesionalAyudanteAyudanteCentroLogotipoTitulo) {
        this.profesionalAyudanteAyudanteCentroLogotipoTitulo = profesionalAyudanteAyudanteCentroLogotipoTitulo;
    }

    public void setProfesionalAyudanteAyudanteCentroTarifa(int profesionalAyudanteAyudanteCentroTarifa) {
        this.profesionalAyudanteAyudanteCentroTarifa = profesionalAyudanteAyudanteCentroTarifa;
    }

    public void setProfesionalAyudanteAyudanteDireccion(int profesionalAyudanteAyudanteDireccion) {
        this.profesionalAyudanteAyudanteDireccion = profesionalAyudanteAyudanteDireccion;
    }

    public void setProfesionalAyudanteAyudanteDireccionCentro(int profesionalAyudanteAyudanteDireccionCentro) {
        this.profesionalAyudanteAyudanteDireccionCentro = profesionalAyudanteAyudanteDireccionCentro;
    }

    /**
     * Writes only this nested Direccion field. The parent profesionalAyudanteAyudanteDireccion
     * keeps its own value.
     */
    public void setProfesionalAyudanteAyudanteDireccionImageMapHereMaps(int profesionalAyudanteAyudanteDireccionImageMapHereMaps) {
        this.profesionalAyudanteAyudanteDireccionImageMapHereMaps = profesionalAyudanteAyudanteDireccionImageMapHereMaps;
    }

    public void setProfesionalAyudanteAyudanteDireccionPoblacion(int profesionalAyudanteAyudanteDireccionPoblacion) {
        this.profesionalAyudanteAyudanteDireccionPoblacion = profesionalAyudanteAyudanteDireccionPoblacion;
    }

    public void setProfesionalAyudanteAyudanteDireccionZonaHoraria(int profesionalAyudanteAyudanteDireccionZonaHoraria) {
        this.profesionalAyudanteAyudanteDireccionZonaHoraria = profesionalAyudanteAyudanteDireccionZonaHoraria;
    }

    public void setProfesionalAyudanteAyudanteEstadoUsuario(int profesionalAyudanteAyudanteEstadoUsuario) {
        this.profesionalAyudanteAyudanteEstadoUsuario = profesionalAyudanteAyudanteEstadoUsuario;
    }

    public void setProfesionalAyudanteAyudanteGenero(int profesionalAyudanteAyudanteGenero) {
        this.profesionalAyudanteAyudanteGenero = profesionalAyudanteAyudanteGenero;
    }

    public void setProfesionalAyudanteAyudantePoblacionFestivos(int profesionalAyudanteAyudantePoblacionFestivos) {
        this.profesionalAyudanteAyudantePoblacionFestivos = profesionalAyudanteAyudantePoblacionFestivos;
    }

    /**
     * Pairs with the PoblacionFestivos setter above. Each writes a separate field, so setting one
     * leaves the other at its previous value, or 0.
     */
    public void setProfesionalAyudanteAyudantePoblacionFestivosProvincia(int profesionalAyudanteAyudantePoblacionFestivosProvincia) {
        this.profesionalAyudanteAyudantePoblacionFestivosProvincia = profesionalAyudanteAyudantePoblacionFestivosProvincia;
    }

    public void setProfesionalAyudanteAyudantePuntuacion(int profesionalAyudanteAyudantePuntuacion) {
        this.profesionalAyudanteAyudantePuntuacion = profesionalAyudanteAyudantePuntuacion;
    }

    /**
     * The professional-side setters start here. Their names differ from the assistant-side twins
     * only by "Profesional" versus "Ayudante", and the word chosen alone decides which side of the
     * pairing is written.
     */
    public void setProfesionalAyudanteProfesional(int profesionalAyudanteProfesional) {
        this.profesionalAyudanteProfesional = profesionalAyudanteProfesional;
    }

    public void setProfesionalAyudanteProfesionalCategoriaUsuario(int profesionalAyudanteProfesionalCategoriaUsuario) {
        this.profesionalAyudanteProfesionalCategoriaUsuario = profesionalAyudanteProfesionalCategoriaUsuario;
    }

    public void setProfesionalAyudanteProfesionalImageProfile(int profesionalAyudanteProfesionalImageProfile) {
        this.profesionalAyudanteProfesionalImageProfile = profesionalAyudanteProfesionalImageProfile;
    }

    public void setProfesionalAyudanteProfesionalCentro(int profesionalAyudanteProfesionalCentro) {
        this.profesionalAyudanteProfesionalCentro = profesionalAyudanteProfesionalCentro;
    }

    public void setProfesionalAyudanteProfesionalCentroFavicon(int profesionalAyudanteProfesionalCentroFavicon) {
        this.profesionalAyudanteProfesionalCentroFavicon = profesionalAyudanteProfesionalCentroFavicon;
    }

    public void setProfesionalAyudanteProfesionalCentroImageCover(int profesionalAyudanteProfesionalCentroImageCover) {
        this.profesionalAyudanteProfesionalCentroImageCover = profesionalAyudanteProfesionalCentroImageCover;
    }

    public void setProfesionalAyudanteProfesionalCentroLogotipo(int profesionalAyudanteProfesionalCentroLogotipo) {
        this.profesionalAyudanteProfesionalCentroLogotipo = profesionalAyudanteProfesionalCentroLogotipo;
    }

    public void setProfesionalAyudanteProfesionalCentroLogotipoTitulo(int profesionalAyudanteProfesionalCentroLogotipoTitulo) {
        this.profesionalAyudanteProfesionalCentroLogotipoTitulo = profesionalAyudanteProfesionalCentroLogotipoTitulo;
    }

    public void setProfesionalAyudanteProfesionalCentroTarifa(int profesionalAyudanteProfesionalCentroTarifa) {
        this.profesionalAyudanteProfesionalCentroTarifa = profesionalAyudanteProfesionalCentroTarifa;
    }

    public void setProfesionalAyudanteProfesionalDireccion(int profesionalAyudanteProfesionalDireccion) {
        this.profesionalAyudanteProfesionalDireccion = profesionalAyudanteProfesionalDireccion;
    }

    public void setProfesionalAyudanteProfesionalDireccionCentro(int profesionalAyudanteProfesionalDireccionCentro) {
        this.profesionalAyudanteProfesionalDireccionCentro = profesionalAyudanteProfesionalDireccionCentro;
    }

    /**
     * Writes only this professional-side nested field, following the same rule as its
     * assistant-side twin.
     */
    public void setProfesionalAyudanteProfesionalDireccionImageMapHereMaps(int profesionalAyudanteProfesionalDireccionImageMapHereMaps) {
        this.profesionalAyudanteProfesionalDireccionImageMapHereMaps = profesionalAyudanteProfesionalDireccionImageMapHereMaps;
    }

    public void setProfesionalAyudanteProfesionalDireccionPoblacion(int profesionalAyudanteProfesionalDireccionPoblacion) {
        this.profesionalAyudanteProfesionalDireccionPoblacion = profesionalAyudanteProfesionalDireccionPoblacion;
    }

    public void setProfesionalAyudanteProfesionalDireccionZonaHoraria(int profesionalAyudanteProfesionalDireccionZonaHoraria) {
        this.profesionalAyudanteProfesionalDireccionZonaHoraria = profesionalAyudanteProfesionalDireccionZonaHoraria;
    }

    public void setProfesionalAyudanteProfesionalEstadoUsuario(int profesionalAyudanteProfesionalEstadoUsuario) {
        this.profesionalAyudanteProfesionalEstadoUsuario = profesionalAyudanteProfesionalEstadoUsuario;
    }

    public void setProfesionalAyudanteProfesionalGenero(int profesionalAyudanteProfesionalGenero) {
        this.profesionalAyudanteProfesionalGenero = profesionalAyudanteProfesionalGenero;
    }

    public void setProfesionalAyudanteProfesionalPoblacionFestivos(int profesionalAyudanteProfesionalPoblacionFestivos) {
        this.profesionalAyudanteProfesionalPoblacionFestivos = profesionalAyudanteProfesionalPoblacionFestivos;
    }

    public void setProfesionalAyudanteProfesionalPoblacionFestivosProvincia(int profesionalAyudanteProfesionalPoblacionFestivosProvincia) {
        this.profesionalAyudanteProfesionalPoblacionFestivosProvincia = profesionalAyudanteProfesionalPoblacionFestivosProvincia;
    }

    /**
     * Last setter in the class. After it, every int field, both Usuario references, the priority
     * and both date strings have exactly one setter each, and none of them validates its input.
     */
    public void setProfesionalAyudanteProfesionalPuntuacion(int profesionalAyudanteProfesionalPuntuacion) {
        this.profesionalAyudanteProfesionalPuntuacion = profesionalAyudanteProfesionalPuntuacion;
    }


}
