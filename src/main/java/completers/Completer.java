package completers;

/* Completes the future made for a resolver; cancellable is completed when that future is cancelled. */
public final class Completer {
    public SettableFuture future;
    public SettableFuture cancellable;

    public final boolean set(Object value) {
        return this.future.complete(value, null, false);
    }

    public final boolean setException(Throwable failure) {
        return this.future.complete(null, failure, false);
    }

    public final boolean setCancelled() {
        return this.future.complete(null, null, true);
    }
}
