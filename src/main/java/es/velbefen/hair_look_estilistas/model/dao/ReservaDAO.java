/*
 * Maps Reserva objects to the reserva table, registers foreign keys for profesional and servicio
 * on the shared DAO base, and adds one targeted update. updateRecordatorioSegundos writes a single
 * column with raw SQL through writeSQL, then re-reads the reserva with get and returns that
 * object. getList returns an empty list when the base gives null.
 */
package es.velbefen.hair_look_estilistas.model.dao;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;

import java.util.ArrayList;

public class ReservaDAO extends DAO {
    public static String TABLA = "reserva";

    public static ArrayList<ColumnaSQL> COLUMNAS = new ArrayList<ColumnaSQL>() {{
        add(new ColumnaSQL("id", "INTEGER"));
        add(new ColumnaSQL("usuarioLibre", "TEXT"));
        add(new ColumnaSQL("usuario", "INTEGER"));
        add(new ColumnaSQL("profesional", "INTEGER"));
        add(new ColumnaSQL("servicio", "INTEGER"));
        add(new ColumnaSQL("desde", "TEXT"));
        add(new ColumnaSQL("hasta", "TEXT"));
        add(new ColumnaSQL("precio", "REAL"));
        add(new ColumnaSQL("cancelada", "INTEGER"));
        add(new ColumnaSQL("motivo", "TEXT"));
        add(new ColumnaSQL("reserva", "INTEGER"));
        add(new ColumnaSQL("recordatorioSegundos","INTEGER"));
        add(new ColumnaSQL("recordatorioFechaEnvio","TEXT"));
        add(new ColumnaSQL("dateCreated","TEXT"));
        add(new ColumnaSQL("dateModified","TEXT"));
        // verificada is the only column declared with the type string BOOLEAN. The string is
        // passed to the base as written.
        add(new ColumnaSQL("verificada","BOOLEAN"));
    }};

    private static final Class CLASE = Reserva.class;


    public ReservaDAO(Context context) {
        super(context, TABLA, COLUMNAS, CLASE);

        ArrayList<ForeignKeys.ColumnaExtra> profesionalColumnasExtra = new ArrayList<>();
        profesionalColumnasExtra.add(new ForeignKeys.ColumnaExtra("nombre", "profesionalNombre"));
        profesionalColumnasExtra.add(new ForeignKeys.ColumnaExtra("apellidos", "profesionalApellidos"));
        addForeignKeys(new ForeignKeys("profesional", "profesional", "usuario", "Usuario", "email", "profesionalEmail", false, profesionalColumnasExtra));

        ArrayList<ForeignKeys.ColumnaExtra> servicioColumnasExtra = new ArrayList<>();
        servicioColumnasExtra.add(new ForeignKeys.ColumnaExtra("nombre", "servicioNombre"));
        // servicioNombre appears both as the sixth argument and as the second name in the
        // ColumnaExtra above.
        addForeignKeys(new ForeignKeys("servicio", "servicio", "servicio", "Servicio", "nombre", "servicioNombre", false, servicioColumnasExtra));

    }

    public Reserva add(Reserva reserva) {
        return (Reserva) super.add(reserva);
    }

    public ArrayList<Reserva> getList() {
        ArrayList<POJO> reservas = super.getListDAO();
        ArrayList<Reserva> toReturn=new ArrayList<>();
        // A null result from getListDAO leaves the list empty instead of failing in the loop.
        if(reservas!=null) {
            for (POJO reserva : reservas) {
                toReturn.add((Reserva) reserva);
            }
        }
        return toReturn;
    }

    public Reserva updateRecordatorioSegundos(Reserva reserva) {
        // Values are concatenated directly into the statement. For example, recordatorioSegundos
        // 3600 and id 7 give UPDATE reserva SET recordatorioSegundos = 3600 WHERE id = 7.
        String query = ("UPDATE " + TABLA + " SET recordatorioSegundos = " + reserva.getRecordatorioSegundos() + " WHERE id = " + reserva.getId());
        writeSQL(query);
        // The write must come first so that the re-read sees the new value. The result is cast to
        // Reserva without a type check, so get must yield a Reserva here.
        return (Reserva) get(reserva);
    }
}
