package host;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The project's servers, played on 127.0.0.1:443 with the test certificate (target/test-tls.p12);
 * src/test/resources/hosts points their host names here. Each path answers the body set for it;
 * a path set to null drops the connection, and every request body is kept.
 */
public final class TlsServer {
    private static MockWebServer sServer;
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

        sServer = new MockWebServer();
        sServer.useHttps(tls.getSocketFactory(), false);
        sServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                requests.put(path, request.getBody().readString(StandardCharsets.UTF_8));
                String answer = sAnswers.get(path);
                if (answer == null) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                return new MockResponse().setBody(answer);
            }
        });
        sServer.start(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 443);
        // One request from this thread first: the first TLS connection of the run, made from an OkHttp
        // thread, does not complete under Robolectric.
        sAnswers.put("/ready", "ok");
        try (Response ready = new OkHttpClient().newCall(new Request.Builder().url("https://info.gamestudio.example/ready").build()).execute()) {
            if (!ready.isSuccessful()) {
                throw new IllegalStateException("The test server does not answer: " + ready);
            }
        }
    }

    public static void stop() throws Exception {
        sServer.shutdown();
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
