/*
 * Pairs one TipoNotificacion with one CategoriaUsuario, storing each both as an object reference
 * and as an int id, alongside creation and modification date strings. The reference and id setters
 * are separate, so setting one leaves the other as it was; the class declares no id field, so any
 * getId call reaches the inherited version.
 */
package es.velbefen.hair_look_estilistas.model.pojo;

/**
 * TipoNotificacionCategoriaUsuario class
 */

@SuppressWarnings("WeakerAccess")
public class TipoNotificacionCategoriaUsuario extends POJO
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
	 * Tipo notificación
	 */
	private TipoNotificacion tipoNotificacion;
	/**
	 * Id tipoNotificacionCategoriaUsuarioTipoNotificacion
	 */
	private int tipoNotificacionCategoriaUsuarioTipoNotificacion;
	/**
	 * Categoría usuario
	 */
	private CategoriaUsuario categoriaUsuario;
	/**
	 * Id tipoNotificacionCategoriaUsuarioCategoriaUsuario
	 */
	private int tipoNotificacionCategoriaUsuarioCategoriaUsuario;

	// Getters
	public TipoNotificacion getTipoNotificacion ()
	{
		// Null until setTipoNotificacion runs; it does not load anything from the matching int id.
		return this.tipoNotificacion;
	}

	public CategoriaUsuario getCategoriaUsuario ()
	{
		return this.categoriaUsuario;
	}

	public String getDateCreated ()
	{
		return this.dateCreated;
	}

	public String getDateModified ()
	{
		return this.dateModified;
	}

	public int getTipoNotificacionCategoriaUsuarioCategoriaUsuario ()
	{
		// A plain int, 0 by default, returned even when getCategoriaUsuario is null.
		return this.tipoNotificacionCategoriaUsuarioCategoriaUsuario;
	}

	public int getTipoNotificacionCategoriaUsuarioTipoNotificacion ()
	{
		return this.tipoNotificacionCategoriaUsuarioTipoNotificacion;
	}

	// Setters
	public void setTipoNotificacion (TipoNotificacion tipoNotificacion)
	{
		this.tipoNotificacion = tipoNotificacion;
	}

	public void setCategoriaUsuario (CategoriaUsuario categoriaUsuario)
	{
		this.categoriaUsuario = categoriaUsuario;
	}

	public void setDateCreated (String dateCreated)
	{
		// Stored as the given string; no date parsing happens here.
		this.dateCreated = dateCreated;
	}

	public void setDateModified (String dateModified)
	{
		this.dateModified = dateModified;
	}

	public void setTipoNotificacionCategoriaUsuarioCategoriaUsuario (int tipoNotificacionCategoriaUsuarioCategoriaUsuario)
	{
		// Only the int is updated; a CategoriaUsuario set earlier stays in place.
		this.tipoNotificacionCategoriaUsuarioCategoriaUsuario = tipoNotificacionCategoriaUsuarioCategoriaUsuario;
	}

	public void setTipoNotificacionCategoriaUsuarioTipoNotificacion (int tipoNotificacionCategoriaUsuarioTipoNotificacion)
	{
		this.tipoNotificacionCategoriaUsuarioTipoNotificacion = tipoNotificacionCategoriaUsuarioTipoNotificacion;
	}
}
