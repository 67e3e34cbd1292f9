package ob;

import core.Job;

/**
 * Suspended-call state for {@code flow.StateHolder.c}.
 */
public final class x_2 extends continuations.ContinuationImpl {
    public flow.StateHolder b0;
    public g_2 c0;
    public a0_2 d0;
    public Job e0;
    public Object f0;
    public Object g0;
    public int i0;
    public final flow.StateHolder h0;

    public x_2(flow.StateHolder owner, coroutines.Continuation completion) {
        super(completion);
        h0 = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of i0, keeping its lower bits, then calls
     * h0.c again with this object.
     */
    @Override
    public final Object l(Object result) {
        this.g0 = result;
        i0 |= 0x80000000;
        return h0.c(null, this);
    }
}
