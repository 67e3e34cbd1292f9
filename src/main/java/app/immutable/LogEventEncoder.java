package app.immutable;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.FieldSpec;
import java.io.IOException;

/**
 * Writes a LogEvent as one field: eventWrapper with tag 1.
 */
public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldSpec eventWrapperDescriptor;

    static {
        Builder builder = new Builder(11);
        builder.tag = 1;
        eventWrapperDescriptor = new FieldSpec("eventWrapper", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder.build())));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((EncoderContext) context).add(eventWrapperDescriptor, ((LogEvent) value).eventWrapper);
    }
}
