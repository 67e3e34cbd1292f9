package flow;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Suspended-call state for {@code CallbackFlowBuilder.collectTo}.
 */
public final class CallbackFlowBuilderContinuation extends continuations.ContinuationImpl {
    public ProducerScope producerScope;
    public Object result;
    public int label;
    public final CallbackFlowBuilder owner;

    public CallbackFlowBuilderContinuation(CallbackFlowBuilder owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of label, keeping its lower bits, then calls
     * owner.collectTo again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.collectTo(null, this);
    }
}
