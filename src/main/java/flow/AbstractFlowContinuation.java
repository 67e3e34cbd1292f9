package flow;

/**
 * Suspended-call state for {@code AbstractFlow.collect}.
 */
public final class AbstractFlowContinuation extends continuations.ContinuationImpl {
    public flowinternal.SafeCollector safeCollector;
    public Object result;
    public int label;
    public final AbstractFlow owner;

    public AbstractFlowContinuation(AbstractFlow flow, coroutines.Continuation completion) {
        super(completion);
        owner = flow;
    }

    /**
     * Stores the resumed result and sets the top bit of label before calling owner.collect again
     * with this object. The OR leaves label's lower bits unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
