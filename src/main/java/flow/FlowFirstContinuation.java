package flow;

import app.barcode.FlowFirst;
import kotlin.jvm.internal.Ref;

/**
 * Suspended-call state for {@code FlowFirst.first}.
 */
public final class FlowFirstContinuation extends continuations.ContinuationImpl {
    public Ref.ObjectRef holder;
    public FirstValueCollector collector;
    public Object result;
    public int label;

    /**
     * Stores the resumed result and sets the top bit of label, then calls FlowFirst.first with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return FlowFirst.first(null, this);
    }

    protected FlowFirstContinuation() {
        super(null);
    }
}
