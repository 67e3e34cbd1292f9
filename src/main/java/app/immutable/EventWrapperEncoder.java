package app.immutable;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import app.barcode.Holder;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.FieldSpec;
import java.io.IOException;

/**
 * Writes an EventWrapper's Holder as two fields: isJson with tag 1 and extraFlag with tag 2.
 */
public final class EventWrapperEncoder implements Encoder {
    public static final EventWrapperEncoder INSTANCE = new EventWrapperEncoder();
    public static final FieldSpec isJsonDescriptor;
    public static final FieldSpec extraFlagDescriptor;

    static {
        Builder builder = new Builder(11);
        builder.tag = 1;
        isJsonDescriptor = new FieldSpec("isJson", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder.build())));
        Builder builder2 = new Builder(11);
        builder2.tag = 2;
        extraFlagDescriptor = new FieldSpec("extraFlag", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build())));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Holder holder = ((EventWrapper) value).holder;
        EncoderContext ctx = (EncoderContext) context;
        ctx.add(isJsonDescriptor, holder.isJson);
        ctx.add(extraFlagDescriptor, holder.extraFlag);
    }
}
