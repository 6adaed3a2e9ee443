package es.velbefen.hair_look_estilistas;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogin;
import es.velbefen.hair_look_estilistas.webservice.WSRestSignUp;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLoginListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * La parte del anfitrión en los tests: los content providers que Android arranca antes de la app,
 * el looper principal mientras terminan las peticiones al backend de stubs/, y un usuario nuevo
 * con su sesión guardada.
 */
public final class Anfitrion {

    public static void arrancar() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "es.velbefen.hair_look_estilistas.firebaseinitprovider");
    }

    /** Deja correr el looper principal hasta que se cumple la condición (10 s como mucho). */
    public static boolean esperar(BooleanSupplier condicion) {
        long fin = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) return true;
            if (System.currentTimeMillis() > fin) return false;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Deja correr el looper principal el tiempo dado. */
    public static void esperar(long ms) {
        long fin = System.currentTimeMillis() + ms;
        esperar(() -> System.currentTimeMillis() > fin);
    }

    /** Registra un usuario nuevo en el backend y guarda su sesión y su correo como tras iniciarla en la app. */
    public static Usuario sesion(Context context, String password) {
        String email = UUID.randomUUID() + "@prueba.example";
        new WSRestSignUp("Eva", "Sol", "1990-01-01", 2, "600000000", email, password, 0, 0, 0, 0).run();
        Usuario[] usuario = new Usuario[1];
        WSRestLogin login = new WSRestLogin(email, password);
        login.setOnWSLoginListener(new OnWSLoginListener() {
            public void onSuccess(int code, String token, String nombre, String apellidos, Usuario user) {
                DatosSesion.iniciarSesion(context, code, token, user);
                DatosSesion.guardarCredenciales(context, email, password);
                usuario[0] = user;
            }

            public void onError(int code, String error) {
                throw new AssertionError(code + " " + error);
            }
        });
        login.run();
        esperar(() -> usuario[0] != null);
        return usuario[0];
    }
}
