package host;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The project's servers, played on 127.0.0.1:443 with the test certificate (target/test-tls.p12);
 * src/test/resources/hosts points their host names here. Each path answers the body set for it;
 * a path set to null drops the connection, and every request body is kept.
 */
public final class TlsServer {
    private static HttpsServer sServer;
    private static final Map<String, String> sAnswers = new ConcurrentHashMap<>();
    public static final Map<String, String> requests = new ConcurrentHashMap<>();

    public static void start() throws Exception {
        char[] password = "testtls".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("target/test-tls.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        sServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        sServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        sServer.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try (InputStream body = exchange.getRequestBody()) {
                requests.put(path, new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            String answer = sAnswers.get(path);
            if (answer == null) {
                exchange.close();
                return;
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        sServer.start();
    }

    public static void stop() {
        sServer.stop(0);
        sAnswers.clear();
        requests.clear();
    }

    public static void answer(String path, String body) {
        if (body == null) {
            sAnswers.remove(path);
        } else {
            sAnswers.put(path, body);
        }
    }
}
