package ob;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Callback-flow builder; b_2 is the suspended-call state of a.
 */
public final class c_2 {
    /**
     * Reached only as the resume step of b_2 (producerScope is then null): the block has
     * finished, so the call completes.
     */
    public final Object a(Object producerScope, Continuation continuation) {
        ((b_2) continuation).e0 -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
