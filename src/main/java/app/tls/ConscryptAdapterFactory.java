package app.tls;

import javax.net.ssl.SSLSocket;

import adapter.ConfigurableSocketAdapter;

import app.barcode.Checks;

import database.SqlProgram;

import kotlin.text.StringsKt;

/**
 * Recognises sockets from a configurable Conscrypt package and adapts them through their
 * OpenSSLSocketImpl superclass.
 */
public final class ConscryptAdapterFactory implements SocketAdapterFactory, ConfigurableSocketAdapter {
    public final String conscryptPackage;

    public ConscryptAdapterFactory() {
        this.conscryptPackage = "com.google.android.gms.org.conscrypt";
    }

    public ConscryptAdapterFactory(String conscryptPackage) {
        // A null package name is rejected here, before any socket is matched.
        Checks.checkNotNull(conscryptPackage, "query");
        this.conscryptPackage = conscryptPackage;
    }

    @Override
    public boolean matches(SSLSocket sslSocket) {
        // Matches class names that begin with the package followed by a dot, so a sibling package
        // sharing the prefix does not match.
        return StringsKt.startsWith(sslSocket.getClass().getName(), Checks.withPrefix(".", this.conscryptPackage), false);
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket sslSocket) {
        Class<?> current;
        Class<?> socketClass = current = sslSocket.getClass();
        // Walk up the class hierarchy until the OpenSSL socket implementation is found.
        while (!Checks.areEqual(current.getSimpleName(), "OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            // Reaching Object without finding OpenSSLSocketImpl fails hard with an error naming
            // the original socket class.
            if (current == null) {
                throw new AssertionError(Checks.withPrefix(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new OpenSslSocketAdapter(current);
    }

    @Override
    public String getPackageName() {
        return this.conscryptPackage;
    }

    @Override
    public void configure(SqlProgram program) {
    }
}
