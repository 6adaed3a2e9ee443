/*
 * Static helpers for the UI: a replaceable single-thread executor for background work,
 * first-letter capitalising, float rounding, and turning second counts and date strings into
 * localised text built from string resources. The date helpers measure the distance from today's
 * local midnight and choose a phrase from it. Parsing and formatting use the device's default
 * locale and time zone.
 */
package es.velbefen.hair_look_estilistas.utils;

import android.content.Context;
import android.content.res.Resources;

import es.velbefen.hair_look_estilistas.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Utils {

    /**
     * One worker thread, so tasks run one at a time in submission order. The field is not final
     * because stopExecutor replaces the pool, and a reference kept from before that call points at
     * a shut-down pool that rejects new tasks.
     */
    public static ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(1);

    /**
     * shutdownNow interrupts the running task and discards queued ones; creating a fresh pool lets
     * later submissions run instead of being rejected.
     */
    public static void stopExecutor() {
        EXECUTOR_SERVICE.shutdownNow();
        EXECUTOR_SERVICE = Executors.newFixedThreadPool(1);
    }

    /**
     * Pone en mayúscula la primera letra de un string
     */
    public static String capitizeString(String texto) {
        // Empty or whitespace-only input returns an empty string, and null throws at trim. Only
        // the first character is uppercased and leading spaces are kept, so "hola" gives "Hola"
        // but " hola" stays " hola".
        String result = "";

        if (!texto.trim().equals(""))
            result = texto.substring(0, 1).toUpperCase() + texto.substring(1);

        return result;
    }


    /**
     * Round a float value, to INT number of decimals places
     *
     * @return BigDecimal
     */
    public static BigDecimal round(float d, int decimalPlace) {
        // Going through Float.toString keeps the short decimal form, so 2.675f becomes 2.675 and
        // rounds HALF_UP at 2 places to 2.68, rather than working from the float's longer exact
        // binary value.
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd;
    }

    /**
     * Picks the largest unit that fits and truncates with integer division. For example, 9000 s
     * passes the 7200 test, so 9000/3600 gives "2" plus the plural hours suffix, and 100000 s
     * lands in the single-day branch as "1". Anything under 120 seconds, including zero or
     * negatives, returns an empty string.
     */
    public static String getRecordatorioTexto(Context context, int segundos) {
        String result = "";

        if (segundos >= 172800)
            result = String.valueOf(segundos / 60 / 60 / 24) + " " + context.getResources().getString(R.string.recordatorio_sufijo_dias);
        else if (segundos >= 86400)
            result = String.valueOf(segundos / 60 / 60 / 24) + " " + context.getResources().getString(R.string.recordatorio_sufijo_dia);
        else if (segundos >= 3600 * 2)
            result = String.valueOf(segundos / 60 / 60) + " " + context.getResources().getString(R.string.recordatorio_sufijo_horas);
        else if (segundos >= 3600)
            result = String.valueOf(segundos / 60 / 60) + " " + context.getResources().getString(R.string.recordatorio_sufijo_hora);
        else if (segundos >= 60 * 2)
            result = String.valueOf(segundos / 60) + " " + context.getResources().getString(R.string.recordatorio_sufijo_minutos);

        return result;
    }


    public static String getFechaLegible2(Context context, String fecha) throws ParseException {

        // Midnight of the current day is the reference, so days counts calendar days from today
        // rather than 24-hour spans from now.
        Date fechaActual = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fechaActual);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayWithZeroTime = calendar.getTime();

        // Input must match dd-MM-yy HH:mm, or ParseException reaches the caller.
        Date inputDate = new SimpleDateFormat("dd-MM-yy HH:mm").parse(fecha);
        String hora = new SimpleDateFormat("HH:mm").format(inputDate).toLowerCase();

        long diff = inputDate.getTime() - todayWithZeroTime.getTime();
        // Using floor rather than a cast keeps past times on the right day. Yesterday at 23:00 is
        // one hour before midnight, or -0.04 days, and floor gives -1 (ayer), where a cast would
        // give 0 and read as today. Tomorrow at 10:30 is 34.5 hours ahead, or 1.44 days, which
        // floors to 1.
        long days = (long) Math.floor(diff / (1000.0 * 60 * 60 * 24));

        // valores de vuelta
        String hoy = context.getResources().getString(R.string.date_hoy);
        String manana = context.getResources().getString(R.string.date_manana);
        String ayer = context.getResources().getString(R.string.date_ayer);
        String el = context.getResources().getString(R.string.date_el);
        String pasado = context.getResources().getString(R.string.date_el_pasado);
        String alas = context.getResources().getString(R.string.date_a_las);
        String de = context.getResources().getString(R.string.date_de);
        String del = context.getResources().getString(R.string.date_del);
        String el_dia = context.getResources().getString(R.string.date_el_dia);

        String dia_semana = new SimpleDateFormat("EEEE").format(inputDate).toLowerCase();
        String mes_texto = new SimpleDateFormat("MMMM").format(inputDate).toLowerCase();
        String mes_texto_today = new SimpleDateFormat("MMMM").format(todayWithZeroTime).toLowerCase();
        String mes_dia = new SimpleDateFormat("dd").format(inputDate).toLowerCase();
        String anyo = new SimpleDateFormat("yyyy").format(inputDate).toLowerCase();
        String anyo_today = new SimpleDateFormat("yyyy").format(todayWithZeroTime).toLowerCase();

        // MOSTRAR HOY
        if (days == 0)
            return hoy + " " + alas + " " + hora;

            // MAÑANA
        else if (days == 1)
            return manana + " " + alas + " " + hora;

            // SEMANA VISTA
        else if (days > 1 && days < 7)
            return el + " " + dia_semana + " " + alas + " " + hora;

            // AYER
        else if (days == -1)
            return ayer + " " + alas + " " + hora;

            // SEMANA ATRAS
        else if (days < -1 && days > -7)
            return pasado + " " + dia_semana + " " + alas + " " + hora;

            // MAS ALLA DE UNA SEMANA
        else {

            // Seven or more days away in either direction. Within the current year, the month is
            // compared by name: a match shows only the day, otherwise the day plus the first three
            // letters of the month. Other years also append the four-digit year.
            if (anyo.equals(anyo_today)) {

                // SI ES EL MISMO MES
                if (mes_texto.equals(mes_texto_today)) {
                    return el_dia + " " + mes_dia + " " + alas + " " + hora;
                }

                // SI NO ES EL MISMO MES
                else {
                    return mes_dia + " " + mes_texto.substring(0, 3) + " " + alas + " " + hora;
                }

            } else {
                return mes_dia + " " + mes_texto.substring(0, 3) + " " + anyo + " " + alas + " " + hora;
            }

        }
    }

    public static String getFechaLegible3(Context context, String fecha) throws ParseException {

        Date fechaActual = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fechaActual);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayWithZeroTime = calendar.getTime();

        // Expects yyyy-MM-dd HH:mm:ss and returns the day, the abbreviated month with its first
        // letter uppercased, and the year. The time is parsed but not shown.
        Date inputDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(fecha);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        long diff = inputDate.getTime() - todayWithZeroTime.getTime();
        long seconds = diff / 1000;

        String mes_texto = new SimpleDateFormat("MMM").format(inputDate).toLowerCase();
        mes_texto = mes_texto.substring(0, 1).toUpperCase() + mes_texto.substring(1);

        String mes_dia = new SimpleDateFormat("dd").format(inputDate).toLowerCase();
        String anyo = new SimpleDateFormat("yyyy").format(inputDate).toLowerCase();

        return mes_dia + " " + mes_texto + " " + anyo;
    }
}
