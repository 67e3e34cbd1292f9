/*
 * Tests how TLS sockets are matched to ALPN adapters. LazySocketAdapter ignores sockets its
 * factory does not match and builds its delegate from the first socket that does match.
 * ConscryptAdapterFactory matches sockets by their class's package and drives them through
 * reflection on an OpenSSLSocketImpl superclass. The nested socket classes provide those reflected
 * methods and record the hostname and ALPN bytes set on them. Real BouncyCastle sockets come from
 * a JSSE context that is never connected, so parameters can be set without any handshake.
 */
package app.tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import database.SqlProgram;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SocketAdaptersTest {
    /** Shaped like Conscrypt's socket: the adapter reaches these methods by reflection. */
    public static class OpenSSLSocketImpl extends SSLSocket {
        /**
         * alpn keeps the raw bytes passed to setAlpnProtocols and host keeps the hostname, so the
         * test can inspect what the adapter wrote.
         */
        public byte[] alpn;
        public String host;
        public void setUseSessionTickets(boolean on) {}
        public void setHostname(String h) { host = h; }
        public void setAlpnProtocols(byte[] p) { alpn = p; }
        /**
         * Reports "h2" as selected once any ALPN bytes have been set, and null before.
         */
        public byte[] getAlpnSelectedProtocol() { return alpn == null ? null : "h2".getBytes(); }
        public String[] getSupportedCipherSuites() { return null; }
        public String[] getEnabledCipherSuites() { return null; }
        public void setEnabledCipherSuites(String[] s) {}
        public String[] getSupportedProtocols() { return null; }
        public String[] getEnabledProtocols() { return null; }
        public void setEnabledProtocols(String[] s) {}
        public SSLSession getSession() { return null; }
        public void addHandshakeCompletedListener(HandshakeCompletedListener l) {}
        public void removeHandshakeCompletedListener(HandshakeCompletedListener l) {}
        public void startHandshake() {}
        public void setUseClientMode(boolean b) {}
        public boolean getUseClientMode() { return true; }
        public void setNeedClientAuth(boolean b) {}
        public boolean getNeedClientAuth() { return false; }
        public void setWantClientAuth(boolean b) {}
        public boolean getWantClientAuth() { return false; }
        public void setEnableSessionCreation(boolean b) {}
        public boolean getEnableSessionCreation() { return true; }
    }

    /**
     * An empty subclass, so the factory must walk up the class chain to find OpenSSLSocketImpl;
     * its package, app.tls, is what the factory matches.
     */
    public static class ConscryptSocket extends OpenSSLSocketImpl {
    }

    /**
     * Null managers and random make init use the provider defaults; createSocket() with no
     * arguments gives an unconnected socket.
     */
    static SSLSocket bcSocket() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider());
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    @Test
    public void lazyAdapterDelegatesToBouncyCastleFromFirstMatchingSocket() throws Exception {
        LazySocketAdapter lazy = new LazySocketAdapter(new BouncyCastleAdapterFactory());
        SSLSocket other = new ConscryptSocket();
        // The Conscrypt-shaped socket is not a BouncyCastle socket, so configuring it does
        // nothing, nothing is selected, and no delegate is created.
        lazy.configureProtocols(other, "example.com", Arrays.asList("h2"));
        assertNull(lazy.getSelectedProtocol(other));
        assertNull(lazy.delegate);

        SSLSocket bc = bcSocket();
        // The first matching socket creates a BouncyCastle delegate, which copies the protocols,
        // in order, into the socket's application protocols.
        lazy.configureProtocols(bc, "example.com", Arrays.asList("h2", "http/1.1"));
        assertTrue(lazy.delegate instanceof BouncyCastleSocketAdapter);
        assertArrayEquals(new String[] {"h2", "http/1.1"}, ((BCSSLSocket) bc).getParameters().getApplicationProtocols());
        // No handshake yet: nothing selected.
        assertNull(lazy.getSelectedProtocol(bc));
    }

    @Test(expected = NullPointerException.class)
    public void nullProtocolListIsRejected() {
        // A null protocol list throws NullPointerException even though the factory does not match
        // this socket.
        new LazySocketAdapter(new BouncyCastleAdapterFactory()).configureProtocols(new ConscryptSocket(), null, null);
    }

    @Test
    public void conscryptFactoryMatchesItsPackageAndAdaptsThroughOpenSslSuperclass() {
        ConscryptSocket socket = new ConscryptSocket();
        // "app.tl" is a string prefix of the socket's class name but does not match, so matching
        // is not a plain prefix test on the name.
        assertFalse(new ConscryptAdapterFactory("app.tl").matches(socket));
        ConscryptAdapterFactory factory = new ConscryptAdapterFactory("app.tls");
        assertTrue(factory.matches(socket));
        // The adapter is built from the socket's OpenSSLSocketImpl superclass, so it also matches
        // a plain OpenSSLSocketImpl.
        SocketAdapter adapter = factory.createAdapter(socket);
        assertTrue(adapter.matches(new OpenSSLSocketImpl()));
        assertNull(adapter.getSelectedProtocol(socket));
        adapter.configureProtocols(socket, "example.com", Arrays.asList("h2", "http/1.1"));
        assertEquals("example.com", socket.host);
        // The ALPN wire form prefixes each name with its length: "\2" for "h2", and octal "\10" is
        // 8, the length of "http/1.1".
        assertArrayEquals("\2h2\10http/1.1".getBytes(), socket.alpn);
        assertEquals("h2", adapter.getSelectedProtocol(socket));
    }

    @Test
    public void conscryptFactoryFailsWithoutOpenSslSuperclass() throws Exception {
        // A BouncyCastle socket has no OpenSSLSocketImpl in its class chain, so createAdapter
        // fails with an AssertionError naming the socket's class.
        SSLSocket bc = bcSocket();
        AssertionError error = null;
        try {
            new ConscryptAdapterFactory().createAdapter(bc);
        } catch (AssertionError e) {
            error = e;
        }
        assertEquals("No OpenSSLSocketImpl superclass of socket of type " + bc.getClass(), error.getMessage());
    }

    @Test(expected = UnsupportedClassVersionError.class)
    public void autoCompleteReflectorRefusesOnApi29AndLater() {
        // Constructing the reflector throws UnsupportedClassVersionError at the API level this
        // runner uses.
        new AutoCompleteReflector();
    }

    @Test
    public void queryRoleGivesPackageAndBindsNothing() {
        ConscryptAdapterFactory factory = new ConscryptAdapterFactory();
        assertEquals("com.google.android.gms.org.conscrypt", factory.getPackageName());
        // The proxy throws on any method call, so configure passes only if it calls nothing on the
        // program it is given.
        factory.configure((SqlProgram) Proxy.newProxyInstance(SqlProgram.class.getClassLoader(), new Class[] {SqlProgram.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        throw new AssertionError(method.getName());
                    }
                }));
    }
}
