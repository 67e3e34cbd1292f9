package ob;

/**
 * Suspended-call state for {@code h7.b_2.a}.
 */
public final class i_2 extends continuations.ContinuationImpl {
    public Throwable b0;
    public Object c0;
    public int d0;

    /**
     * Stores the resumed result and sets the top bit of d0, then calls h7.b_2.a with this object.
     */
    @Override
    public final Object l(Object result) {
        this.c0 = result;
        d0 |= 0x80000000;
        return h7.b_2.a(null, null, null, this);
    }

    protected i_2() {
        super(null);
    }
}
