package ob;

import app.barcode.p2_2;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Suspended-call state for {@code i7.p2_2.c}.
 */
public final class h_2 extends continuations.ContinuationImpl {
    public g_2 b0;
    public ReceiveChannel c0;
    public ChannelIterator d0;
    public boolean e0;
    public Object f0;
    public int g0;

    /**
     * Calls the static p2_2.c with null, null and false in place of its arguments, passing this
     * object as the continuation.
     */
    @Override
    public final Object l(Object result) {
        this.f0 = result;
        g0 |= 0x80000000;
        return p2_2.c(null, null, false, this);
    }

    /**
     * Created with a null completion.
     */
    protected h_2() {
        super(null);
    }
}
