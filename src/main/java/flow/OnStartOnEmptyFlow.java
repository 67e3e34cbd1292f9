package flow;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Flow with on-start and on-empty actions; OnStartOnEmptyFlowContinuation is the suspended-call
 * state of collect.
 */
public final class OnStartOnEmptyFlow implements Flow {
    /**
     * Reached only as the resume step of OnStartOnEmptyFlowContinuation (the arguments are then
     * null): the pending call has finished, so this one completes.
     */
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ((OnStartOnEmptyFlowContinuation) continuation).label -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
