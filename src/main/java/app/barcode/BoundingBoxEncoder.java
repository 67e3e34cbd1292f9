package app.barcode;

import app.adapters.Builder;
import java.io.IOException;
import java.util.HashMap;
import androidx.camera.core.impl.o_2;
import encoders.EncoderContext;
import encoders.Encoder;
import encoders.FieldSpec;

/**
 * Singleton encoder with five named field descriptors tagged 1 to 5.
 */
public final class BoundingBoxEncoder implements Encoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldSpec xMinKey;
    public static final FieldSpec yMinKey;
    public static final FieldSpec xMaxKey;
    public static final FieldSpec yMaxKey;
    public static final FieldSpec confidenceScoreKey;
    static {
        // Unlike the chained encoders, each descriptor gets its own fresh Builder, so changing one
        // tag leaves the others unaffected. Tags must stay distinct across the five fields.
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        HashMap map = ChannelSetup.singletonMap(ChainLink.class, builder1.build());
        xMinKey = new FieldSpec("xMin", o_2.J(map));
        Builder builder2 = new Builder(10);
        builder2.tag = 2;
        HashMap map2 = ChannelSetup.singletonMap(ChainLink.class, builder2.build());
        yMinKey = new FieldSpec("yMin", o_2.J(map2));
        Builder builder3 = new Builder(10);
        builder3.tag = 3;
        HashMap map3 = ChannelSetup.singletonMap(ChainLink.class, builder3.build());
        xMaxKey = new FieldSpec("xMax", o_2.J(map3));
        Builder builder4 = new Builder(10);
        builder4.tag = 4;
        HashMap map4 = ChannelSetup.singletonMap(ChainLink.class, builder4.build());
        yMaxKey = new FieldSpec("yMax", o_2.J(map4));
        Builder builder5 = new Builder(10);
        builder5.tag = 5;
        HashMap map5 = ChannelSetup.singletonMap(ChainLink.class, builder5.build());
        confidenceScoreKey = new FieldSpec("confidenceScore", o_2.J(map5));
    }
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any argument that is not a BoundingBox fails here with ClassCastException before
        // anything is added.
        BoundingBox boundingBox = (BoundingBox) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Fields are added in tag order 1 to 5, from xMin through confidenceScore.
        FieldSpec fieldDescriptor = xMinKey;
        encoderContext.add(fieldDescriptor, null);
        FieldSpec fieldDescriptor2 = yMinKey;
        encoderContext.add(fieldDescriptor2, null);
        FieldSpec fieldDescriptor3 = xMaxKey;
        encoderContext.add(fieldDescriptor3, null);
        FieldSpec fieldDescriptor4 = yMaxKey;
        encoderContext.add(fieldDescriptor4, null);
        FieldSpec fieldDescriptor5 = confidenceScoreKey;
        encoderContext.add(fieldDescriptor5, null);
    }
}
