package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoding.Context2;
import encoding.Encoder;

public final class ChainOfTwoAlt implements Encoder {

    public static final ChainOfTwoAlt INSTANCE = new ChainOfTwoAlt();

    // Chains builders tagged 1 to 2, each built on the previous one.
    static {
        Builder b1 = new Builder(10);
        b1.index = 1;
        // b1's index is set before build(), and b2 derives from that result, so keep this order.
        Builder b2 = o_2.t(o_2.B(ChainStep.class, b1.build()), 10);
        b2.index = 2;
        o_2.J(o_2.B(ChainStep.class, b2.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        Context2 c = (Context2) ctx;
        throw null;
    }
}
