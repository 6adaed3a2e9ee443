/*
 * Links one Tarifa to one TarifaLinea and carries the prefijo, cantidad and sufijo for that
 * pairing, plus creation and modification date strings. Each side is held twice, as an object
 * reference and as an int id, and the setters for the two are independent, so nothing keeps them
 * matching. It declares no id of its own, so any getId call reaches the inherited version.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * TarifaTarifaLinea class
 */

@SuppressWarnings("WeakerAccess")
public class TarifaTarifaLinea extends POJO
{
	/**
	 * Fecha de creación
	 */
	private String dateCreated;
	/**
	 * Fecha de modificación
	 */
	private String dateModified;
	/**
	 * Tarifa
	 */
	private Tarifa tarifa;
	/**
	 * Id tarifa tarifa linea tarifa
	 */
	private int tarifaTarifaLineaTarifa;
	/**
	 * Tarifa linea
	 */
	private TarifaLinea tarifaLinea;
	/**
	 * Id tarifa tarifa linea tarifa linea
	 */
	private int tarifaTarifaLineaTarifaLinea;
	/**
	 * Prefijo
	 */
	private String prefijo;
	/**
	 * Cantidad
	 */
	private int cantidad;
	/**
	 * Sufijo
	 */
	private String sufijo;

	// Getters
	public Tarifa getTarifa ()
	{
		// Tarifa can hold this entry in its tarifasTarifasLineas list while this field points back
		// at that Tarifa, so a walk that follows both links revisits the same objects.
		return this.tarifa;
	}

	public TarifaLinea getTarifaLinea ()
	{
		return this.tarifaLinea;
	}

	public String getPrefijo ()
	{
		return this.prefijo;
	}

	public int getCantidad ()
	{
		// No method here combines prefijo, cantidad and sufijo; callers read the three values
		// separately.
		return this.cantidad;
	}

	public String getSufijo ()
	{
		return this.sufijo;
	}

	public String getDateCreated ()
	{
		return this.dateCreated;
	}

	public String getDateModified ()
	{
		return this.dateModified;
	}

	public int getTarifaTarifaLineaTarifa ()
	{
		return this.tarifaTarifaLineaTarifa;
	}

	public int getTarifaTarifaLineaTarifaLinea ()
	{
		return this.tarifaTarifaLineaTarifaLinea;
	}

	// Setters
	public void setTarifa (Tarifa tarifa)
	{
		this.tarifa = tarifa;
	}

	public void setTarifaLinea (TarifaLinea tarifaLinea)
	{
		this.tarifaLinea = tarifaLinea;
	}

	public void setPrefijo (String prefijo)
	{
		this.prefijo = prefijo;
	}

	public void setCantidad (int cantidad)
	{
		this.cantidad = cantidad;
	}

	public void setSufijo (String sufijo)
	{
		this.sufijo = sufijo;
	}

	public void setDateCreated (String dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	public void setDateModified (String dateModified)
	{
		this.dateModified = dateModified;
	}

	public void setTarifaTarifaLineaTarifa (int tarifaTarifaLineaTarifa)
	{
		this.tarifaTarifaLineaTarifa = tarifaTarifaLineaTarifa;
	}

	public void setTarifaTarifaLineaTarifaLinea (int tarifaTarifaLineaTarifaLinea)
	{
		this.tarifaTarifaLineaTarifaLinea = tarifaTarifaLineaTarifaLinea;
	}
}
