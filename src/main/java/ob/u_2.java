package ob;

import app.barcode.n2_2;
import kotlin.jvm.internal.Ref;

/**
 * Suspended-call state for {@code i7.n2_2.d}.
 */
public final class u_2 extends continuations.ContinuationImpl {
    public Ref.ObjectRef b0;
    public t_2 c0;
    public Object d0;
    public int e0;

    /**
     * Stores the resumed result and sets the top bit of e0, then calls n2_2.d with this object.
     */
    @Override
    public final Object l(Object result) {
        this.d0 = result;
        e0 |= 0x80000000;
        return n2_2.d(null, this);
    }

    protected u_2() {
        super(null);
    }
}
