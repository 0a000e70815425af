/*
 * Runs a local TLS server with a freshly made self-signed EC certificate for CN=localhost and
 * checks TrustSocketFactory against it. Built from that key store, the factory completes the
 * handshake and checks the host name; the platform-backed factory refuses the certificate but
 * still records the chain it saw. The second test checks what sockets the factory makes by default
 * and how its three array setters change enabled protocols and TLS 1.2 suites. The key store
 * bytes, certificate and server are static, made once in startServer and shared by both tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrustSocketFactoryTest {

    /**
     * Used by keytool for both the store and the key, and again for every load of the bytes below.
     */
    private static final String PASSWORD = "changeit";
    private static byte[] keyStoreBytes;
    private static Certificate serverCertificate;
    private static SSLServerSocket server;

    @BeforeClass
    public static void startServer() throws Exception {
        File file = File.createTempFile("server", ".p12");
        // createTempFile only reserves a unique name; keytool refuses to write a key store into a
        // file that exists but is empty.
        file.delete();
        // Makes a P-256 key pair and self-signed certificate valid for two days; stderr is merged
        // and read fully before waitFor, so the pipe cannot fill and a non-zero exit shows
        // keytool's output as the assert message.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "server", "-keyalg", "EC", "-groupname", "secp256r1",
                "-dname", "CN=localhost", "-validity", "2", "-storetype", KeyStore.getDefaultType(),
                "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        assertEquals(new String(keytool.getInputStream().readAllBytes()), 0, keytool.waitFor());
        // Kept in memory so each factory gets a fresh stream and the temp file can go.
        keyStoreBytes = Files.readAllBytes(file.toPath());
        file.delete();

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(new ByteArrayInputStream(keyStoreBytes), PASSWORD.toCharArray());
        serverCertificate = keyStore.getCertificate("server");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Only key managers: the server presents its certificate and asks none of clients; null
        // trust managers and random select the defaults.
        context.init(kmf.getKeyManagers(), null, null);
        // Port 0 takes any free port and the backlog is 5, bound to loopback only; the tests read
        // the port back from the server socket.
        server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // Serves one client at a time: handshake, send byte 1, then block reading until the client
        // sends or closes, so the client can read the byte before the connection drops; closing
        // the server ends the loop.
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try (SSLSocket socket = (SSLSocket) server.accept()) {
                    socket.startHandshake();
                    socket.getOutputStream().write(1);
                    socket.getInputStream().read();
                } catch (Exception ignored) {
                    // the client gave up on the handshake, or the server was closed
                }
            }
        });
        // A daemon thread, so the blocked accept cannot keep the test JVM alive.
        acceptor.setDaemon(true);
        acceptor.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    private static SSLSocket connect(TrustSocketFactory factory) throws Exception {
        Socket plain = new Socket(server.getInetAddress(), server.getLocalPort());
        // Layers TLS over a plain TCP connection, naming localhost as the host; the final true
        // makes closing the TLS socket close the plain one too.
        return (SSLSocket) factory.createSocket(plain, "localhost", server.getLocalPort(), true);
    }

    @Test
    public void streamFactoryHandshakesAndChecksTheHostAndPlatformFactoryRefusesButKeepsTheChain() throws Exception {
        TrustSocketFactory trusting = new TrustSocketFactory(null, new ByteArrayInputStream(keyStoreBytes), PASSWORD);
        try (SSLSocket socket = connect(trusting)) {
            socket.startHandshake();
            // Byte 1 from the server proves data flows over the channel, and the peer's first
            // certificate must be the one keytool made.
            assertEquals(1, socket.getInputStream().read());
            assertEquals(serverCertificate, socket.getSession().getPeerCertificates()[0]);
        }
        try (Socket plain = new Socket(server.getInetAddress(), server.getLocalPort())) {
            // The numeric address is not the certificate's CN=localhost, and createSocket itself
            // throws SSLException, so the host check runs while the socket is made.
            trusting.createSocket(plain, server.getInetAddress().getHostAddress(), server.getLocalPort(), true);
            fail("the certificate names localhost, not the address");
        } catch (SSLException expected) {
            // refused
        }

        // Backed by the platform's trusted certificates only, so the self-signed server must be
        // refused.
        TrustSocketFactory platform = TrustSocketFactory.getInstance(null, RuntimeEnvironment.getApplication());
        try (SSLSocket socket = connect(platform)) {
            socket.startHandshake();
            fail("the platform does not trust a self-signed certificate");
        } catch (IOException expected) {
            // refused: the host check's handshake failed and closed the socket
        }
        // Though the handshake failed, the factory keeps the chain the server sent, so its leaf
        // can be compared with the keytool certificate.
        assertEquals(serverCertificate, platform.getServerCertificates()[0]);
    }

    /** The TLS 1.2 suites enabled; Conscrypt keeps the TLS 1.3 suites (no "_WITH_") always on. */
    private static List<String> tls12Suites(Socket socket) {
        return Arrays.stream(((SSLSocket) socket).getEnabledCipherSuites())
                .filter(suite -> suite.contains("_WITH_")).collect(Collectors.toList());
    }

    @Test
    public void configureSocketAppliesProtocolsAndCipherLists() throws Exception {
        TrustSocketFactory factory = new TrustSocketFactory(null, new ByteArrayInputStream(keyStoreBytes), PASSWORD);

        // The no-argument createSocket gives an unconnected socket whose settings can be
        // inspected: no default suite may be one SslUtil.isWeak flags, and only TLSv1.2 or TLSv1.3
        // may be enabled.
        SSLSocket plain = (SSLSocket) factory.createSocket();
        List<String> defaults = Arrays.asList(plain.getEnabledCipherSuites());
        assertFalse(defaults.isEmpty());
        for (String suite : defaults) {
            assertFalse(suite, SslUtil.isWeak(suite));
        }
        for (String protocol : plain.getEnabledProtocols()) {
            assertTrue(protocol, protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3"));
        }

        // setTrustedHosts takes protocol names here and they become exactly the enabled protocols;
        // null puts the defaults back before the cipher checks.
        factory.setTrustedHosts(new String[] {"TLSv1.2"});
        assertArrayEquals(new String[] {"TLSv1.2"}, ((SSLSocket) factory.createSocket()).getEnabledProtocols());
        factory.setTrustedHosts(null);

        // The first TLS 1.2 suite already on by default, so it is surely one the socket can
        // enable.
        String allowed = tls12Suites(plain).get(0);
        // With both lists naming the same suite, the setHostnames list wins: that suite is the
        // only TLS 1.2 suite left.
        factory.setHostnames(new String[] {allowed});
        factory.setCiphers(new String[] {allowed});
        assertEquals(List.of(allowed), tls12Suites(factory.createSocket()));

        // Once setHostnames is cleared, the setCiphers list is taken out of the defaults instead:
        // the chosen suite is gone while others stay.
        factory.setHostnames(null);
        List<String> denied = tls12Suites(factory.createSocket());
        assertFalse(denied.contains(allowed));
        assertFalse(denied.isEmpty());

        // Protocols set while a cipher list is in place still apply, so the two settings work
        // independently.
        factory.setTrustedHosts(new String[] {"TLSv1.2"});
        assertArrayEquals(new String[] {"TLSv1.2"}, ((SSLSocket) factory.createSocket()).getEnabledProtocols());
    }
}
