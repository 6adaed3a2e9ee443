/*
 * Describes one nivel type with the same shape as TipoHistorico: an id, a name, an icon, two date
 * strings, and seven historico collections, each shadowed by its own int total. Getters return the
 * stored values and references as they are, and setters assign them with no checks, so lists,
 * counts and dates are only as consistent as the caller makes them. getId and setId carry
 * @Override, so a supertype declares them; every other member is local to this class.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

/**
 * TipoNivel class
 */

@SuppressWarnings("WeakerAccess")
public class TipoNivel extends POJO
{
	/**
	 * Id
	 */
	private int id;
	/**
	 * Nombre
	 */
	private String nombre;
	/**
	 * Icono
	 */
	private String icono;
	/**
	 * Fecha de creación
	 */
	private String dateCreated;
	/**
	 * Fecha de modificación
	 */
	private String dateModified;
	/**
	 * Total de históricos bajas
	 */
	private int totalHistoricosBajas;
	/**
	 * Total de históricos categorías ayudas
	 */
	private int totalHistoricosCategoriasAyudas;
	/**
	 * Total de históricos categorías centros
	 */
	private int totalHistoricosCategoriasCentros;
	/**
	 * Total de históricos categorías servicios
	 */
	private int totalHistoricosCategoriasServicios;
	/**
	 * Total de históricos categorías usuarios
	 */
	private int totalHistoricosCategoriasUsuarios;
	/**
	 * Total de históricos centros
	 */
	private int totalHistoricosCentros;
	/**
	 * Total de históricos servicios
	 */
	private int totalHistoricosServicios;
	/**
	 * Históricos bajas
	 */
	private ArrayList<HistoricoBaja> historicosBajas;
	/**
	 * Históricos categorías ayudas
	 */
	private ArrayList<HistoricoCategoriaAyuda> historicosCategoriasAyudas;
	/**
	 * Históricos categorías centros
	 */
	private ArrayList<HistoricoCategoriaCentro> historicosCategoriasCentros;
	/**
	 * Históricos categorías servicios
	 */
	private ArrayList<HistoricoCategoriaServicio> historicosCategoriasServicios;
	/**
	 * Históricos categorías usuarios
	 */
	private ArrayList<HistoricoCategoriaUsuario> historicosCategoriasUsuarios;
	/**
	 * Históricos centros
	 */
	private ArrayList<HistoricoCentro> historicosCentros;
	/**
	 * Históricos servicios
	 */
	private ArrayList<HistoricoServicio> historicosServicios;

	// Getters
	@Override
	public int getId ()
	{
		// Gives 0 for a fresh object, the default for an int field.
		return this.id;
	}

	public String getNombre ()
	{
		return this.nombre;
	}

	public String getIcono ()
	{
		return this.icono;
	}

	public String getDateCreated ()
	{
		// Returns the creation date string verbatim, or null if setDateCreated was never called.
		return this.dateCreated;
	}

	public String getDateModified ()
	{
		return this.dateModified;
	}

	public int getTotalHistoricosBajas ()
	{
		// Totals are stored, not counted; for instance after setHistoricosBajas with two entries
		// this still returns 0 unless setTotalHistoricosBajas was also called.
		return this.totalHistoricosBajas;
	}

	public int getTotalHistoricosCategoriasAyudas ()
	{
		return this.totalHistoricosCategoriasAyudas;
	}

	public int getTotalHistoricosCategoriasCentros ()
	{
		return this.totalHistoricosCategoriasCentros;
	}

	public int getTotalHistoricosCategoriasServicios ()
	{
		return this.totalHistoricosCategoriasServicios;
	}

	public int getTotalHistoricosCategoriasUsuarios ()
	{
		return this.totalHistoricosCategoriasUsuarios;
	}

	public int getTotalHistoricosCentros ()
	{
		// Each of the seven totals is independent; changing totalHistoricosCentros leaves
		// totalHistoricosCategoriasCentros untouched despite the similar names.
		return this.totalHistoricosCentros;
	}

	public int getTotalHistoricosServicios ()
	{
		return this.totalHistoricosServicios;
	}

	public ArrayList<HistoricoBaja> getHistoricosBajas ()
	{
		// Returns the same list instance that was set, so edits through the result change this
		// object's contents.
		return this.historicosBajas;
	}

	public ArrayList<HistoricoCategoriaAyuda> getHistoricosCategoriasAyudas ()
	{
		return this.historicosCategoriasAyudas;
	}

	public ArrayList<HistoricoCategoriaCentro> getHistoricosCategoriasCentros ()
	{
		return this.historicosCategoriasCentros;
	}

	public ArrayList<HistoricoCategoriaServicio> getHistoricosCategoriasServicios ()
	{
		return this.historicosCategoriasServicios;
	}

	public ArrayList<HistoricoCategoriaUsuario> getHistoricosCategoriasUsuarios ()
	{
		return this.historicosCategoriasUsuarios;
	}

	public ArrayList<HistoricoCentro> getHistoricosCentros ()
	{
		return this.historicosCentros;
	}

	public ArrayList<HistoricoServicio> getHistoricosServicios ()
	{
		// Null until setHistoricosServicios runs, so a caller that loops over the result needs to
		// handle that case.
		return this.historicosServicios;
	}

	// Setters
	@Override
	public void setId (int id)
	{
		// Any int is accepted, including 0 and negatives; no uniqueness is checked.
		this.id = id;
	}

	public void setNombre (String nombre)
	{
		// The name is stored as given, null and empty strings included.
		this.nombre = nombre;
	}

	public void setIcono (String icono)
	{
		this.icono = icono;
	}

	public void setDateCreated (String dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	public void setDateModified (String dateModified)
	{
		this.dateModified = dateModified;
	}

	public void setTotalHistoricosBajas (int totalHistoricosBajas)
	{
		// Assigns the count without reading historicosBajas, so the two can disagree after either
		// setter runs.
		this.totalHistoricosBajas = totalHistoricosBajas;
	}

	public void setTotalHistoricosCategoriasAyudas (int totalHistoricosCategoriasAyudas)
	{
		this.totalHistoricosCategoriasAyudas = totalHistoricosCategoriasAyudas;
	}

	public void setTotalHistoricosCategoriasCentros (int totalHistoricosCategoriasCentros)
	{
		this.totalHistoricosCategoriasCentros = totalHistoricosCategoriasCentros;
	}

	public void setTotalHistoricosCategoriasServicios (int totalHistoricosCategoriasServicios)
	{
		this.totalHistoricosCategoriasServicios = totalHistoricosCategoriasServicios;
	}

	public void setTotalHistoricosCategoriasUsuarios (int totalHistoricosCategoriasUsuarios)
	{
		this.totalHistoricosCategoriasUsuarios = totalHistoricosCategoriasUsuarios;
	}

	public void setTotalHistoricosCentros (int totalHistoricosCentros)
	{
		this.totalHistoricosCentros = totalHistoricosCentros;
	}

	public void setTotalHistoricosServicios (int totalHistoricosServicios)
	{
		this.totalHistoricosServicios = totalHistoricosServicios;
	}

	public void setHistoricosBajas (ArrayList<HistoricoBaja> historicosBajas)
	{
		// Keeps a reference to the caller's list rather than a copy; the caller and this object
		// then share one list.
		this.historicosBajas = historicosBajas;
	}

	public void setHistoricosCategoriasAyudas (ArrayList<HistoricoCategoriaAyuda> historicosCategoriasAyudas)
	{
		this.historicosCategoriasAyudas = historicosCategoriasAyudas;
	}

	public void setHistoricosCategoriasCentros (ArrayList<HistoricoCategoriaCentro> historicosCategoriasCentros)
	{
		// Swapping in a new list drops this object's reference to the old one, but any other
		// holder of the old list still sees it unchanged.
		this.historicosCategoriasCentros = historicosCategoriasCentros;
	}

	public void setHistoricosCategoriasServicios (ArrayList<HistoricoCategoriaServicio> historicosCategoriasServicios)
	{
		this.historicosCategoriasServicios = historicosCategoriasServicios;
	}

	public void setHistoricosCategoriasUsuarios (ArrayList<HistoricoCategoriaUsuario> historicosCategoriasUsuarios)
	{
		this.historicosCategoriasUsuarios = historicosCategoriasUsuarios;
	}

	public void setHistoricosCentros (ArrayList<HistoricoCentro> historicosCentros)
	{
		this.historicosCentros = historicosCentros;
	}

	public void setHistoricosServicios (ArrayList<HistoricoServicio> historicosServicios)
	{
		// Like the other list setters, it leaves the paired total untouched.
		this.historicosServicios = historicosServicios;
	}
}
