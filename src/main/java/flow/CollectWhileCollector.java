package flow;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Collect-while collector; CollectWhileCollectorContinuation is the suspended-call state of emit.
 */
public final class CollectWhileCollector {
    /**
     * Reached only as the resume step of CollectWhileCollectorContinuation (the arguments are then
     * null): the pending call has finished, so this one completes.
     */
    public final Object emit(Object value, Continuation continuation) {
        ((CollectWhileCollectorContinuation) continuation).label -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
