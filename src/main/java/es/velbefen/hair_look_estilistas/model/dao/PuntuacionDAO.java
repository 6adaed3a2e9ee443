/*
 * Maps Puntuacion objects to the puntuacion table and registers three ForeignKeys entries on the
 * shared DAO base, for the usuario, profesional and servicio columns. The first two both use the
 * strings usuario, Usuario and email. They differ in their second names, for example usuarioEmail
 * versus profesionalEmail and usuarioNombre versus profesionalNombre. add and getList narrow base
 * results to Puntuacion.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;

import java.util.ArrayList;

public class PuntuacionDAO extends DAO {
    public static String TABLA = "puntuacion";

    /**
     * imagenPuntuacionUrl and imagenPuntuacionBase64 are TEXT, kept next to the INTEGER
     * imagenPuntuacion. estrellas, likes and dislikes are INTEGER.
     */
    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>(){{
        add(new ColumnaSQL("id","INTEGER"));
        add(new ColumnaSQL("comentario","TEXT"));
        add(new ColumnaSQL("estrellas","INTEGER"));
        add(new ColumnaSQL("fecha","TEXT"));
        add(new ColumnaSQL("usuario","INTEGER"));
        add(new ColumnaSQL("usuarioCompleto","TEXT"));
        add(new ColumnaSQL("imagenPuntuacion","INTEGER"));
        add(new ColumnaSQL("puntuacion","INTEGER"));
        add(new ColumnaSQL("verificado","INTEGER"));
        add(new ColumnaSQL("likes","INTEGER"));
        add(new ColumnaSQL("dislikes","INTEGER"));
        add(new ColumnaSQL("servicio","INTEGER"));
        add(new ColumnaSQL("profesional","INTEGER"));
        add(new ColumnaSQL("reserva","INTEGER"));
        add(new ColumnaSQL("centro","INTEGER"));
        add(new ColumnaSQL("dateCreated","TEXT"));
        add(new ColumnaSQL("dateModified","TEXT"));
        add(new ColumnaSQL("imagenPuntuacionUrl","TEXT"));
        add(new ColumnaSQL("imagenPuntuacionBase64","TEXT"));
    }};

    private static final Class CLASE = Puntuacion.class;

    public PuntuacionDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);
        ArrayList<ForeignKeys.ColumnaExtra> usuarioColumnasExtra = new ArrayList<>();
        // Each ColumnaExtra pairs two names: here nombre with usuarioNombre, and on the next line
        // apellidos with usuarioApellidos.
        usuarioColumnasExtra.add(new ForeignKeys.ColumnaExtra("nombre", "usuarioNombre"));
        usuarioColumnasExtra.add(new ForeignKeys.ColumnaExtra("apellidos", "usuarioApellidos"));
        addForeignKeys(new ForeignKeys("usuario", "usuario", "usuario", "Usuario", "email", "usuarioEmail", false,usuarioColumnasExtra));

        ArrayList<ForeignKeys.ColumnaExtra> profesionalColumnasExtra = new ArrayList<>();
        profesionalColumnasExtra.add(new ForeignKeys.ColumnaExtra("nombre", "profesionalNombre"));
        profesionalColumnasExtra.add(new ForeignKeys.ColumnaExtra("apellidos", "profesionalApellidos"));
        // Shares usuario, Usuario and email with the entry above. Only the first two strings, the
        // email name and the extra-column names differ.
        addForeignKeys(new ForeignKeys("profesional", "profesional", "usuario", "Usuario", "email", "profesionalEmail", false,profesionalColumnasExtra));

        // Left empty, so the servicio foreign key carries no ColumnaExtra. It is built from nombre
        // and servicioNombre rather than id.
        ArrayList<ForeignKeys.ColumnaExtra> servicioColumnasExtra = new ArrayList<>();
        addForeignKeys(new ForeignKeys("servicio", "servicio", "servicio", "Servicio", "nombre", "servicioNombre", false,servicioColumnasExtra));
    }

    public Puntuacion add(Puntuacion puntuacion) {
        return (Puntuacion) super.add(puntuacion);
    }

    /**
     * The result of getListDAO is iterated directly, so it must not be null. Each element must be
     * a Puntuacion, or the cast throws ClassCastException.
     */
    public ArrayList<Puntuacion> getList() {
        ArrayList<POJO> listPuntuaciones = getListDAO();
        ArrayList<Puntuacion> puntuaciones = new ArrayList<Puntuacion>();
        for (POJO puntuacion : listPuntuaciones) {
            puntuaciones.add((Puntuacion) puntuacion);
        }
        return puntuaciones;
    }
}
