package coroutines;

/**
 * Context elements of a coroutine, looked up by key; null when absent.
 */
public interface CoroutineContext {
    Object get(Object key);
}
