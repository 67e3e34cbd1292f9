package flow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

/**
 * Wraps an upstream flow and collects it through a {@code DistinctCollector} that remembers the
 * last value.
 */
public final class DistinctFlow implements Flow {
    public final Flow upstream;
    public final app.functional.FunctionUnary keySelector;
    public final app.functional.FunctionBinary areEquivalent;

    /**
     * Key function and comparison are always these fixed values; only the upstream flow comes from
     * the caller.
     */
    public DistinctFlow(AbstractFlow upstream) {
        this.upstream = upstream;
        keySelector = DefaultKeySelector.INSTANCE;
        areEquivalent = DefaultEquivalence.INSTANCE;
    }

    @Override
    public final Object collect(FlowCollector downstream, coroutines.Continuation continuation) {
        Ref.ObjectRef lastValue = new Ref.ObjectRef();
        // lastValue holds flowinternal.Markers.NULL until a value has been seen.
        lastValue.element = flowinternal.Markers.NULL;
        DistinctCollector collector = new DistinctCollector(this, lastValue, downstream);
        Object result = upstream.collect(collector, continuation);
        // A suspension marker is passed straight back so the caller also suspends. Otherwise the
        // upstream result is discarded.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
