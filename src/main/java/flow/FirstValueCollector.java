package flow;

import kotlin.jvm.internal.Ref;

/**
 * Collector that stores the value it receives and then aborts the flow.
 */
public final class FirstValueCollector implements FlowCollector {
    public final Ref.ObjectRef holder;

    public FirstValueCollector(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, coroutines.Continuation continuation) {
        // The value is stored before the throw, so the holder still has it after the flow aborts.
        holder.element = value;
        throw new flowinternal.AbortFlowException(this);
    }
}
