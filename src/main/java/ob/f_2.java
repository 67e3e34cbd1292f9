package ob;

/**
 * c sends values to the collector. It may return the COROUTINE_SUSPENDED marker instead of a result.
 */
public interface f_2 {
    Object c(g_2 collector, coroutines.Continuation continuation);
}
