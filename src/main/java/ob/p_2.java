package ob;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * On-each collector; o_2 is the suspended-call state of a.
 */
public final class p_2 {
    /**
     * Reached only as the resume step of o_2 (the arguments are then null): the pending call has
     * finished, so this one completes.
     */
    public final Object a(Object value, Continuation continuation) {
        ((o_2) continuation).f0 -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
