package app.barcode;

import androidx.camera.core.impl.o_2;
import app.adapters.StageChainBuilder;
import m8.d_2;
import m8.e_2;

public final class TwoStageChain implements d_2 {
    public static final TwoStageChain INSTANCE = new TwoStageChain();

    static {
        StageChainBuilder builder = new StageChainBuilder(10);
        // Stage is set on each new builder before build(); here only 1 and 2.
        builder.stage = 1;
        builder = o_2.t(o_2.B(ChainLink.class, builder.build()), 10);
        builder.stage = 2;
        o_2.J(o_2.B(ChainLink.class, builder.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        o_2.G(value);
        // A context that is not an e_2 fails here with ClassCastException; null passes the cast.
        e_2 encoderContext = (e_2) context;
        // Always fails with a NullPointerException
        throw null;
    }
}
