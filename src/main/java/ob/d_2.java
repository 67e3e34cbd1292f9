package ob;

/**
 * Suspended-call state for {@code ja.t_2.a}.
 */
public final class d_2 extends continuations.ContinuationImpl {
    public Object b0;
    public int d0;
    public final ja.t_2 c0;

    public d_2(ja.t_2 owner, coroutines.Continuation completion) {
        super(completion);
        c0 = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of d0, keeping its lower bits, then calls
     * c0.a again with this object.
     */
    @Override
    public final Object l(Object result) {
        this.b0 = result;
        d0 |= 0x80000000;
        return c0.a(null, this);
    }
}
