/*
 * Computes the provider's value on the first get and returns the stored value after that.
 */
package components;

import providers.TransportProvider;

/* Memoises the provider's value. */
public final class LazyValue {
    private TransportProvider provider;
    private volatile Object value;

    public LazyValue(TransportProvider provider) {
        this.provider = provider;
    }

    public final Object get() {
        Object result = this.value;
        // The fast path reads the volatile field once without locking; the second check inside the
        // lock stops two racing threads from both calling the provider.
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = this.provider.get();
                    this.value = result;
                    // The provider is released after its single use.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
