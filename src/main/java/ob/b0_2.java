package ob;

/**
 * Collector that throws the given exception.
 */
public final class b0_2 implements g_2 {
    /**
     * Thrown unchanged on every call to a, whatever value arrives.
     */
    public final Throwable X;

    public b0_2(Throwable cause) {
        X = cause;
    }

    @Override
    public final Object a(Object value, coroutines.Continuation continuation) {
        // a never returns normally; each call ends with X being thrown.
        throw sneakyThrow(X);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so a checked X passes through undeclared. The return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
