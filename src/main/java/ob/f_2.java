package ob;

/**
 * c sends values to the collector. It may return va.a_2.COROUTINE_SUSPENDED instead of a result.
 */
public interface f_2 {
    Object c(g_2 collector, coroutines.Continuation continuation);
}
