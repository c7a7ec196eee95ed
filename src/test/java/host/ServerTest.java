package host;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * A game test whose class has the project's servers played by TlsServer.
 */
public abstract class ServerTest extends GameTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TlsServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TlsServer.stop();
    }
}
