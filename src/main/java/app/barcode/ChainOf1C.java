/*
 * Keeps a shared encoder INSTANCE. Its static block runs once, after INSTANCE is assigned, and
 * makes no o_2.t call, unlike the longer chains. The single tag 1 descriptor goes into a one-entry
 * HashMap keyed by ChainLink.class.
 */
package app.barcode;

public final class ChainOf1C implements encoders.Encoder {
    public static final ChainOf1C INSTANCE = new ChainOf1C();

    static {
        // Builds the descriptor for tag 1 and hands it to o_2.J.
        app.adapters.Builder builder1 = new app.adapters.Builder(10);
        builder1.tag = 1;
        androidx.camera.core.impl.o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        androidx.camera.core.impl.o_2.G(value);
        encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
        throw null;
    }
}
