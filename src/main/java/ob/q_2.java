package ob;

/**
 * Suspended-call state for {@code n_2.c}.
 */
public final class q_2 extends continuations.ContinuationImpl {
    public Object b0;
    public int c0;
    public s_2 e0;
    public final n_2 d0;

    public q_2(n_2 owner, coroutines.Continuation completion) {
        super(completion);
        d0 = owner;
    }

    /**
     * Stores the resumed result and sets the top bit of c0, then calls d0.c again with this
     * object.
     */
    @Override
    public final Object l(Object result) {
        this.b0 = result;
        c0 |= 0x80000000;
        return d0.c(null, this);
    }
}
