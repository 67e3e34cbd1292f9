/*
 * Checks a socket and creates a SocketAdapter suited to that socket.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matches(SSLSocket sslSocket);

    SocketAdapter createAdapter(SSLSocket sslSocket);
}
