/*
 * Empty final class; Crypto.newRegistry creates its instances.
 */
package crypto;

public final class Registry {
}
