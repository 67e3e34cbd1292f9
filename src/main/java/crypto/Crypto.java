/*
 * Factory method that returns a new, empty Registry on each call.
 */
package crypto;

public final class Crypto {
    public static Registry newRegistry() {
        return new Registry();
    }
}
