// Stand-in for the app's content server (content.example), which can't be had here: serves the day's text and image over HTTPS.
package com.lorrovo.contentserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves /home/hindi/hindi_date/hindi_date.txt and /home/hindi/hindi_image/hindi_test.jpg from the
 * given files on loopback, with the key in the given keystore (its certificate names content.example),
 * and counts the requests it answers.
 */
public class ContentServer {
    private final HttpsServer server;
    private final AtomicInteger requests = new AtomicInteger();

    public ContentServer(int port, String keyStore, String password, Path text, Path image) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        serve("/home/hindi/hindi_date/hindi_date.txt", text);
        serve("/home/hindi/hindi_image/hindi_test.jpg", image);
        server.start();
    }

    private void serve(String path, Path file) {
        server.createContext(path, exchange -> {
            requests.incrementAndGet();
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public int requests() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }
}
