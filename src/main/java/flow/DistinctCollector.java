package flow;

import coroutines.Continuation;
import flowinternal.Markers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

/**
 * Collector of distinct-until-changed: passes a value downstream only when its key differs from
 * the last key, kept in last. DistinctCollectorContinuation is its suspended-call state.
 */
public final class DistinctCollector implements FlowCollector {
    public final DistinctFlow owner;
    public final Ref.ObjectRef last;
    public final FlowCollector downstream;

    public DistinctCollector(DistinctFlow owner, Ref.ObjectRef last, FlowCollector downstream) {
        this.owner = owner;
        this.last = last;
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A resumed state (top bit of its label set) means the downstream emit has finished.
        if (continuation instanceof DistinctCollectorContinuation && (((DistinctCollectorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            ((DistinctCollectorContinuation) continuation).label -= Integer.MIN_VALUE;
            return Unit.INSTANCE;
        }
        Object key = owner.keySelector.apply(value);
        Object previous = last.element;
        if (previous == Markers.NULL || !((Boolean) owner.areEquivalent.applyBinary(previous, key)).booleanValue()) {
            last.element = key;
            Object result = downstream.emit(value, new DistinctCollectorContinuation(this, continuation));
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
