/*
 * Holds app-wide constants for the salon, the reminder offsets and the payment terminal settings.
 * The fields not marked final are public static and can be changed at runtime by any caller.
 */
package es.velbefen.hair_look_estilistas.webservice.other;

public class Velbefen {

    public static final int CENTRO = 138;
    public static final String IMAGE_PROFILE = "assets_v5.5.5/app/media/img//bg/bg-4.jpg";
    public static final boolean CENTRO_MASCOTAS = false;
    public static final boolean CENTRO_GIMNASIO = false;
    public static final int CATEGORIA_USUARIO = 3;
    /**
     * Offsets in seconds: 1800 is 30 minutes, 3600 is one hour, 7200 is two hours and 86400 is one
     * day.
     */
    public static final int[] RECORDATORIOS_SEGUNDOS = {60 * 30, 60 * 60, 60 * 60 * 2, 60 * 60 * 24};
    /**
     * Not final, so code elsewhere can switch hiding service images on or off at runtime.
     */
    public static boolean OCULTAR_IMAGENES_SERVICIOS = false;

    public static String URL_COMERCIAL = "https://vendor.example";

    public static String TPV_LICENSE = "";
    public static String TPV_LICENSE_REAL = "";
    public static String TPV_MERCHANT_CODE = "";
    public static String TPV_TERMINAL = "1";
    public static String TPV_CURRENCY = "978";
    /**
     * Return pages for successful and failed payments, paired with the TPV license, merchant and
     * terminal fields above.
     */
    public static String TPV_URL_OK = "https://salon.vendor.example/redsysOK.php";
    public static String TPV_URL_KO = "https://salon.vendor.example/redsysKO.php";

}
