/*
 * Exposes one shared instance through a static field typed as Object.
 */
package keystore;

public final class KeystoreDefaults {
    public static final Object INSTANCE = new KeystoreDefaults();
}
