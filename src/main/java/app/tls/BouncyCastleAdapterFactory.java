package app.tls;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

import platform.BouncyCastleProviderInfo;

public final class BouncyCastleAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matches(SSLSocket sslSocket) {
        // Both conditions must hold, so a BCSSLSocket is ignored while the provider reports no
        // support.
        return BouncyCastleProviderInfo.Companion.isSupported() && (sslSocket instanceof BCSSLSocket);
    }

    @Override
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        // The adapter keeps no per-socket state, so the socket is not used.
        return new BouncyCastleSocketAdapter();
    }
}
