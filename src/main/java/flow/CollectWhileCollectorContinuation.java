package flow;

/**
 * Suspended-call state for {@code CollectWhileCollector.emit}.
 */
public final class CollectWhileCollectorContinuation extends continuations.ContinuationImpl {
    public CollectWhileCollector collector;
    public Object result;
    public int label;
    public Object value;
    public final CollectWhileCollector owner;

    public CollectWhileCollectorContinuation(CollectWhileCollector owner, coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of label, keeping its lower bits, then calls
     * owner.emit again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
