/*
 * Reports whether the BouncyCastle JSSE provider class can be found, through one shared Companion
 * instance.
 */
package platform;

public final class BouncyCastleProviderInfo {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final boolean isSupported() {
            try {
                // Passing false skips static initialization, so only the class's presence on this
                // class loader is tested; a missing class yields false.
                Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, Companion.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }
}
