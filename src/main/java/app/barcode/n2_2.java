package app.barcode;

import coroutines.Continuation;
import flowinternal.Markers;
import java.util.NoSuchElementException;

/**
 * first() of a flow.
 */
public final class n2_2 {
    /**
     * Reached only as the resume step of ob.u_2 (flow is then null): the collection has ended, so
     * the value its t_2 collector stored is the result.
     */
    public static Object d(Object flow, Continuation continuation) {
        ob.u_2 frame = (ob.u_2) continuation;
        frame.e0 -= Integer.MIN_VALUE;
        Object value = frame.b0.element;
        if (value == Markers.NULL) {
            throw new NoSuchElementException("Expected at least one element");
        }
        return value;
    }
}
