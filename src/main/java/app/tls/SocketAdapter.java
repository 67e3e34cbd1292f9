/*
 * Strategy for one TLS socket type: it reports support, matches sockets, and sets or reads ALPN
 * protocols and the hostname.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean matches(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String hostname, List protocols);
}
