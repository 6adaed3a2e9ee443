/*
 * Carries one CategoriaUsuario record as mutable fields: identity and text, a link to another
 * CategoriaUsuario, two date strings, seven counts and seven lists of related records, reached
 * only through field-for-field getters and setters. The class does no checking or computing, so
 * which fields are filled, and whether each count matches its list, depends entirely on the code
 * that builds the instance. CategoriaAyuda holds a CategoriaUsuario while this class holds a list
 * of CategoriaAyuda, so objects filled in both directions form cycles, and a traversal that
 * follows every reference without tracking visited objects can loop.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class CategoriaUsuario extends POJO {
	
	private int id;
	private String name;
	private String description;
	/**
	 * Reference to another object of this same class, letting instances form a chain; it stays
	 * null until setCategoriaUsuario is called, so code following it must check for null.
	 */
	private CategoriaUsuario categoriaUsuario;
	/**
	 * Dates are stored as plain strings with no enforced format, so comparing them as text only
	 * orders them correctly if every caller uses one sortable format.
	 */
	private String dateCreated;
	private String dateModified;
	/**
	 * Each total is a separate int, defaulting to 0, that no method here recalculates; for
	 * example, after setUsuarios with a list of 5 entries, getTotalUsuarios still returns 0 unless
	 * setTotalUsuarios(5) is also called.
	 */
	private int totalAyudas;
	private int totalCategoriasAyudas;
	private int totalCategoriasUsuarios;
	private int totalHistoricosCategoriasUsuarios;
	private int totalPermisosCategoriasUsuarios;
	private int totalTiposNotificacionesCategoriasUsuarios;
	private int totalUsuarios;
	/**
	 * Every list starts as null, not empty, so callers should check for null before iterating.
	 */
	private ArrayList<Ayuda> ayudas;
	private ArrayList<CategoriaAyuda> categoriasAyudas;
	private ArrayList<CategoriaUsuario> categoriasUsuarios;
	private ArrayList<HistoricoCategoriaUsuario> historicosCategoriasUsuarios;
	private ArrayList<PermisoCategoriaUsuario> permisosCategoriasUsuarios;
	private ArrayList<TipoNotificacionCategoriaUsuario> tiposNotificacionesCategoriasUsuarios;
	private ArrayList<Usuario> usuarios;
	
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public CategoriaUsuario getCategoriaUsuario() {
		return categoriaUsuario;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public String getDateModified() {
		return dateModified;
	}
	public int getTotalAyudas() {
		return totalAyudas;
	}
	public int getTotalCategoriasAyudas() {
		return totalCategoriasAyudas;
	}
	public int getTotalCategoriasUsuarios() {
		return totalCategoriasUsuarios;
	}
	public int getTotalHistoricosCategoriasUsuarios() {
		return totalHistoricosCategoriasUsuarios;
	}
	public int getTotalPermisosCategoriasUsuarios() {
		return totalPermisosCategoriasUsuarios;
	}
	public int getTotalTiposNotificacionesCategoriasUsuarios() {
		return totalTiposNotificacionesCategoriasUsuarios;
	}
	public int getTotalUsuarios() {
		return totalUsuarios;
	}
	/**
	 * Hands back the field's own list, so adding or removing entries through the result changes
	 * this object's contents.
	 */
	public ArrayList<Ayuda> getAyudas() {
		return ayudas;
	}
	public ArrayList<CategoriaAyuda> getCategoriasAyudas() {
		return categoriasAyudas;
	}
	public ArrayList<CategoriaUsuario> getCategoriasUsuarios() {
		return categoriasUsuarios;
	}
	public ArrayList<HistoricoCategoriaUsuario> getHistoricosCategoriasUsuarios() {
		return historicosCategoriasUsuarios;
	}
	public ArrayList<PermisoCategoriaUsuario> getPermisosCategoriasUsuarios() {
		return permisosCategoriasUsuarios;
	}
	public ArrayList<TipoNotificacionCategoriaUsuario> getTiposNotificacionesCategoriasUsuarios() {
		return tiposNotificacionesCategoriasUsuarios;
	}
	public ArrayList<Usuario> getUsuarios() {
		return usuarios;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setCategoriaUsuario(CategoriaUsuario categoriaUsuario) {
		this.categoriaUsuario = categoriaUsuario;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public void setTotalAyudas(int totalAyudas) {
		this.totalAyudas = totalAyudas;
	}
	public void setTotalCategoriasAyudas(int totalCategoriasAyudas) {
		this.totalCategoriasAyudas = totalCategoriasAyudas;
	}
	public void setTotalCategoriasUsuarios(int totalCategoriasUsuarios) {
		this.totalCategoriasUsuarios = totalCategoriasUsuarios;
	}
	public void setTotalHistoricosCategoriasUsuarios(
			int totalHistoricosCategoriasUsuarios) {
		this.totalHistoricosCategoriasUsuarios = totalHistoricosCategoriasUsuarios;
	}
	public void setTotalPermisosCategoriasUsuarios(
			int totalPermisosCategoriasUsuarios) {
		this.totalPermisosCategoriasUsuarios = totalPermisosCategoriasUsuarios;
	}
	public void setTotalTiposNotificacionesCategoriasUsuarios(
			int totalTiposNotificacionesCategoriasUsuarios) {
		this.totalTiposNotificacionesCategoriasUsuarios = totalTiposNotificacionesCategoriasUsuarios;
	}
	public void setTotalUsuarios(int totalUsuarios) {
		this.totalUsuarios = totalUsuarios;
	}
	/**
	 * Assigns the given reference without copying; the object and the caller then share one list.
	 */
	public void setAyudas(ArrayList<Ayuda> ayudas) {
		this.ayudas = ayudas;
	}
	public void setCategoriasAyudas(ArrayList<CategoriaAyuda> categoriasAyudas) {
		this.categoriasAyudas = categoriasAyudas;
	}
	public void setCategoriasUsuarios(ArrayList<CategoriaUsuario> categoriasUsuarios) {
		this.categoriasUsuarios = categoriasUsuarios;
	}
	public void setHistoricosCategoriasUsuarios(
			ArrayList<HistoricoCategoriaUsuario> historicosCategoriasUsuarios) {
		this.historicosCategoriasUsuarios = historicosCategoriasUsuarios;
	}
	public void setPermisosCategoriasUsuarios(
			ArrayList<PermisoCategoriaUsuario> permisosCategoriasUsuarios) {
		this.permisosCategoriasUsuarios = permisosCategoriasUsuarios;
	}
	public void setTiposNotificacionesCategoriasUsuarios(
			ArrayList<TipoNotificacionCategoriaUsuario> tiposNotificacionesCategoriasUsuarios) {
		this.tiposNotificacionesCategoriasUsuarios = tiposNotificacionesCategoriasUsuarios;
	}
	public void setUsuarios(ArrayList<Usuario> usuarios) {
		this.usuarios = usuarios;
	}
	
}
