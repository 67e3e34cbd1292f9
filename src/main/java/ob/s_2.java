package ob;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Collect-while collector; r_2 is the suspended-call state of a.
 */
public final class s_2 {
    /**
     * Reached only as the resume step of r_2 (the arguments are then null): the pending call has
     * finished, so this one completes.
     */
    public final Object a(Object value, Continuation continuation) {
        ((r_2) continuation).d0 -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
