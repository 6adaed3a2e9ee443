/*
 * Describes one historico type: an id, a name, an icon, two date strings, and seven kinds of
 * related historico records, each kept both as a list and as a separate int count. All accessors
 * read or assign a field directly, with no validation, defaulting or copying, so the object is
 * only as consistent as the code that fills it. The id accessors carry @Override, so a supertype
 * declares them, while the remaining fields belong to this class alone.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

/**
 * TipoHistorico class
 */

@SuppressWarnings("WeakerAccess")
public class TipoHistorico extends POJO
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
	 * Total de histórico bajas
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
		// Reads 0 before setId runs, as int fields start at zero.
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
		// Dates are kept as the raw strings given to setDateCreated and setDateModified; no format
		// is parsed or checked here.
		return this.dateCreated;
	}

	public String getDateModified ()
	{
		return this.dateModified;
	}

	public int getTotalHistoricosBajas ()
	{
		// Each total is its own field; assigning a list through a setter below does not update it,
		// so for example a list of 3 bajas leaves this at whatever was last set, 0 by default.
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
		// Reads the field without this., which gives the same value because no local or parameter
		// shadows it here.
		return totalHistoricosCentros;
	}

	public int getTotalHistoricosServicios ()
	{
		return totalHistoricosServicios;
	}

	public ArrayList<HistoricoBaja> getHistoricosBajas ()
	{
		// Hands back the list object held by the field, not a copy, and null if no setter has run.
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
		// Returns null until setHistoricosServicios is called, so callers that iterate the result
		// check for null first.
		return this.historicosServicios;
	}

	// Setters
	@Override
	public void setId (int id)
	{
		// Overwrites the id with no check, so 0 or a negative value is kept as given.
		this.id = id;
	}

	public void setNombre (String nombre)
	{
		// Accepts null or an empty string as the name; nothing here rejects either.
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
		// Stores the count exactly as passed; nothing ties it to the length of historicosBajas.
		this.totalHistoricosBajas = totalHistoricosBajas;
	}

	public void setTotalHistoricosCategoriasAyudas (int totalHistoricosCategoriasAyudas)
	{
		this.totalHistoricosCategoriasAyudas = totalHistoricosCategoriasAyudas;
	}

	/**
	 * The categorias totals for ayudas, centros, servicios and usuarios are each independent;
	 * setting one leaves the other six totals unchanged.
	 */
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
		// Keeps the caller's list reference, so later adds or removes on that list are visible
		// through getHistoricosBajas.
		this.historicosBajas = historicosBajas;
	}

	public void setHistoricosCategoriasAyudas (ArrayList<HistoricoCategoriaAyuda> historicosCategoriasAyudas)
	{
		this.historicosCategoriasAyudas = historicosCategoriasAyudas;
	}

	public void setHistoricosCategoriasCentros (ArrayList<HistoricoCategoriaCentro> historicosCategoriasCentros)
	{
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
		// Passing null clears the stored list; the matching totalHistoricosServicios keeps its
		// last value.
		this.historicosServicios = historicosServicios;
	}
}
