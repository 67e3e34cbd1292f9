/*
 * Encoder singleton held in INSTANCE. Once per class load, after INSTANCE is set, the static block
 * passes o_2.J the built value of one Builder (argument 10, tag 1), wrapped by
 * ChannelSetup.singletonMap under ChainLink.class.
 */
package app.barcode;

import app.adapters.Builder;
import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;

public final class SequenceRegistrar1 implements Encoder {
    public static final SequenceRegistrar1 INSTANCE = new SequenceRegistrar1();

    static {
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
