package ob;

import kotlin.jvm.internal.Ref;

/**
 * Collector that stores the value it receives and then aborts the flow.
 */
public final class t_2 implements g_2 {
    public final Ref.ObjectRef X;

    public t_2(Ref.ObjectRef holder) {
        X = holder;
    }

    @Override
    public final Object a(Object value, coroutines.Continuation continuation) {
        // The value is stored before the throw, so the holder still has it after the flow aborts.
        X.element = value;
        throw new pb.a_2(this);
    }
}
