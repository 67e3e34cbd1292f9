package ob;

/**
 * Suspended-call state for {@code p_2.a}.
 */
public final class o_2 extends continuations.ContinuationImpl {
    public p_2 b0;
    public Object c0;
    public Object d0;
    public int f0;
    public final p_2 e0;

    public o_2(p_2 owner, coroutines.Continuation completion) {
        super(completion);
        e0 = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of f0, keeping its lower bits, then calls
     * e0.a again with this object.
     */
    @Override
    public final Object l(Object result) {
        this.d0 = result;
        f0 |= 0x80000000;
        return e0.a(null, this);
    }
}
