package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import app.barcode.Checks;

/**
 * Wraps a factory and builds the real adapter lazily from the first socket the factory matches.
 */
public final class LazySocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory matcher;

    public LazySocketAdapter(SocketAdapterFactory matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return this.matcher.matches(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        // Always true; whether a socket is actually handled depends on the matcher and the
        // delegate.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter delegate;
        // The delegate is created on first use, once a matching socket is seen.
        synchronized (this) {
            // The lock makes sure only one delegate is created; the call itself runs outside the
            // lock. Once created, the delegate is used for every later socket.
            if (this.delegate == null && this.matcher.matches(sslSocket)) {
                this.delegate = this.matcher.createAdapter(sslSocket);
            }
            delegate = this.delegate;
        }
        // Returns null while no matching socket has been seen.
        return delegate == null ? null : delegate.getSelectedProtocol(sslSocket);
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocolList) {
        // A null protocol list fails even when no delegate exists.
        Checks.checkNotNull(protocolList, "protocols");
        SocketAdapter delegate;
        synchronized (this) {
            if (this.delegate == null && this.matcher.matches(sslSocket)) {
                this.delegate = this.matcher.createAdapter(sslSocket);
            }
            delegate = this.delegate;
        }
        // Without a delegate the socket is left unconfigured.
        if (delegate != null) {
            delegate.configureProtocols(sslSocket, hostname, protocolList);
        }
    }
}
