// Sustituto del backend del salón (stubs/): usuarios y sesiones en memoria (registro, inicio de sesión
// con la contraseña en md5, Google, cierre, recuperación, perfil e imagen), registrationIds de
// notificaciones, instalaciones, mascotas y el crédito de cada usuario.
package backend;

import static backend.Servidor.array;
import static backend.Servidor.lista;
import static backend.Servidor.o;
import static backend.Servidor.ok;
import static backend.Servidor.sobre;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Usuarios {

    static final int REGISTRO_YA_EXISTE = 405;
    private static final String[] GENEROS = {"", "Hombre", "Mujer"};

    static class Usuario {
        int id, genero;
        String email, password = "", googleAccountId = "", nombre = "", apellidos = "", birthDate = "", telefono = "";
        String imagen;
        float credito;

        JsonObject json() {
            return o("id", id, "email", email, "nombre", nombre, "apellidos", apellidos, "birthDate", birthDate,
                    "telefono", telefono, "genero", o("id", genero > 0 ? genero : null, "nombre", GENEROS[genero]),
                    "imageProfile", o("id", imagen != null ? id : null, "url", imagen != null ? imagen : ""));
        }

        // Forma de la respuesta de updateUser
        JsonObject perfil() {
            return o("id", id, "nombre", nombre, "apellidos", apellidos, "birthDate", birthDate,
                    "genero", o("id", genero, "nombre", GENEROS[genero]), "telefono", telefono);
        }
    }

    private static final List<Usuario> usuarios = new ArrayList<>();
    private static final Map<String, Usuario> sesiones = new HashMap<>();
    private static final Map<String, String> registrationIds = new HashMap<>();
    private static final List<JsonObject> instalaciones = new ArrayList<>();
    private static final List<JsonObject> mascotas = new ArrayList<>();

    static Usuario sesion(String token) {
        return sesiones.get(token);
    }

    /** Los clientes que ya tenía el centro ("clientes" de centro.json, con la contraseña en md5). */
    static void cargar() {
        for (JsonElement c : Centro.get("clientes")) usuarios.add(Servidor.GSON.fromJson(c, Usuario.class));
    }

    static Usuario porId(int id) {
        for (Usuario u : usuarios) if (u.id == id) return u;
        return null;
    }

    private static Usuario porEmail(String email) {
        for (Usuario u : usuarios) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int genero(Servidor.Peticion p) {
        int g = p.i("genero");
        return g == 1 || g == 2 ? g : 0;
    }

    private static Usuario nuevo(Servidor.Peticion p) {
        Usuario u = new Usuario();
        u.id = 100 + usuarios.size();
        u.email = p.s("email").trim();
        u.nombre = p.s("nombre");
        u.apellidos = p.s("apellidos");
        usuarios.add(u);
        return u;
    }

    // Abre una sesión: el token es el "return" y sirve de clientId en lo demás
    private static JsonObject iniciar(Usuario u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sesiones.put(token, u);
        JsonObject r = ok(token);
        r.add("usuario", u.json());
        return r;
    }

    static void rutas() {
        sobre("usuarios/iniciarSesionCustom", p -> {
            Usuario u = porEmail(p.s("email"));
            if (u == null || u.password.isEmpty() || !u.password.equals(p.s("password")))
                throw new Servidor.Fallo(401, "Correo o contraseña incorrectos");
            return iniciar(u);
        });
        sobre("usuarios/signUpCustom", p -> {
            if (!p.s("email").contains("@")) throw new Servidor.Fallo(400, "Correo no válido");
            if (porEmail(p.s("email")) != null) throw new Servidor.Fallo(REGISTRO_YA_EXISTE, "Ya existe un usuario con ese correo");
            Usuario u = nuevo(p);
            u.birthDate = p.s("birthDate");
            u.genero = genero(p);
            u.telefono = p.s("telefono");
            // La contraseña se guarda en md5, como la envía el inicio de sesión
            u.password = p.s("password").matches("[0-9a-f]{32}") ? p.s("password") : md5(p.s("password"));
            return ok(u.json());
        });
        sobre("usuarios/signInGoogleCustom", p -> {
            Usuario u = null;
            for (Usuario x : usuarios) if (x.googleAccountId.equals(p.s("googleAccountId")) && !x.googleAccountId.isEmpty()) u = x;
            if (u == null) u = porEmail(p.s("email"));
            if (u == null) u = nuevo(p);
            u.googleAccountId = p.s("googleAccountId");
            // La foto de Google se guarda como imagen de perfil si no tenía una
            if (u.imagen == null && !p.s("imageProfile").isEmpty()) u.imagen = Imagenes.url("usuario-" + u.id + ".png");
            return iniciar(u);
        });
        sobre("usuarios/cerrarSesion", p -> {
            p.usuario();
            registrationIds.remove(p.s("clientId"));
            return ok(sesiones.remove(p.s("clientId")) != null);
        });
        sobre("usuarios/resetPasswordRequestCustom", p -> {
            if (porEmail(p.s("email")) == null) throw new Servidor.Fallo(404, "No hay ningún usuario con ese correo");
            // Aquí se enviaría el correo con el enlace para cambiar la contraseña
            return ok(true);
        });
        sobre("usuarios/updateUser", p -> {
            Usuario u = p.usuario();
            u.nombre = p.s("nombre");
            u.apellidos = p.s("apellidos");
            u.telefono = p.s("telefono");
            u.birthDate = p.s("birthDate");
            u.genero = genero(p);
            return ok(u.perfil());
        });
        sobre("usuarios/updateImageProfile", p -> {
            Usuario u = p.usuario();
            if (p.i("id") != u.id) throw new Servidor.Fallo(403, "No se puede cambiar la imagen de otro usuario");
            JsonObject imagen = p.json("imageProfile").getAsJsonObject();
            u.imagen = imagen.has("base64")
                    ? Imagenes.subir("usuario-" + u.id + ".png", Base64.getMimeDecoder().decode(imagen.get("base64").getAsString()))
                    : null;
            JsonObject r = u.perfil();
            r.add("imageProfile", o("url", u.imagen != null ? u.imagen : ""));
            return ok(r);
        });
        sobre("sesionesWebServices/setRegistrationId", p -> {
            p.usuario();
            registrationIds.put(p.s("clientId"), p.s("registrationId"));
            return ok(true);
        });
        sobre("centros/addInstalacion", p -> {
            if (p.i("centro") != Centro.ID) throw new Servidor.Fallo(404, "Centro desconocido");
            JsonObject i = o("id", instalaciones.size() + 1, "centro", o("id", Centro.ID), "usuarioOrigen", p.i("usuarioOrigen"),
                    "campaign", p.i("campaign"), "dateCreated", Centro.ahora().format(Centro.FECHA_HORA));
            instalaciones.add(i);
            return ok(i);
        });
        sobre("carteras/getCustom", p -> {
            Usuario u = p.usuario();
            return ok(u.credito > 0 ? o("credito", u.credito) : null);
        });
        sobre("mascotas/createCustom", p -> {
            Usuario u = p.usuario();
            if (p.s("nombre").isBlank()) throw new Servidor.Fallo(400, "Falta el nombre de la mascota");
            JsonObject m = o("id", mascotas.size() + 1, "nombre", p.s("nombre"), "fechaNacimiento", p.s("fechaNacimiento"),
                    "genero", o("id", p.i("genero")), "usuario", u.id);
            mascotas.add(m);
            return ok(m);
        });
        lista("mascotas/getListPaginasCustom", p -> {
            Usuario u = p.usuario();
            List<JsonElement> suyas = new ArrayList<>();
            for (JsonObject m : mascotas) if (m.get("usuario").getAsInt() == u.id) suyas.add(m);
            return array(suyas);
        });
    }
}
