package flow;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Invoke-safely utility: runs a collector action for a cause.
 */
public final class SafeInvoker {
    /**
     * Reached only as the resume step of SafeInvokerContinuation (the arguments are then null): the
     * action has finished, so the call completes.
     */
    public static Object invokeSafely(Object collector, Object action, Object cause, Continuation continuation) {
        ((SafeInvokerContinuation) continuation).label -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
