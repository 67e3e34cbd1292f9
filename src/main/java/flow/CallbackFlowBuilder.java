package flow;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Callback-flow builder; CallbackFlowBuilderContinuation is the suspended-call state of collectTo.
 */
public final class CallbackFlowBuilder {
    /**
     * Reached only as the resume step of CallbackFlowBuilderContinuation (producerScope is then
     * null): the block has finished, so the call completes.
     */
    public final Object collectTo(Object producerScope, Continuation continuation) {
        ((CallbackFlowBuilderContinuation) continuation).label -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
