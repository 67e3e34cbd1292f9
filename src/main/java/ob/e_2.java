package ob;

import k1.p0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

/**
 * Wraps an upstream flow and collects it through a {@code ja.t_2} collector that remembers the last value.
 */
public final class e_2 implements f_2 {
    public final f_2 X;
    public final app.functional.FunctionUnary Y;
    public final app.functional.FunctionBinary Z;

    /**
     * Key function and comparison are always these fixed values; only the upstream flow comes from
     * the caller.
     */
    public e_2(s5.g_2 upstream) {
        n1.a_2 keyFunction = n1.a_2.h0;
        p0_2 comparison = p0_2.g0;
        X = upstream;
        Y = keyFunction;
        Z = comparison;
    }

    @Override
    public final Object c(g_2 downstream, coroutines.Continuation continuation) {
        Ref.ObjectRef lastValue = new Ref.ObjectRef();
        // lastValue holds flowinternal.Markers.NULL until a value has been seen.
        lastValue.element = flowinternal.Markers.NULL;
        ja.t_2 collector = new ja.t_2(this, lastValue, downstream);
        Object result = X.c(collector, continuation);
        // A suspension marker is passed straight back so the caller also suspends. Otherwise the
        // upstream result is discarded.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
