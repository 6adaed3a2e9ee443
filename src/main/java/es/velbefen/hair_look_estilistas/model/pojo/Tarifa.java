/*
 * Holds one tarifa record as plain mutable state: an id, name, description, icon, monthly and
 * annual prices, two date strings, and two related collections, centros and tarifa lines, each
 * paired with a separate int count. Every accessor just reads or assigns its field, with no
 * checks, copies or derived values, so whatever fills the object decides whether it is consistent.
 * getId and setId carry @Override, so a supertype declares them.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

import java.util.ArrayList;

/**
 * Tarifa class
 */

@SuppressWarnings("WeakerAccess")
public class Tarifa extends POJO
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
	 * Descripcion
	 */
	private String description;
	/**
	 * Icono
	 */
	private String icono;
	/**
	 * Precio mensual
	 */
	private float precioMensual;
	/**
	 * Precio anual
	 */
	private float precioAnual;
	/**
	 * Fecha de creación
	 */
	private String dateCreated;
	/***
	 * Fecha de modificación
	 */
	private String dateModified;
	/**
	 * Total de centros
	 */
	private int totalCentros;
	/**
	 * Total tarifas tarifas líneas
	 */
	private int totalTarifasTarifasLineas;
	/**
	 * Centros
	 */
	private ArrayList<Centro> centros;
	/**
	 * Tarifas tarifas líneas
	 */
	private ArrayList<TarifaTarifaLinea> tarifasTarifasLineas;

	// Getters
	@Override
	public int getId ()
	{
		// Returns 0 until setId is called, since the field is a default-initialised int.
		return this.id;
	}

	public String getNombre ()
	{
		return this.nombre;
	}

	public String getDescription ()
	{
		return this.description;
	}

	public String getIcono ()
	{
		return this.icono;
	}

	public float getPrecioMensual ()
	{
		// Both prices are independent floats; nothing here derives the annual price from the
		// monthly one, so a monthly 10 does not imply an annual 120.
		return this.precioMensual;
	}

	public float getPrecioAnual ()
	{
		return this.precioAnual;
	}

	public String getDateCreated ()
	{
		return this.dateCreated;
	}

	public String getDateModified ()
	{
		return this.dateModified;
	}

	public int getTotalCentros ()
	{
		// The count is kept apart from centros; setCentros leaves it unchanged, so it can differ
		// from getCentros().size().
		return this.totalCentros;
	}

	public int getTotalTarifasTarifasLineas ()
	{
		return this.totalTarifasTarifasLineas;
	}

	public ArrayList<Centro> getCentros ()
	{
		// Returns the stored list itself, or null if it was never set; changes made through it are
		// seen by this object.
		return this.centros;
	}

	public ArrayList<TarifaTarifaLinea> getTarifasTarifasLineas ()
	{
		return this.tarifasTarifasLineas;
	}

	// Setters
	@Override
	public void setId (int id)
	{
		this.id = id;
	}

	public void setNombre (String nombre)
	{
		this.nombre = nombre;
	}

	public void setDescription (String description)
	{
		this.description = description;
	}

	public void setIcono (String icono)
	{
		this.icono = icono;
	}

	public void setPrecioMensual (float precioMensual)
	{
		this.precioMensual = precioMensual;
	}

	public void setPrecioAnual (float precioAnual)
	{
		this.precioAnual = precioAnual;
	}

	public void setDateCreated (String dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	public void setDateModified (String dateModified)
	{
		this.dateModified = dateModified;
	}

	public void setTotalCentros (int totalCentros)
	{
		this.totalCentros = totalCentros;
	}

	public void setTotalTarifasTarifasLineas (int totalTarifasTarifasLineas)
	{
		this.totalTarifasTarifasLineas = totalTarifasTarifasLineas;
	}

	public void setCentros (ArrayList<Centro> centros)
	{
		this.centros = centros;
	}

	public void setTarifasTarifasLineas (ArrayList<TarifaTarifaLinea> tarifasTarifasLineas)
	{
		this.tarifasTarifasLineas = tarifasTarifasLineas;
	}
}
