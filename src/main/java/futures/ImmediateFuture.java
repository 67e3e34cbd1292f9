package futures;

import completers.Cancellable;

/* A future done at construction. */
public final class ImmediateFuture extends Cancellable {
    public static final ImmediateFuture NULL = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
        complete(value, null, false);
    }
}
