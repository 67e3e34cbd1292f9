package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.StageChainBuilder;
import m8.d_2;
import m8.e_2;

public final class OneStageChain implements d_2 {
    public static final OneStageChain INSTANCE = new OneStageChain();

    static {
        StageChainBuilder builder = new StageChainBuilder(10);
        // Only stage 1 is built, so no follow-on builder is made.
        builder.stage = 1;
        o_2.J(o_2.B(ChainLink.class, builder.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        o_2.G(value);
        // A non-e_2 context fails here with ClassCastException; null passes the cast.
        e_2 encoderContext = (e_2) context;
        // Always fails with a NullPointerException
        throw null;
    }
}
