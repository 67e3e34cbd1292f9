/*
 * Tests DistinctFlow, its resumable continuation, FirstValueCollector and ThrowingCollector. Each
 * test feeds them a hand-built upstream flow and a lambda collector, and passes a null
 * continuation wherever no real suspension has to resume. The upstream helper stops at the first
 * emit that returns the suspension marker and otherwise returns its given end value, so a test
 * chooses whether collection completes or suspends.
 */
package flow;

import static org.junit.Assert.*;

import coroutines.Continuation;
import flowinternal.AbortFlowException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

public class FlowTest {
    /**
     * Kotlin's coroutine suspension marker; the tests compare against it by identity.
     */
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** Upstream that emits the given values and ends with end. */
    static AbstractFlow upstream(Object end, Object... values) {
        return new AbstractFlow() {
            public Object collect(FlowCollector collector, Continuation k) {
                for (Object v : values) {
                    // A suspended emit is passed straight up, and the values after it are not
                    // emitted in this call.
                    if (collector.emit(v, k) == SUSPENDED) {
                        return SUSPENDED;
                    }
                }
                return end;
            }
        };
    }

    @Test
    public void distinctPassesChangedValuesAndSuspensionMarker() {
        List<Object> seen = new ArrayList<>();
        FlowCollector downstream = (v, k) -> { seen.add(v); return null; };
        // For 1,1,2,null,null,2,2,1, only values that differ from the one before pass, and two
        // nulls in a row count as equal; the result is Unit even though upstream ends with "done".
        assertSame(Unit.INSTANCE, new DistinctFlow(upstream("done", 1, 1, 2, null, null, 2, 2, 1)).collect(downstream, null));
        assertEquals(Arrays.asList(1, 2, null, 2, 1), seen);
        // An upstream with no values that returns the marker has it passed through unchanged.
        assertSame(SUSPENDED, new DistinctFlow(upstream(SUSPENDED)).collect(downstream, null));
    }

    @Test
    public void suspendedEmitResumesThroughItsState() {
        List<Continuation> states = new ArrayList<>();
        // Records the continuation it is given and suspends, so the test can resume that state by
        // hand.
        FlowCollector downstream = (v, k) -> { states.add(k); return SUSPENDED; };
        assertSame(SUSPENDED, new DistinctFlow(upstream("done", "a")).collect(downstream, null));
        DistinctCollectorContinuation state = (DistinctCollectorContinuation) states.get(0);
        // Resuming stores the result and re-enters the collector, which finishes without emitting again.
        assertSame(Unit.INSTANCE, state.invokeSuspend("r"));
        assertEquals("r", state.result);
        // A label of 0 and a single recorded state show that the re-entered collector did not emit
        // again.
        assertEquals(0, state.label);
        assertEquals(1, states.size());
    }

    @Test
    public void firstValueAndThrowingCollectorsStopCollection() {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        FirstValueCollector first = new FirstValueCollector(holder);
        // emit stores the value in the holder before throwing, and the exception names the
        // collector as its owner.
        AbortFlowException abort = assertThrows(AbortFlowException.class, () -> first.emit("v", null));
        assertSame(first, abort.owner);
        assertEquals("v", holder.element);
        FlowFirstContinuation state = new FlowFirstContinuation();
        state.holder = holder;
        // invokeSuspend returns the holder's element and keeps its own argument in result.
        assertEquals("v", state.invokeSuspend("ignored"));
        assertEquals("ignored", state.result);

        IOException cause = new IOException();
        // ThrowingCollector rethrows the same exception instance it was built with.
        assertSame(cause, assertThrows(IOException.class, () -> new ThrowingCollector(cause).emit(1, null)));
    }
}
