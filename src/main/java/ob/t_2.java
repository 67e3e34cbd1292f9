package ob;

/**
 * Collector that stores the value it receives and then aborts the flow.
 */
public final class t_2 implements g_2 {
    public final db.o_2 X;

    public t_2(db.o_2 holder) {
        X = holder;
    }

    @Override
    public final Object a(Object value, coroutines.Continuation continuation) {
        // The value is stored before the throw, so the holder still has it after the flow aborts.
        X.X = value;
        throw new pb.a_2(this);
    }
}
