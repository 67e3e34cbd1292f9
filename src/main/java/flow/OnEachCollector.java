package flow;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * On-each collector; OnEachCollectorContinuation is the suspended-call state of emit.
 */
public final class OnEachCollector {
    /**
     * Reached only as the resume step of OnEachCollectorContinuation (the arguments are then null):
     * the pending call has finished, so this one completes.
     */
    public final Object emit(Object value, Continuation continuation) {
        ((OnEachCollectorContinuation) continuation).label -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
