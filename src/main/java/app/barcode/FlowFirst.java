package app.barcode;

import coroutines.Continuation;
import flow.FlowFirstContinuation;
import flowinternal.Markers;
import java.util.NoSuchElementException;

/**
 * first() of a flow.
 */
public final class FlowFirst {
    /**
     * Reached only as the resume step of FlowFirstContinuation (flow is then null): the collection
     * has ended, so the value its FirstValueCollector stored is the result.
     */
    public static Object first(Object flow, Continuation continuation) {
        FlowFirstContinuation frame = (FlowFirstContinuation) continuation;
        frame.label -= Integer.MIN_VALUE;
        Object value = frame.holder.element;
        if (value == Markers.NULL) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return value;
    }
}
