/*
 * SocketAdapter for Bouncy Castle JSSE sockets: it applies only to BCSSLSocket instances and sets
 * and reads ALPN through BCSSLParameters. Whether it can be used depends on the Bouncy Castle
 * provider being available.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import platform.BouncyCastleProviderInfo;

public final class BouncyCastleSocketAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported() {
        return BouncyCastleProviderInfo.Companion.isSupported();
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return sslSocket instanceof BCSSLSocket;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // The cast throws ClassCastException for other sockets, so callers check matches first.
        String protocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // Null and "" both mean no protocol was negotiated.
        if (protocol == null || protocol.isEmpty()) {
            return null;
        }
        return protocol;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        BCSSLSocket socket = (BCSSLSocket) sslSocket;
        // The parameters are edited and then written back with setParameters at the end, which is
        // what applies the new protocol list.
        BCSSLParameters parameters = socket.getParameters();
        String[] names = new String[protocols.size()];
        for (int i = 0; i < names.length; i++) {
            // Each element's toString is taken as the protocol name.
            names[i] = protocols.get(i).toString();
        }
        parameters.setApplicationProtocols(names);
        socket.setParameters(parameters);
    }
}
