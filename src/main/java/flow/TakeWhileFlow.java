package flow;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Take-while flow; TakeWhileFlowContinuation is the suspended-call state of collect.
 */
public final class TakeWhileFlow implements Flow {
    /**
     * Reached only as the resume step of TakeWhileFlowContinuation (the arguments are then null):
     * the pending call has finished, so this one completes.
     */
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ((TakeWhileFlowContinuation) continuation).label -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
