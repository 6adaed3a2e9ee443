// Sustituto del backend del salón (stubs/): las imágenes que entrega. Las del centro son PNG de un
// color liso hechos aquí; las de perfil subidas se devuelven tal cual se subieron.
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class Imagenes {

    // Nombre de la imagen -> contenido subido (null si es de color liso)
    private static final Map<String, byte[]> imagenes = new HashMap<>();

    /** URL absoluta de una imagen que el backend entrega. */
    static synchronized String url(String nombre) {
        imagenes.putIfAbsent(nombre, null);
        return Centro.datos.get("imagenes").getAsString() + nombre;
    }

    static synchronized String subir(String nombre, byte[] contenido) {
        imagenes.put(nombre, contenido);
        return url(nombre);
    }

    static synchronized byte[] get(String nombre) {
        if (!imagenes.containsKey(nombre)) return null;
        byte[] subida = imagenes.get(nombre);
        return subida != null ? subida : colorLiso(nombre);
    }

    // El color sale del nombre, así cada imagen tiene el suyo
    private static byte[] colorLiso(String nombre) {
        BufferedImage imagen = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((nombre.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < imagen.getWidth(); x++)
            for (int y = 0; y < imagen.getHeight(); y++)
                imagen.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(imagen, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
