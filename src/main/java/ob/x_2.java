package ob;

import lb.t0_2;

/**
 * Suspended-call state for {@code y_2.c}.
 */
public final class x_2 extends wa.c_2 {
    public y_2 b0;
    public g_2 c0;
    public a0_2 d0;
    public t0_2 e0;
    public Object f0;
    public Object g0;
    public int i0;
    public final y_2 h0;

    public x_2(y_2 owner, ua.d_2 completion) {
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
