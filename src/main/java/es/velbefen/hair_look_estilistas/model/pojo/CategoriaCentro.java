/*
 * Keeps one CategoriaCentro record as plain data: id, name, description, a link to a
 * CategoriaCentro of the same class, two date strings, three counts and three lists. Each field
 * has a getter and setter that only read or assign it. Nothing is checked or derived, so
 * consistency between fields is up to the caller.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

public class CategoriaCentro extends POJO {

	private int id;
	private String name;
	private String description;
	/**
	 * Self-typed reference that lets instances nest; it is null until set, and a walk up the chain
	 * ends there.
	 */
	private CategoriaCentro categoriaCentro;
	private String dateCreated;
	private String dateModified;
	/**
	 * Counts are independent of the lists: setting centros does not update totalCentros, so a list
	 * of 3 can sit beside a total of 0.
	 */
	private int totalCentros;
	private int totalCategoriasCentros;
	private int totalHistoricosCategoriasCentros;
	private ArrayList<Centro> centros;
	private ArrayList<CategoriaCentro> categoriasCentros;
	private ArrayList<HistoricoCategoriaCentro> historicosCategoriasCentros;
	
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDescription() {
		return description;
	}
	public CategoriaCentro getCategoriaCentro() {
		return categoriaCentro;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public String getDateModified() {
		return dateModified;
	}
	public int getTotalCentros() {
		return totalCentros;
	}
	public int getTotalCategoriasCentros() {
		return totalCategoriasCentros;
	}
	public int getTotalHistoricosCategoriasCentros() {
		return totalHistoricosCategoriasCentros;
	}
	public ArrayList<Centro> getCentros() {
		return centros;
	}
	public ArrayList<CategoriaCentro> getCategoriasCentros() {
		return categoriasCentros;
	}
	public ArrayList<HistoricoCategoriaCentro> getHistoricosCategoriasCentros() {
		return historicosCategoriasCentros;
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
	public void setCategoriaCentro(CategoriaCentro categoriaCentro) {
		this.categoriaCentro = categoriaCentro;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public void setTotalCentros(int totalCentros) {
		this.totalCentros = totalCentros;
	}
	public void setTotalCategoriasCentros(int totalCategoriasCentros) {
		this.totalCategoriasCentros = totalCategoriasCentros;
	}
	public void setTotalHistoricosCategoriasCentros(
			int totalHistoricosCategoriasCentros) {
		this.totalHistoricosCategoriasCentros = totalHistoricosCategoriasCentros;
	}
	/**
	 * Stores the caller's list by reference, so later edits the caller makes to that list appear
	 * through getCentros.
	 */
	public void setCentros(ArrayList<Centro> centros) {
		this.centros = centros;
	}
	public void setCategoriasCentros(ArrayList<CategoriaCentro> categoriasCentros) {
		this.categoriasCentros = categoriasCentros;
	}
	public void setHistoricosCategoriasCentros(
			ArrayList<HistoricoCategoriaCentro> historicosCategoriasCentros) {
		this.historicosCategoriasCentros = historicosCategoriasCentros;
	}
	
}
