package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import encoding.Context2;
import encoding.Encoder;

public final class ChainOfOne implements Encoder {

    public static final ChainOfOne INSTANCE = new ChainOfOne();

    // A single builder tagged 1.
    static {
        Builder b1 = new Builder(10);
        b1.index = 1;
        o_2.J(o_2.B(ChainStep.class, b1.build()));
    }

    @Override
    public final void encode(Object in, Object ctx) {
        o_2.G(in);
        // A ctx that is neither null nor a Context2 makes this cast throw ClassCastException.
        Context2 c = (Context2) ctx;
        throw null;
    }
}
