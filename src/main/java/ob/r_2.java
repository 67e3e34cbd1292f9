package ob;

/**
 * Suspended-call state for {@code s_2.a}.
 */
public final class r_2 extends continuations.ContinuationImpl {
    public s_2 b0;
    public Object c0;
    public int d0;
    public Object f0;
    public final s_2 e0;

    public r_2(s_2 owner, coroutines.Continuation completion) {
        super(completion);
        e0 = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of d0, keeping its lower bits, then calls
     * e0.a again with this object.
     */
    @Override
    public final Object l(Object result) {
        this.c0 = result;
        d0 |= 0x80000000;
        return e0.a(null, this);
    }
}
