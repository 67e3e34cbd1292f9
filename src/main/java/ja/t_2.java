package ja;

import coroutines.Continuation;
import flowinternal.Markers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

/**
 * Collector of distinct-until-changed: passes a value downstream only when its key differs from
 * the last key, kept in last. ob.d_2 is its suspended-call state.
 */
public final class t_2 implements ob.g_2 {
    public final ob.e_2 X;
    public final Ref.ObjectRef Y;
    public final ob.g_2 Z;

    public t_2(ob.e_2 owner, Ref.ObjectRef last, ob.g_2 downstream) {
        X = owner;
        Y = last;
        Z = downstream;
    }

    @Override
    public final Object a(Object value, Continuation continuation) {
        // A resumed state (top bit of its label set) means the downstream emit has finished.
        if (continuation instanceof ob.d_2 && (((ob.d_2) continuation).d0 & Integer.MIN_VALUE) != 0) {
            ((ob.d_2) continuation).d0 -= Integer.MIN_VALUE;
            return Unit.INSTANCE;
        }
        Object key = X.Y.apply(value);
        Object previous = Y.element;
        if (previous == Markers.NULL || !((Boolean) X.Z.applyBinary(previous, key)).booleanValue()) {
            Y.element = key;
            Object result = Z.a(value, new ob.d_2(this, continuation));
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
