/*
 * Singleton encoder that writes a PayloadHolder as three tagged fields. The static initializer
 * builds one FieldSpec per field, each carrying a ChainLink with tag 1, 2 or 3. encode then adds
 * the holder's source, count and stats to the supplied EncoderContext under those specs.
 */
package app.barcode;

import androidx.camera.core.impl.o_2;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.FieldSpec;
import java.io.IOException;
import app.adapters.Builder;

public final class InferenceEventEncoder implements Encoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    public static final FieldSpec eventCountDescriptor;
    public static final FieldSpec inferenceDurationDescriptor;
    public static final FieldSpec logEventDescriptor;

    static {
        // Each descriptor carries a ChainLink whose tag is its field number. Changing a tag
        // changes the field written.
        Builder builder = new Builder(10);
        builder.tag = 1;
        logEventDescriptor = new FieldSpec("logEventKey", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder.build())));
        Builder builder2 = new Builder(10);
        builder2.tag = 2;
        eventCountDescriptor = new FieldSpec("eventCount", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build())));
        Builder builder3 = new Builder(10);
        builder3.tag = 3;
        inferenceDurationDescriptor = new FieldSpec("inferenceDurationStats", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build())));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a PayloadHolder and the context an EncoderContext; anything else
        // raises ClassCastException.
        PayloadHolder payloadHolder = (PayloadHolder) value;
        EncoderContext ctx = (EncoderContext) context;
        // Fields are added in tag order 1, 2, 3.
        ctx.add(logEventDescriptor, payloadHolder.source);
        ctx.add(eventCountDescriptor, payloadHolder.count);
        ctx.add(inferenceDurationDescriptor, payloadHolder.stats);
    }
}
