/*
 * SocketAdapter for a platform OpenSSL socket class given at construction, driven entirely by
 * reflection. matches accepts instances of that class. configureProtocols turns session tickets
 * on, sets the SNI hostname when one is given, and passes the ALPN list in wire format.
 * getSelectedProtocol reads the negotiated protocol back as UTF-8. A reflection failure becomes an
 * AssertionError.
 */
package app.tls;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Reaches ALPN and SNI of an OpenSSLSocketImpl class by reflection.
 */
public final class OpenSslSocketAdapter implements SocketAdapter {
    public final Class<?> sslSocketClass;

    public OpenSslSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return this.sslSocketClass.isInstance(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            // The method is looked up on each call; a null byte array means no protocol was
            // negotiated and yields null.
            byte[] protocol = (byte[]) this.sslSocketClass.getMethod("getAlpnSelectedProtocol").invoke(sslSocket);
            return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            // The unchecked AssertionError carries the reflection failure as its cause.
            throw new AssertionError(e);
        }
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        // ALPN wire format: each name preceded by its length byte.
        ByteArrayOutputStream alpn = new ByteArrayOutputStream();
        for (Object protocol : protocols) {
            byte[] name = protocol.toString().getBytes(StandardCharsets.UTF_8);
            // Example: "h2" is written as the byte 2 followed by 'h' and '2'; "http/1.1" is
            // written as 8 followed by its eight bytes.
            alpn.write(name.length);
            alpn.write(name, 0, name.length);
        }
        try {
            this.sslSocketClass.getMethod("setUseSessionTickets", Boolean.TYPE).invoke(sslSocket, true);
            if (hostname != null) {
                this.sslSocketClass.getMethod("setHostname", String.class).invoke(sslSocket, hostname);
            }
            this.sslSocketClass.getMethod("setAlpnProtocols", byte[].class).invoke(sslSocket, alpn.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
