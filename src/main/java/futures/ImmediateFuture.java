/*
 * Settable future completed in its constructor with the given value and no failure.
 */
package futures;

import completers.SettableFuture;

/* A future done at construction. */
public final class ImmediateFuture extends SettableFuture {
    /**
     * Shared instance already completed with a null value.
     */
    public static final ImmediateFuture NULL = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
        complete(value, null, false);
    }
}
