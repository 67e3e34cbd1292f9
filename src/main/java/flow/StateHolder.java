package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import flowinternal.Markers;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Mutable state flow. A null value is stored as Markers.NULL.
 */
public final class StateHolder {
    public static final AtomicReferenceFieldUpdater STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");
    private volatile Object state;

    public StateHolder(Object initial) {
        this.state = initial == null ? Markers.NULL : initial;
    }

    /**
     * Fails only when the current value does not equal expect; an equal update leaves the value.
     */
    public final synchronized boolean compareAndUpdate(Object expect, Object update) {
        Object old = state;
        if (!old.equals(expect == null ? Markers.NULL : expect)) {
            return false;
        }
        if (update == null) {
            update = Markers.NULL;
        }
        if (!old.equals(update)) {
            state = update;
        }
        return true;
    }

    /**
     * Collects the state: every value unlike the last one emitted goes to the collector; with no
     * change the call suspends. The frame keeps the collector and the last value across resumes.
     */
    public final Object collect(FlowCollector collector, coroutines.Continuation continuation) {
        StateHolderContinuation frame = continuation instanceof StateHolderContinuation && ((StateHolderContinuation) continuation).owner == this ? (StateHolderContinuation) continuation : new StateHolderContinuation(this, continuation);
        if (collector != null) {
            frame.collector = collector;
        }
        while (true) {
            Object value = state;
            if (frame.lastValue != null && frame.lastValue.equals(value)) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            frame.lastValue = value;
            if (frame.collector.emit(value == Markers.NULL ? null : value, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
