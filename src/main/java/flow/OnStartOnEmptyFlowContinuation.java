package flow;

/**
 * Suspended-call state for {@code OnStartOnEmptyFlow.collect}.
 */
public final class OnStartOnEmptyFlowContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public OnStartOnEmptyFlow flow;
    public FlowCollector collector;
    public flowinternal.SafeCollector safeCollector;
    public final OnStartOnEmptyFlow owner;

    public OnStartOnEmptyFlowContinuation(OnStartOnEmptyFlow owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of label, keeping its lower bits, then calls
     * owner.collect again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
