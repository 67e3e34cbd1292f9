package va;

/**
 * Coroutine singletons: COROUTINE_SUSPENDED is returned by a call that suspended.
 */
public enum a_2 {
    COROUTINE_SUSPENDED
}
