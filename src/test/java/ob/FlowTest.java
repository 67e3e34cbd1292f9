package ob;

import static org.junit.Assert.*;

import coroutines.Continuation;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

public class FlowTest {
    static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** Upstream that emits the given values and ends with end. */
    static s5.g_2 upstream(Object end, Object... values) {
        return new s5.g_2() {
            public Object c(g_2 collector, Continuation k) {
                for (Object v : values) {
                    if (collector.a(v, k) == SUSPENDED) {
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
        g_2 downstream = (v, k) -> { seen.add(v); return null; };
        assertSame(Unit.INSTANCE, new e_2(upstream("done", 1, 1, 2, null, null, 2, 2, 1)).c(downstream, null));
        assertEquals(Arrays.asList(1, 2, null, 2, 1), seen);
        assertSame(SUSPENDED, new e_2(upstream(SUSPENDED)).c(downstream, null));
    }

    @Test
    public void suspendedEmitResumesThroughItsState() {
        List<Continuation> states = new ArrayList<>();
        g_2 downstream = (v, k) -> { states.add(k); return SUSPENDED; };
        assertSame(SUSPENDED, new e_2(upstream("done", "a")).c(downstream, null));
        d_2 state = (d_2) states.get(0);
        // Resuming stores the result and re-enters the collector, which finishes without emitting again.
        assertSame(Unit.INSTANCE, state.l("r"));
        assertEquals("r", state.b0);
        assertEquals(0, state.d0);
        assertEquals(1, states.size());
    }

    @Test
    public void firstValueAndThrowingCollectorsStopCollection() {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        t_2 first = new t_2(holder);
        pb.a_2 abort = assertThrows(pb.a_2.class, () -> first.a("v", null));
        assertSame(first, abort.owner);
        assertEquals("v", holder.element);
        u_2 state = new u_2();
        state.b0 = holder;
        assertEquals("v", state.l("ignored"));
        assertEquals("ignored", state.d0);

        IOException cause = new IOException();
        assertSame(cause, assertThrows(IOException.class, () -> new b0_2(cause).a(1, null)));
    }
}
