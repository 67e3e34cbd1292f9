package flow;

/**
 * Suspended-call state for {@code SingleValueFlow.collect}.
 */
public final class SingleValueFlowContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public Object e0;
    public FlowCollector collector;
    public final SingleValueFlow owner;

    public SingleValueFlowContinuation(SingleValueFlow owner, coroutines.Continuation completion) {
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
