package h7;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Invoke-safely utility: runs a collector action for a cause.
 */
public final class b_2 {
    /**
     * Reached only as the resume step of ob.i_2 (the arguments are then null): the action has
     * finished, so the call completes.
     */
    public static Object a(Object collector, Object action, Object cause, Continuation continuation) {
        ((ob.i_2) continuation).d0 -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
