package flow;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Flow of a single value; SingleValueFlowContinuation is the suspended-call state of collect.
 */
public final class SingleValueFlow implements Flow {
    /**
     * Reached only as the resume step of SingleValueFlowContinuation (the arguments are then null):
     * the pending call has finished, so this one completes.
     */
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ((SingleValueFlowContinuation) continuation).label -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
