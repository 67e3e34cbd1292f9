package flow;

/**
 * Collector that throws the given exception.
 */
public final class ThrowingCollector implements FlowCollector {
    /**
     * Thrown unchanged on every call to emit, whatever value arrives.
     */
    public final Throwable cause;

    public ThrowingCollector(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object emit(Object value, coroutines.Continuation continuation) {
        // emit never returns normally; each call ends with cause being thrown.
        throw sneakyThrow(cause);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so a checked cause passes through undeclared. The return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
