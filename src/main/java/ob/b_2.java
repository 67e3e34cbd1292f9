package ob;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Suspended-call state for {@code c_2.a}.
 */
public final class b_2 extends continuations.ContinuationImpl {
    public ProducerScope b0;
    public Object c0;
    public int e0;
    public final c_2 d0;

    public b_2(c_2 owner, coroutines.Continuation completion) {
        super(completion);
        d0 = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of e0, keeping its lower bits, then calls
     * d0.a again with this object.
     */
    @Override
    public final Object l(Object result) {
        this.c0 = result;
        e0 |= 0x80000000;
        return d0.a(null, this);
    }
}
