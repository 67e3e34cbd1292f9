/*
 * Writes a BoundingBox into an EncoderContext as five named fields: xMin, yMin, xMax, yMax and
 * confidenceScore. The static initializer builds one FieldSpec per field. Each spec carries a
 * ChainLink map built from a Builder tagged 1 to 5, and encode adds the specs to the context in
 * that same order. INSTANCE is the only instance the class itself creates.
 */
package app.barcode;

import app.adapters.Builder;
import java.io.IOException;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;
import encoders.FieldSpec;

public final class BoundingBoxEncoder implements Encoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldSpec xMinKey;
    public static final FieldSpec yMinKey;
    public static final FieldSpec xMaxKey;
    public static final FieldSpec yMaxKey;
    public static final FieldSpec confidenceScoreKey;
    static {
        // Each Builder gets its own tag before build(), so that tag is fixed into the ChainLink
        // entry of its field's spec; the tags 1 to 5 follow the field order xMin, yMin, xMax,
        // yMax, confidenceScore.
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        xMinKey = new FieldSpec("xMin", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder1.build())));
        Builder builder2 = new Builder(10);
        builder2.tag = 2;
        yMinKey = new FieldSpec("yMin", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder2.build())));
        Builder builder3 = new Builder(10);
        builder3.tag = 3;
        xMaxKey = new FieldSpec("xMax", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder3.build())));
        Builder builder4 = new Builder(10);
        builder4.tag = 4;
        yMaxKey = new FieldSpec("yMax", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder4.build())));
        Builder builder5 = new Builder(10);
        builder5.tag = 5;
        confidenceScoreKey = new FieldSpec("confidenceScore", o_2.J(ChannelSetup.singletonMap(ChainLink.class, builder5.build())));
    }
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException if value is not a BoundingBox or context is not an
        // EncoderContext, before anything is added.
        BoundingBox boundingBox = (BoundingBox) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // The fields go to the context in tag order, 1 to 5.
        encoderContext.add(xMinKey, null);
        encoderContext.add(yMinKey, null);
        encoderContext.add(xMaxKey, null);
        encoderContext.add(yMaxKey, null);
        encoderContext.add(confidenceScoreKey, null);
    }
}
