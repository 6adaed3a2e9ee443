/*
 * Keeps the logged-in user's session token, profile fields, saved email and a set of app flags and
 * counters in one private SharedPreferences file, exposing each value through static setters and
 * getters that take a Context. Login writes the token and profile in one batch, updateUser
 * rewrites the profile text fields, and getUsuario rebuilds a Usuario from whatever keys are
 * present, filling gaps with empty strings and zeros. Logout removes only the session, profile,
 * image, credential and credit keys, so flags, conversion counters, the recordatorio index and
 * nombre centro stay across sessions. Every write uses a fresh editor and apply(), so it is
 * visible in memory at once and reaches disk in the background.
 */
package es.velbefen.hair_look_estilistas.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenUsuario;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;

/**
 * Holds no instance state: every member is static, and each call opens the preferences file again
 * by name, so a value written through one Context is read back through any other Context of the
 * same app.
 */
public class DatosSesion {

    /**
     * Name of the one preferences file used by every method; changing it would make all earlier
     * stored values unreachable, since reads would open a different, empty file.
     */
    private static final String NAME_SHARED_PREFERENCES = "velbefen";

    /**
     * Each key below is always written and read with one type (int, String, boolean or float);
     * reading a key as another type than the one stored makes SharedPreferences throw
     * ClassCastException, so a key's type must not change.
     */
    private static final String TAG_ID_USER = "idUser";
    private static final String TAG_SESSION = "session";
    private static final String TAG_NOMBRE = "nombre";
    private static final String TAG_APELLIDOS = "apellidos";
    private static final String TAG_GENERO = "genero";
    private static final String TAG_GENERO_NOMBRE = "genero_nombre";
    private static final String TAG_TELEFONO = "telefono";
    private static final String TAG_EMAIL = "email";
    /**
     * Only ever removed, by guardarCredenciales and cerrarSesion; no method here writes or reads a
     * value under this key.
     */
    private static final String TAG_PASSWORD = "password";
    private static final String TAG_BIRTH_DATE = "birthDate";
    private static final String TAG_CREDITO = "credito";
    private static final String TAG_IMAGE_PROFILE = "image_profile";
    /**
     * Held apart from the image id and URL, so it can be present even when no image id is stored.
     */
    private static final String TAG_IMAGE_PROFILE_BASE64 = "image_profile_base64";
    private static final String TAG_IMAGE_PROFILE_URL = "image_profile_url";
    private static final String TAG_RECORDATORIO_INDEX = "recordatorio_index";
    private static final String TAG_USUARIO_CONVERSION = "usuario_conversion";
    private static final String TAG_CAMPAIGN_CONVERSION = "campaign_conversion";
    private static final String TAG_CAMPAIGN_SMS_CONVERSION = "campaign_sms_conversion";
    private static final String TAG_CONTACTO_CONVERSION = "contacto_conversion";
    private static final String TAG_PRIMERA_INSTALACION = "primera_instalacion";
    private static final String TAG_PRIMER_REGISTRO = "primer_registro";
    private static final String TAG_CLIENTE_PUEDE_RESERVAR = "cliente_puede_reservar";
    private static final String TAG_SELECCION_PROFESIONAL = "seleccion_profesional";
    private static final String TAG_SELECCION_MISMO_SERVICIO_MULTIPLE = "seleccion_mismo_servicio_multiple";
    private static final String TAG_SOLICITUD_RESERVAS = "solicitud_reservas";
    private static final String TAG_OCULTAR_DIRECCION = "ocultar_direccion";
    private static final String TAG_LISTA_ESPERA = "lista_espera";
    private static final String TAG_POLITICA_CANCELACION = "politica_cancelacion";
    private static final String TAG_PORCENTAJE_POLITICA_CANCELACION = "porcentaje_politica_cancelacion";
    private static final String TAG_POLITICA_CANCELACION_TIEMPO_MINIMO = "politica_cancelacion_tiempo_minimo";
    private static final String TAG_POLITICA_CANCELACION_TIEMPO_MAXIMO = "politica_cancelacion_tiempo_maximo";
    private static final String TAG_NOMBRE_CENTRO = "nombre_centro";
    private static final String TAG_TPV_REAL = "tpv_real";

    /**
     * Stores the session token together with the user's id and profile, replacing earlier values
     * for the keys it writes. All of them go in one editor, so they are applied together. The id
     * stored is the user's own; id is stored only when there is no user.
     */
    public static void iniciarSesion(Context context, int id, String session, Usuario usuario) {

        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(TAG_ID_USER, usuario != null ? usuario.getId() : id);
        // Passing a null session removes the key, so getSession then returns the empty string and
        // sesionIniciada reports false.
        editor.putString(TAG_SESSION, session);

        // With no user, only the id and token are written; profile keys from an earlier login keep
        // their old values.
        if (usuario != null) {
            editor.putString(TAG_NOMBRE, usuario.getNombre());
            editor.putString(TAG_APELLIDOS, usuario.getApellidos());
            editor.putString(TAG_BIRTH_DATE, usuario.getBirthDate());
            editor.putString(TAG_TELEFONO, usuario.getTelefono());

            // When the user has no Genero, the gender id and name stored earlier are left in place
            // rather than cleared.
            if (usuario.getGenero() != null) {
                editor.putInt(TAG_GENERO, usuario.getGenero().getId());
                editor.putString(TAG_GENERO_NOMBRE, usuario.getGenero().getNombre());
            }

            // As with the gender, a user without an image keeps any earlier image id and URL;
            // getUsuario rebuilds the image only when the stored id is above 0.
            if (usuario.getImageProfile() != null) {
                editor.putInt(TAG_IMAGE_PROFILE, usuario.getImageProfile().getId());
                editor.putString(TAG_IMAGE_PROFILE_URL, usuario.getImageProfile().getUrl());
            }
            // Written outside the image check, so the base64 value is stored even when the user
            // has no image object; a null here removes the key.
            editor.putString(TAG_IMAGE_PROFILE_BASE64, usuario.getImageProfileBase64());
        }

        // apply() publishes the whole batch to memory in one step and writes it to disk
        // asynchronously, without returning a success flag.
        editor.apply();
    }

    /**
     * Rewrites the nombre, apellidos, birth date and telefono fields, and the gender when present,
     * while the id, token, email and every image key are left alone. A null user still applies an
     * empty editor, so nothing changes. There is no null-context guard here, so a null context
     * throws NullPointerException.
     */
    public static void updateUser(Context context, Usuario usuario) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (usuario != null) {
            editor.putString(TAG_NOMBRE, usuario.getNombre());
            editor.putString(TAG_APELLIDOS, usuario.getApellidos());
            editor.putString(TAG_BIRTH_DATE, usuario.getBirthDate());
            editor.putString(TAG_TELEFONO, usuario.getTelefono());

            if (usuario.getGenero() != null) {
                editor.putInt(TAG_GENERO, usuario.getGenero().getId());
                editor.putString(TAG_GENERO_NOMBRE, usuario.getGenero().getNombre());
            }
        }
        editor.apply();
    }

    /**
     * Stores only the email: the password argument is never written, and any value under the
     * password key is removed in the same batch. Login does not write the email, so this is the
     * only source for getEmail and for the email in getUsuario.
     */
    public static void guardarCredenciales(Context context, String email, String password) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TAG_EMAIL, email);
        editor.remove(TAG_PASSWORD);
        editor.apply();
    }

    /**
     * A null context makes this setter, like every guarded setter below, return without writing
     * instead of throwing.
     */
    public static void setRecordatorioIndex(Context context, int index) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_RECORDATORIO_INDEX, index);
        editor.apply();
    }

    /**
     * Conversion values are plain ints with no range check; their getters default to 0, and
     * cerrarSesion does not reset them.
     */
    public static void setUsuarioConversion(Context context, int conversion) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_USUARIO_CONVERSION, conversion);
        editor.apply();
    }

    public static void setCampaignConversion(Context context, int conversion) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_CAMPAIGN_CONVERSION, conversion);
        editor.apply();
    }

    public static void setCampaignSmsConversion(Context context, int conversion) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_CAMPAIGN_SMS_CONVERSION, conversion);
        editor.apply();
    }

    /**
     * getPrimeraInstalacion defaults to true, so the flag reads as a first install until this
     * stores false.
     */
    public static void setPrimeraInstalacion(Context context, boolean primera_instalacion) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_PRIMERA_INSTALACION, primera_instalacion);
        editor.apply();
    }

    /**
     * Read back with a default of true, like the first-install flag, until a false is stored here.
     */
    public static void setPrimerRegistro(Context context, boolean primer_registro) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_PRIMER_REGISTRO, primer_registro);
        editor.apply();
    }

    public static void setContactoConversion(Context context, int conversion) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_CONTACTO_CONVERSION, conversion);
        editor.apply();
    }

    /**
     * Also defaults to true when never set, unlike the later booleans from
     * setSeleccionMismoServicioMultiple on, which default to false.
     */
    public static void setClientePuedeReservar(Context context, boolean puede_reservar) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_CLIENTE_PUEDE_RESERVAR, puede_reservar);
        editor.apply();
    }

    public static void setSeleccionProfesional(Context context, boolean seleccion_profesional) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_SELECCION_PROFESIONAL, seleccion_profesional);
        editor.apply();
    }

    /**
     * Read back as false until set; the same false default applies to solicitud reservas, ocultar
     * direccion, lista espera, politica cancelacion and tpv real.
     */
    public static void setSeleccionMismoServicioMultiple(Context context, boolean seleccion_mismo_servicio_multiple) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_SELECCION_MISMO_SERVICIO_MULTIPLE, seleccion_mismo_servicio_multiple);
        editor.apply();
    }

    public static void setSolicitudReservas(Context context, boolean solicitud_reservas) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_SOLICITUD_RESERVAS, solicitud_reservas);
        editor.apply();
    }

    public static void setOcultarDireccion(Context context, boolean ocultar_direccion) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_OCULTAR_DIRECCION, ocultar_direccion);
        editor.apply();
    }

    public static void setListaEspera(Context context, boolean lista_espera) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_LISTA_ESPERA, lista_espera);
        editor.apply();
    }

    /**
     * Stored apart from its percentage and time bounds; the flag and those three values are
     * written and read independently.
     */
    public static void setPoliticaCancelacion(Context context, boolean politica_cancelacion) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_POLITICA_CANCELACION, politica_cancelacion);
        editor.apply();
    }

    public static void setTpvReal(Context context, boolean tpv_real) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(TAG_TPV_REAL, tpv_real);
        editor.apply();
    }

    /**
     * Stored as a float, so an amount such as 0.1 is kept as its nearest binary value;
     * cerrarSesion removes it, after which getCredito returns 0.
     */
    public static void setCredito(Context context, float credito) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(TAG_CREDITO, credito);
        editor.apply();
    }

    /**
     * Kept as a float with no range check; getPorcentajePoliticaCancelacion returns 0 when it was
     * never set.
     */
    public static void setPorcentajePoliticaCancelacion(Context context, float porcentaje_politica_cancelacion) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(TAG_PORCENTAJE_POLITICA_CANCELACION, porcentaje_politica_cancelacion);
        editor.apply();
    }

    /**
     * Stored independently of the maximum bound; each reads back as 0 when unset, and nothing here
     * compares the two.
     */
    public static void setPoliticaCancelacionTiempoMinimo(Context context, int politica_cancelacion_tiempo_minimo) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_POLITICA_CANCELACION_TIEMPO_MINIMO, politica_cancelacion_tiempo_minimo);
        editor.apply();
    }

    public static void setPoliticaCancelacionTiempoMaximo(Context context, int politica_cancelacion_tiempo_maximo) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(TAG_POLITICA_CANCELACION_TIEMPO_MAXIMO, politica_cancelacion_tiempo_maximo);
        editor.apply();
    }

    /**
     * A null name removes the key and getNombreCentro then returns the empty string; the value
     * survives cerrarSesion.
     */
    public static void setNombreCentro(Context context, String nombreCentro) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TAG_NOMBRE_CENTRO, nombreCentro);
        editor.apply();
    }

    /**
     * Removes the session, profile, image, email, password and credit keys in one batch, so a
     * reader never sees half a logout once apply() has run. Flags, conversion counters, the
     * recordatorio index and nombre centro are kept. A null context makes this a no-op.
     */
    public static void cerrarSesion(Context context) {

        if (context == null) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.remove(TAG_ID_USER);
        editor.remove(TAG_SESSION);
        editor.remove(TAG_NOMBRE);
        editor.remove(TAG_APELLIDOS);
        editor.remove(TAG_GENERO);
        editor.remove(TAG_GENERO_NOMBRE);
        editor.remove(TAG_TELEFONO);
        editor.remove(TAG_BIRTH_DATE);
        editor.remove(TAG_IMAGE_PROFILE);
        editor.remove(TAG_IMAGE_PROFILE_URL);
        editor.remove(TAG_IMAGE_PROFILE_BASE64);
        editor.remove(TAG_EMAIL);
        editor.remove(TAG_PASSWORD);

        // Credit is cleared with the session, so getCredito reads 0 until the next setCredito.
        editor.remove(TAG_CREDITO);

        editor.apply();
    }

    /**
     * True only for a non-empty stored token: a missing key yields the default empty string,
     * length 0, and so false. The context must not be null.
     */
    public static boolean sesionIniciada(Context context) {
        return getSession(context).length() > 0;
    }

    /**
     * Returns the empty string, never null, when no token is stored, which sesionIniciada relies
     * on to call length() safely.
     */
    public static String getSession(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getString(TAG_SESSION, "");
    }

    /**
     * Returns the email saved by guardarCredenciales, or the empty string after cerrarSesion or
     * before any save.
     */
    public static String getEmail(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getString(TAG_EMAIL, "");
    }

    /**
     * Defaults to 0 when no index has been stored, and keeps its value through cerrarSesion.
     */
    public static int getRecordatorioIndex(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getInt(TAG_RECORDATORIO_INDEX, 0);
    }

    public static int getUsuarioConversion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getInt(TAG_USUARIO_CONVERSION, 0);
    }

    public static int getCampaignSmsConversion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getInt(TAG_CAMPAIGN_SMS_CONVERSION, 0);
    }

    public static int getContactoConversion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getInt(TAG_CONTACTO_CONVERSION, 0);
    }

    public static int getCampaignConversion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getInt(TAG_CAMPAIGN_CONVERSION, 0);
    }

    /**
     * Defaults to true, so a fresh install or cleared app data reads as a first install.
     */
    public static boolean getPrimeraInstalacion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_PRIMERA_INSTALACION, true);
    }

    public static boolean getPrimerRegistro(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_PRIMER_REGISTRO, true);
    }

    /**
     * Defaults to true when the flag was never written.
     */
    public static boolean getClientePuedeReservar(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_CLIENTE_PUEDE_RESERVAR, true);
    }

    public static boolean getSeleccionProfesional(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_SELECCION_PROFESIONAL, true);
    }

    /**
     * Defaults to false when never written, as do the remaining boolean getters below.
     */
    public static boolean getSeleccionMismoServicioMultiple(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_SELECCION_MISMO_SERVICIO_MULTIPLE, false);
    }

    public static boolean getSolicitudReservas(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_SOLICITUD_RESERVAS, false);
    }

    public static boolean getOcultarDireccion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_OCULTAR_DIRECCION, false);
    }

    public static boolean getListaEspera(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_LISTA_ESPERA, false);
    }

    public static boolean getPoliticaCancelacion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_POLITICA_CANCELACION, false);
    }

    /**
     * Both time bounds read 0 when unset, so callers cannot tell an explicit 0 from a value never
     * stored.
     */
    public static int getPoliticaCancelacionTiempoMinimo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getInt(TAG_POLITICA_CANCELACION_TIEMPO_MINIMO, 0);
    }

    public static int getPoliticaCancelacionTiempoMaximo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getInt(TAG_POLITICA_CANCELACION_TIEMPO_MAXIMO, 0);
    }

    public static boolean getTpvReal(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(TAG_TPV_REAL, false);
    }

    /**
     * The int literal 0 widens to 0.0f, the value returned when no credit is stored, including
     * after cerrarSesion.
     */
    public static float getCredito(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getFloat(TAG_CREDITO, 0);
    }

    public static float getPorcentajePoliticaCancelacion(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getFloat(TAG_PORCENTAJE_POLITICA_CANCELACION, 0);
    }

    public static String getNombreCentro(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getString(TAG_NOMBRE_CENTRO, "");
    }

    /**
     * Writes the same base64 key that iniciarSesion writes and getUsuario reads; this setter has
     * no null-context guard, so a null context throws NullPointerException.
     */
    public static void setUsuarioImageProfileBase64(Context context, String imageProfileBase64) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TAG_IMAGE_PROFILE_BASE64, imageProfileBase64);
        editor.apply();
    }

    /**
     * Writes only the URL; getUsuario attaches it only when an image id above 0 is also stored, so
     * a URL without an id leaves the rebuilt user with no image.
     */
    public static void setUsuarioImageProfileUrl(Context context, String imageProfileUrl) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TAG_IMAGE_PROFILE_URL, imageProfileUrl);
        editor.apply();
    }

    /**
     * Returns the empty string when nothing is stored, including after cerrarSesion.
     */
    public static String getUsuarioImageProfileBase64(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getString(TAG_IMAGE_PROFILE_BASE64, "");
    }

    /**
     * Builds a new Usuario on every call and never returns null: after cerrarSesion, or before any
     * login, it yields id 0 with empty strings, no Genero, no image and an empty base64. Changes
     * made to the returned object are not written back; updateUser or the setters must be called
     * for that.
     */
    public static Usuario getUsuario(Context context) {
        SharedPreferences sp = context.getSharedPreferences(NAME_SHARED_PREFERENCES, Context.MODE_PRIVATE);

        // An id of 0 is also what a logged-out state gives, since cerrarSesion removes this key.
        int id = sp.getInt(TAG_ID_USER, 0);
        String email = sp.getString(TAG_EMAIL, "");
        String nombre = sp.getString(TAG_NOMBRE, "");
        String apellidos = sp.getString(TAG_APELLIDOS, "");
        String telefono = sp.getString(TAG_TELEFONO, "");
        String birthDate = sp.getString(TAG_BIRTH_DATE, "");

        int idGenero = sp.getInt(TAG_GENERO, 0);
        String nombreGenero = sp.getString(TAG_GENERO_NOMBRE, "");

        int idImage = sp.getInt(TAG_IMAGE_PROFILE, 0);
        String urlImage = sp.getString(TAG_IMAGE_PROFILE_URL, "");
        String base64Image = sp.getString(TAG_IMAGE_PROFILE_BASE64, "");

        Usuario usuario = new Usuario();
        usuario.setId(id);
        usuario.setEmail(email);
        usuario.setNombre(nombre);
        usuario.setApellidos(apellidos);
        usuario.setTelefono(telefono);
        usuario.setBirthDate(birthDate);

        // A Genero is attached only for a stored id above 0; for example idGenero 3 gives a Genero
        // with id 3 and the stored name, while a missing key reads 0 and leaves the user's gender
        // null.
        if (idGenero > 0) {
            Genero genero = new Genero();
            genero.setId(idGenero);
            genero.setNombre(nombreGenero);
            usuario.setGenero(genero);
        }

        // Same rule for the image: an id above 0 attaches an ImagenUsuario with the stored URL,
        // which is the empty string if no URL key exists.
        if (idImage > 0) {
            ImagenUsuario imagen = new ImagenUsuario();
            imagen.setId(idImage);
            imagen.setUrl(urlImage);
            usuario.setImageProfile(imagen);
        }

        // Always set, to the empty string when absent, whether or not an image object was attached
        // above.
        usuario.setImageProfileBase64(base64Image);

        return usuario;
    }
}
