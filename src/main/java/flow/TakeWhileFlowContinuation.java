package flow;

/**
 * Suspended-call state for {@code TakeWhileFlow.collect}.
 */
public final class TakeWhileFlowContinuation extends continuations.ContinuationImpl {
    public Object result;
    public int label;
    public CollectWhileCollector collector;
    public final TakeWhileFlow owner;

    public TakeWhileFlowContinuation(TakeWhileFlow owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of label, then calls owner.collect again with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
