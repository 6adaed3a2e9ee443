/*
 * Holds one CategoriaAyuda record as plain mutable state: scalar fields, a link to another
 * CategoriaAyuda, a CategoriaUsuario link, stored counts and three lists. Each field is read and
 * written through its own getter and setter. None of the methods validates, derives or copies a
 * value, so the code that fills an instance decides which fields are set and whether they agree.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class CategoriaAyuda extends POJO {
	
	private int id;
	private String name;
	private String description;
	/**
	 * Points to another instance of this same class, so instances can be chained; code that walks
	 * this link should stop at null, which it holds until setCategoriaAyuda is called.
	 */
	private CategoriaAyuda categoriaAyuda;
	private CategoriaUsuario categoriaUsuario;
	/**
	 * Both dates are kept as strings exactly as supplied, with no parsing or format check.
	 */
	private String dateCreated;
	private String dateModified;
	/**
	 * The totals are stored on their own, not computed from the lists below, so totalAyudas equals
	 * ayudas.size() only if the caller sets both to match; unset, each total is 0.
	 */
	private int totalAyudas;
	private int totalCategoriasAyudas;
	private int totalHistoricosCategoriasAyudas;
	private ArrayList<Ayuda> ayudas;
    private ArrayList<CategoriaAyuda> categoriasAyudas;
    private ArrayList<HistoricoCategoriaAyuda> historicosCategoriasAyudas;
    
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public CategoriaAyuda getCategoriaAyuda() {
		return categoriaAyuda;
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
	public int getTotalHistoricosCategoriasAyudas() {
		return totalHistoricosCategoriasAyudas;
	}
	/**
	 * Returns the stored list itself rather than a copy, so changes made to the result change this
	 * object.
	 */
	public ArrayList<Ayuda> getAyudas() {
		return ayudas;
	}
	public ArrayList<CategoriaAyuda> getCategoriasAyudas() {
		return categoriasAyudas;
	}
	public ArrayList<HistoricoCategoriaAyuda> getHistoricosCategoriasAyudas() {
		return historicosCategoriasAyudas;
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
	public void setCategoriaAyuda(CategoriaAyuda categoriaAyuda) {
		this.categoriaAyuda = categoriaAyuda;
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
	public void setTotalHistoricosCategoriasAyudas(int totalHistoricosCategoriasAyudas) {
		this.totalHistoricosCategoriasAyudas = totalHistoricosCategoriasAyudas;
	}
	public void setAyudas(ArrayList<Ayuda> ayudas) {
		this.ayudas = ayudas;
	}
	public void setCategoriasAyudas(ArrayList<CategoriaAyuda> categoriasAyudas) {
		this.categoriasAyudas = categoriasAyudas;
	}
	public void setHistoricosCategoriasAyudas(
			ArrayList<HistoricoCategoriaAyuda> historicosCategoriasAyudas) {
		this.historicosCategoriasAyudas = historicosCategoriasAyudas;
	}
	
}
