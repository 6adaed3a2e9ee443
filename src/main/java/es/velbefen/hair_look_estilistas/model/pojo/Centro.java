/*
 * Holds one centro record as a mutable bean: its scalar details, branding colors and images, a
 * category, per-relation totals, the related lists and a set of int fields, each read and written
 * only through its own getter and setter. No method computes, validates or cross-checks anything.
 * Each getter returns exactly what its setter last stored, or the Java default when no setter has
 * run: null for objects, strings and lists, 0 for ints. The id accessors override those declared
 * by POJO, so code typed against POJO can read and write this record's id. Lists and nested
 * objects are held by reference, not copied, so a change made through a returned list shows up in
 * this object and in every other holder of that list.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class Centro extends POJO{
    /**
     * Read and written through the POJO-level overrides further down; stays 0 until setId is
     * called.
     */
    private int id;
    /**
     * Text details are stored exactly as given, with no trimming, length check or null check, so
     * an empty string and null both pass through unchanged.
     */
    private String nombre;
    private String descripcion;
    private String nombreCompletoResponsable;
    private String cif;
    private String email;
    private String telefono;
    private String sitioWeb;
    private String tag;
    /**
     * Nested object kept apart from the int centroTarifa; each has its own setter, so setting one
     * leaves the other as it was.
     */
    private Tarifa tarifa;
    /**
     * The four single-image slots are stored separately from each other and from imagenesCentros;
     * nothing in this class links an image here to an entry in that list.
     */
    private ImagenCentro logotipo;
    private ImagenCentro logotipoTitulo;
    private ImagenCentro favicon;
    private ImagenCentro imageCover;
    /**
     * Colors are kept as plain strings with no format check, so any value, including empty or
     * null, is stored and returned unchanged.
     */
    private String colorPrimary;
    private String colorPrimaryDark;
    private String colorPrimaryLight;
    private String colorSecondary;
    private String colorSecondaryDark;
    private String colorSecondaryLight;
    private String colorTextPrimary;
    private String colorTextPrimaryDark;
    private String colorTextPrimaryLight;
    private String colorTextSecondary;
    private String colorTextSecondaryDark;
    private String colorTextSecondaryLight;
    /**
     * Timestamps stay as the raw strings passed to the setters; no parsing happens here, so a
     * malformed value only shows up wherever it is later parsed.
     */
    private String dateCreated;
    private String dateModified;
    private CategoriaCentro categoriaCentro;
    /**
     * Counts are stored apart from the lists below. Setting bajas does not change totalBajas, and
     * a total of 5 alongside a null or empty list is accepted, so a total need not equal the size
     * of its list.
     */
    private int totalBajas;
    private int totalCategoriasServicios;
    private int totalCentrosDirecciones;
    private int totalCentrosRedesSociales;
    private int totalDirecciones;
    private int totalFestivos;
    private int totalHistoricosCentros;
    private int totalHorarios;
    private int totalHorasLiberadas;
    private int totalImagenesCentros;
    private int totalServicios;
    private int totalUsuarios;
    private int totalVacaciones;
    /**
     * Lists start as null rather than empty, so callers must null-check before iterating; each
     * setter keeps the very list it is given.
     */
    private ArrayList<Baja> bajas;
    private ArrayList<CategoriaServicio> categoriasServicios;
    private ArrayList<CentroDireccion> centrosDirecciones;
    private ArrayList<CentroRedSocial> centrosRedesSociales;
    private ArrayList<Direccion> direcciones;
    private ArrayList<Festivo> festivos;
    private ArrayList<HistoricoCentro> historicosCentros;
    private ArrayList<HoraLiberada> horasLiberadas;
    private ArrayList<Horario> horarios;
    private ArrayList<ImagenCentro> imagenesCentros;
    private ArrayList<Servicio> servicios;
    private ArrayList<Usuario> usuarios;
    private ArrayList<Vacacion> vacaciones;
    /**
     * String forms of the cover image are held beside the imageCover object; none of the three is
     * derived from the others.
     */
    private String imageCoverBase64;
    private String imageCoverUrl;
    /**
     * Int counterparts of tarifa, logotipo, logotipoTitulo, favicon and imageCover. They start at
     * 0 and change only through their own setters, never from the nested objects.
     */
    private int centroTarifa;
    private int centroLogotipo;
    private int centroLogotipoTitulo;
    private int centroFavicon;
    private int centroImageCover;


    /**
     * Returns the stored string as is, or null if it was never set.
     */
    public String getImageCoverBase64() {
        return imageCoverBase64;
    }

    public String getImageCoverUrl() {
        return imageCoverUrl;
    }

    public void setImageCoverBase64(String imageCoverBase64) {
        this.imageCoverBase64 = imageCoverBase64;
    }

    public void setImageCoverUrl(String imageCoverUrl) {
        this.imageCoverUrl = imageCoverUrl;
    }

    /**
     * Returns the stored id, or 0 before setId has been called.
     */
    @Override
    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getNombreCompletoResponsable() {
        return nombreCompletoResponsable;
    }

    public String getCif() {
        return cif;
    }

    public String getEmail() {
        return email;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getSitioWeb() {
        return sitioWeb;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the shared Tarifa reference, or null. Its own contents are not compared with
     * getCentroTarifa.
     */
    public Tarifa getTarifa() {
        return tarifa;
    }

    public ImagenCentro getLogotipo() {
        return logotipo;
    }

    public ImagenCentro getLogotipoTitulo() {
        return logotipoTitulo;
    }

    public ImagenCentro getFavicon() {
        return favicon;
    }

    /**
     * Returns the cover object only; the Base64 and URL strings are read through their own
     * getters.
     */
    public ImagenCentro getImageCover() {
        return imageCover;
    }

    public String getColorPrimary() {
        return colorPrimary;
    }

    public String getColorPrimaryDark() {
        return colorPrimaryDark;
    }

    public String getColorPrimaryLight() {
        return colorPrimaryLight;
    }

    public String getColorSecondary() {
        return colorSecondary;
    }

    public String getColorSecondaryDark() {
        return colorSecondaryDark;
    }

    public String getColorSecondaryLight() {
        return colorSecondaryLight;
    }

    public String getColorTextPrimary() {
        return colorTextPrimary;
    }

    public String getColorTextPrimaryDark() {
        return colorTextPrimaryDark;
    }

    public String getColorTextPrimaryLight() {
        return colorTextPrimaryLight;
    }

    public String getColorTextSecondary() {
        return colorTextSecondary;
    }

    public String getColorTextSecondaryDark() {
        return colorTextSecondaryDark;
    }

    public String getColorTextSecondaryLight() {
        return colorTextSecondaryLight;
    }

    /**
     * Returns the raw stored string, unparsed.
     */
    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    /**
     * Returns the shared CategoriaCentro reference, or null if it was never set.
     */
    public CategoriaCentro getCategoriaCentro() {
        return categoriaCentro;
    }

    /**
     * Returns the stored count, not getBajas().size(); the two can differ, for example 3 here with
     * a list of 0 items.
     */
    public int getTotalBajas() {
        return totalBajas;
    }

    public int getTotalCategoriasServicios() {
        return totalCategoriasServicios;
    }

    public int getTotalCentrosDirecciones() {
        return totalCentrosDirecciones;
    }

    public int getTotalCentrosRedesSociales() {
        return totalCentrosRedesSociales;
    }

    public int getTotalDirecciones() {
        return totalDirecciones;
    }

    public int getTotalFestivos() {
        return totalFestivos;
    }

    public int getTotalHistoricosCentros() {
        return totalHistoricosCentros;
    }

    public int getTotalHorasLiberadas() {
        return totalHorasLiberadas;
    }

    public int getTotalHorarios() {
        return totalHorarios;
    }

    public int getTotalImagenesCentros() {
        return totalImagenesCentros;
    }

    public int getTotalServicios() {
        return totalServicios;
    }

    public int getTotalUsuarios() {
        return totalUsuarios;
    }

    public int getTotalVacaciones() {
        return totalVacaciones;
    }

    /**
     * Returns the int field only; it is not taken from getFavicon().
     */
    public int getCentroFavicon() {
        return centroFavicon;
    }

    public int getCentroImageCover() {
        return centroImageCover;
    }

    public int getCentroLogotipo() {
        return centroLogotipo;
    }

    public int getCentroLogotipoTitulo() {
        return centroLogotipoTitulo;
    }

    /**
     * Returns the stored int, which may disagree with getTarifa() because both are set
     * independently.
     */
    public int getCentroTarifa() {
        return centroTarifa;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * Centro; returns null if the list was never set.
     */
    public ArrayList<Baja> getBajas() {
        return bajas;
    }

    public ArrayList<CategoriaServicio> getCategoriasServicios() {
        return categoriasServicios;
    }

    public ArrayList<CentroDireccion> getCentrosDirecciones() {
        return centrosDirecciones;
    }

    public ArrayList<CentroRedSocial> getCentrosRedesSociales() {
        return centrosRedesSociales;
    }

    public ArrayList<Direccion> getDirecciones() {
        return direcciones;
    }

    public ArrayList<Festivo> getFestivos() {
        return festivos;
    }

    public ArrayList<HistoricoCentro> getHistoricosCentros() {
        return historicosCentros;
    }

    public ArrayList<HoraLiberada> getHorasLiberadas() {
        return horasLiberadas;
    }

    public ArrayList<Horario> getHorarios() {
        return horarios;
    }

    /**
     * Same live-list rule as the other list getters; it is separate from the four single-image
     * getters.
     */
    public ArrayList<ImagenCentro> getImagenesCentros() {
        return imagenesCentros;
    }

    public ArrayList<Servicio> getServicios() {
        return servicios;
    }

    public ArrayList<Usuario> getUsuarios() {
        return usuarios;
    }

    public ArrayList<Vacacion> getVacaciones() {
        return vacaciones;
    }

    /**
     * Accepts any int, including 0 or a negative value, without checking.
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the value as given; null and empty strings are accepted.
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setNombreCompletoResponsable(String nombreCompletoResponsable) {
        this.nombreCompletoResponsable = nombreCompletoResponsable;
    }

    public void setCif(String cif) {
        this.cif = cif;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public void setSitioWeb(String sitioWeb) {
        this.sitioWeb = sitioWeb;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Replacing tarifa leaves centroTarifa as it was; when the two must match, update both.
     */
    public void setTarifa(Tarifa tarifa) {
        this.tarifa = tarifa;
    }

    /**
     * The image setters replace only their own slot; imagenesCentros and the matching int field
     * are left untouched.
     */
    public void setLogotipo(ImagenCentro logotipo) {
        this.logotipo = logotipo;
    }

    public void setLogotipoTitulo(ImagenCentro logotipoTitulo) {
        this.logotipoTitulo = logotipoTitulo;
    }

    public void setFavicon(ImagenCentro favicon) {
        this.favicon = favicon;
    }

    public void setImageCover(ImagenCentro imageCover) {
        this.imageCover = imageCover;
    }

    /**
     * No color validation; whatever string is passed comes back unchanged from the getter.
     */
    public void setColorPrimary(String colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public void setColorPrimaryDark(String colorPrimaryDark) {
        this.colorPrimaryDark = colorPrimaryDark;
    }

    public void setColorPrimaryLight(String colorPrimaryLight) {
        this.colorPrimaryLight = colorPrimaryLight;
    }

    public void setColorSecondary(String colorSecondary) {
        this.colorSecondary = colorSecondary;
    }

    public void setColorSecondaryDark(String colorSecondaryDark) {
        this.colorSecondaryDark = colorSecondaryDark;
    }

    public void setColorSecondaryLight(String colorSecondaryLight) {
        this.colorSecondaryLight = colorSecondaryLight;
    }

    public void setColorTextPrimary(String colorTextPrimary) {
        this.colorTextPrimary = colorTextPrimary;
    }

    public void setColorTextPrimaryDark(String colorTextPrimaryDark) {
        this.colorTextPrimaryDark = colorTextPrimaryDark;
    }

    public void setColorTextPrimaryLight(String colorTextPrimaryLight) {
        this.colorTextPrimaryLight = colorTextPrimaryLight;
    }

    public void setColorTextSecondary(String colorTextSecondary) {
        this.colorTextSecondary = colorTextSecondary;
    }

    public void setColorTextSecondaryDark(String colorTextSecondaryDark) {
        this.colorTextSecondaryDark = colorTextSecondaryDark;
    }

    public void setColorTextSecondaryLight(String colorTextSecondaryLight) {
        this.colorTextSecondaryLight = colorTextSecondaryLight;
    }

    /**
     * Stores the string unparsed; no check ties dateCreated to dateModified.
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setCategoriaCentro(CategoriaCentro categoriaCentro) {
        this.categoriaCentro = categoriaCentro;
    }

    /**
     * Stores the count as given, even a negative one, and does not touch the bajas list.
     */
    public void setTotalBajas(int totalBajas) {
        this.totalBajas = totalBajas;
    }

    public void setTotalCategoriasServicios(int totalCategoriasServicios) {
        this.totalCategoriasServicios = totalCategoriasServicios;
    }

    public void setTotalCentrosDirecciones(int totalCentrosDirecciones) {
        this.totalCentrosDirecciones = totalCentrosDirecciones;
    }

    public void setTotalCentrosRedesSociales(int totalCentrosRedesSociales) {
        this.totalCentrosRedesSociales = totalCentrosRedesSociales;
    }

    public void setTotalDirecciones(int totalDirecciones) {
        this.totalDirecciones = totalDirecciones;
    }

    public void setTotalFestivos(int totalFestivos) {
        this.totalFestivos = totalFestivos;
    }

    public void setTotalHistoricosCentros(int totalHistoricosCentros) {
        this.totalHistoricosCentros = totalHistoricosCentros;
    }

    public void setTotalHorasLiberadas(int totalHorasLiberadas) {
        this.totalHorasLiberadas = totalHorasLiberadas;
    }

    public void setTotalHorarios(int totalHorarios) {
        this.totalHorarios = totalHorarios;
    }

    public void setTotalImagenesCentros(int totalImagenesCentros) {
        this.totalImagenesCentros = totalImagenesCentros;
    }

    public void setTotalServicios(int totalServicios) {
        this.totalServicios = totalServicios;
    }

    public void setTotalUsuarios(int totalUsuarios) {
        this.totalUsuarios = totalUsuarios;
    }

    public void setTotalVacaciones(int totalVacaciones) {
        this.totalVacaciones = totalVacaciones;
    }

    /**
     * Changes only the int field; favicon keeps its previous object.
     */
    public void setCentroFavicon(int centroFavicon) {
        this.centroFavicon = centroFavicon;
    }

    public void setCentroImageCover(int centroImageCover) {
        this.centroImageCover = centroImageCover;
    }

    public void setCentroLogotipo(int centroLogotipo) {
        this.centroLogotipo = centroLogotipo;
    }

    public void setCentroLogotipoTitulo(int centroLogotipoTitulo) {
        this.centroLogotipoTitulo = centroLogotipoTitulo;
    }

    public void setCentroTarifa(int centroTarifa) {
        this.centroTarifa = centroTarifa;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list are
     * visible here; passing null clears it.
     */
    public void setBajas(ArrayList<Baja> bajas) {
        this.bajas = bajas;
    }

    public void setCategoriasServicios(ArrayList<CategoriaServicio> categoriasServicios) {
        this.categoriasServicios = categoriasServicios;
    }

    public void setCentrosDirecciones(ArrayList<CentroDireccion> centrosDirecciones) {
        this.centrosDirecciones = centrosDirecciones;
    }

    public void setCentrosRedesSociales(ArrayList<CentroRedSocial> centrosRedesSociales) {
        this.centrosRedesSociales = centrosRedesSociales;
    }

    public void setDirecciones(ArrayList<Direccion> direcciones) {
        this.direcciones = direcciones;
    }

    public void setFestivos(ArrayList<Festivo> festivos) {
        this.festivos = festivos;
    }

    public void setHistoricosCentros(ArrayList<HistoricoCentro> historicosCentros) {
        this.historicosCentros = historicosCentros;
    }

    public void setHorasLiberadas(ArrayList<HoraLiberada> horasLiberadas) {
        this.horasLiberadas = horasLiberadas;
    }

    public void setHorarios(ArrayList<Horario> horarios) {
        this.horarios = horarios;
    }

    /**
     * Replaces the whole list reference; totalImagenesCentros and the single-image slots stay as
     * they were.
     */
    public void setImagenesCentros(ArrayList<ImagenCentro> imagenesCentros) {
        this.imagenesCentros = imagenesCentros;
    }

    public void setServicios(ArrayList<Servicio> servicios) {
        this.servicios = servicios;
    }

    public void setUsuarios(ArrayList<Usuario> usuarios) {
        this.usuarios = usuarios;
    }

    /**
     * Like every other setter, it does no null check and does not update the matching total, here
     * totalVacaciones.
     */
    public void setVacaciones(ArrayList<Vacacion> vacaciones) {
        this.vacaciones = vacaciones;
    }
}
