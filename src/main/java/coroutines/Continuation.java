package coroutines;

/**
 * A suspended computation that can be resumed; it runs in its context.
 */
public interface Continuation {
    CoroutineContext getContext();
}
