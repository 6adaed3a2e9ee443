// Sustituto del backend del salón (stubs/): arranca el servicio web HTTPS en 127.0.0.1:443 y el
// websocket WSS en 127.0.0.2:443 con el certificado de target/stubs.jks.
// Uso: java backend.Main <carpeta stubs> <almacén de claves>
package backend;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.java_websocket.server.DefaultSSLWebSocketServerFactory;

import java.io.FileInputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Main {

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        char[] clave = "changeit".toCharArray();
        KeyStore almacen = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(args[1])) {
            almacen.load(in, clave);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(almacen, clave);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https;
        try {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            // Ya hay un backend escuchando: se reutiliza
            System.out.println("El puerto 127.0.0.1:443 ya está ocupado; se usa el backend que escucha en él");
            return;
        }

        Centro.cargar(Path.of(args[0], "centro.json"));
        Usuarios.cargar();
        Reservas.cargar();
        Usuarios.rutas();
        Reservas.rutas();
        Avisos.rutas();

        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", new Servidor());
        https.start();

        Avisos avisos = new Avisos(new InetSocketAddress("127.0.0.2", 443));
        avisos.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        avisos.setReuseAddr(true);
        avisos.start();
        System.out.println("Backend del salón en https://127.0.0.1:443 y wss://127.0.0.2:443/wss2/");
    }
}
