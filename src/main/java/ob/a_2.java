package ob;

/**
 * Suspended-call state for {@code s5.g_2.c}.
 */
public final class a_2 extends continuations.ContinuationImpl {
    public pb.r_2 b0;
    public Object c0;
    public int e0;
    public final s5.g_2 d0;

    public a_2(s5.g_2 flow, coroutines.Continuation completion) {
        super(completion);
        d0 = flow;
    }

    /**
     * Stores the resumed result and sets the top bit of e0 before calling d0.c again with this
     * object. The OR leaves e0's lower bits unchanged.
     */
    @Override
    public final Object l(Object result) {
        this.c0 = result;
        e0 |= 0x80000000;
        return d0.c(null, this);
    }
}
