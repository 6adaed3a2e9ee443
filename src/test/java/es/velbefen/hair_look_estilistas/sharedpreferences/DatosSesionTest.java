/*
 * Robolectric tests that DatosSesion reads back what it was given. The first test logs in with a
 * full user and a token, and the second with only an id. The third logs in and then calls
 * cerrarSesion.
 */
package es.velbefen.hair_look_estilistas.sharedpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenUsuario;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatosSesionTest {

    /**
     * Every DatosSesion call in these tests gets this application context from Robolectric.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void iniciarSesionGuardaElUsuarioQueDevuelveGetUsuario() {
        // The id argument is 0 while the user carries 42, so the later id check shows that
        // getUsuario returns the stored user's id, not the argument.
        DatosSesion.iniciarSesion(context, 0, "token-42", usuario());

        assertEquals("token-42", DatosSesion.getSession(context));
        Usuario leido = DatosSesion.getUsuario(context);
        assertEquals(42, leido.getId());
        assertEquals("Lucía", leido.getNombre());
        // Checking the nested genero and image URL shows that the whole object graph is stored,
        // not just the top-level fields.
        assertEquals("Mujer", leido.getGenero().getNombre());
        assertEquals("https://admin.salon-app.example/perfil.png", leido.getImageProfile().getUrl());
    }

    @Test
    public void iniciarSesionSinUsuarioGuardaLaSesionConElIdDado() {
        // With a null user, only the id argument is there to be stored, so the test expects
        // getUsuario to report 42 from it.
        DatosSesion.iniciarSesion(context, 42, "token-42", null);

        assertEquals("token-42", DatosSesion.getSession(context));
        assertEquals(42, DatosSesion.getUsuario(context).getId());
    }

    @Test
    public void cerrarSesionDejaUnUsuarioSinIdNiGenero() {
        DatosSesion.iniciarSesion(context, 0, "token-42", usuario());
        DatosSesion.cerrarSesion(context);

        assertFalse(DatosSesion.sesionIniciada(context));
        // The test calls getId straight on the result, so it expects getUsuario to return an empty
        // user after logout rather than null.
        assertEquals(0, DatosSesion.getUsuario(context).getId());
        assertNull(DatosSesion.getUsuario(context).getGenero());
    }

    /**
     * Builds a user with id 42, genero 2 "Mujer" and image 5. The tests check the name, genero
     * name, image URL and id of this user.
     */
    private static Usuario usuario() {
        Usuario usuario = new Usuario();
        usuario.setId(42);
        usuario.setNombre("Lucía");
        Genero genero = new Genero();
        genero.setId(2);
        genero.setNombre("Mujer");
        usuario.setGenero(genero);
        ImagenUsuario imagen = new ImagenUsuario();
        imagen.setId(5);
        imagen.setUrl("https://admin.salon-app.example/perfil.png");
        usuario.setImageProfile(imagen);
        return usuario;
    }
}
