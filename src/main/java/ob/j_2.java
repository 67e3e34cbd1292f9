package ob;

/**
 * Suspended-call state for {@code k_2.c}.
 */
public final class j_2 extends continuations.ContinuationImpl {
    public Object b0;
    public int c0;
    public Object e0;
    public g_2 f0;
    public final k_2 d0;

    public j_2(k_2 owner, coroutines.Continuation completion) {
        super(completion);
        d0 = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of c0, keeping its lower bits, then calls
     * d0.c again with this object.
     */
    @Override
    public final Object l(Object result) {
        this.b0 = result;
        c0 |= 0x80000000;
        return d0.c(null, this);
    }
}
