package flow;

import core.Job;

/**
 * Suspended-call state for {@code StateHolder.collect}.
 */
public final class StateHolderContinuation extends continuations.ContinuationImpl {
    public StateHolder stateHolder;
    public FlowCollector collector;
    public StateFlowSlot slot;
    public Job job;
    public Object lastValue;
    public Object result;
    public int label;
    public final StateHolder owner;

    public StateHolderContinuation(StateHolder owner, coroutines.Continuation completion) {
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
