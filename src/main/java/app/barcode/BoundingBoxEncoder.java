package app.barcode;

import app.adapters.Builder;
import java.io.IOException;
import java.util.HashMap;
import androidx.camera.core.impl.o_2;
import encoding.Context2;
import encoding.Encoder;
import encoding.FieldDescriptor;

/**
 * Singleton encoder with five named field descriptors tagged 1 to 5.
 */
public final class BoundingBoxEncoder implements Encoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldDescriptor xMinKey;
    public static final FieldDescriptor yMinKey;
    public static final FieldDescriptor xMaxKey;
    public static final FieldDescriptor yMaxKey;
    public static final FieldDescriptor confidenceScoreKey;
    static {
        // Unlike the chained encoders, each descriptor gets its own fresh Builder, so changing one
        // tag leaves the others unaffected. Tags must stay distinct across the five fields.
        Builder builder1 = new Builder(10);
        builder1.tag = 1;
        HashMap map = o_2.B(ChainStep.class, builder1.build());
        xMinKey = new FieldDescriptor("xMin", o_2.C(map));
        Builder builder2 = new Builder(10);
        builder2.tag = 2;
        HashMap map2 = o_2.B(ChainStep.class, builder2.build());
        yMinKey = new FieldDescriptor("yMin", o_2.C(map2));
        Builder builder3 = new Builder(10);
        builder3.tag = 3;
        HashMap map3 = o_2.B(ChainStep.class, builder3.build());
        xMaxKey = new FieldDescriptor("xMax", o_2.C(map3));
        Builder builder4 = new Builder(10);
        builder4.tag = 4;
        HashMap map4 = o_2.B(ChainStep.class, builder4.build());
        yMaxKey = new FieldDescriptor("yMax", o_2.C(map4));
        Builder builder5 = new Builder(10);
        builder5.tag = 5;
        HashMap map5 = o_2.B(ChainStep.class, builder5.build());
        confidenceScoreKey = new FieldDescriptor("confidenceScore", o_2.C(map5));
    }
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument that is not a BoundingBox fails here with ClassCastException before
        // anything is added.
        BoundingBox boundingBox = (BoundingBox) obj;
        Context2 context2 = (Context2) obj2;
        // Fields are added in tag order 1 to 5, from xMin through confidenceScore.
        FieldDescriptor fieldDescriptor = xMinKey;
        context2.add(fieldDescriptor, null);
        FieldDescriptor fieldDescriptor2 = yMinKey;
        context2.add(fieldDescriptor2, null);
        FieldDescriptor fieldDescriptor3 = xMaxKey;
        context2.add(fieldDescriptor3, null);
        FieldDescriptor fieldDescriptor4 = yMaxKey;
        context2.add(fieldDescriptor4, null);
        FieldDescriptor fieldDescriptor5 = confidenceScoreKey;
        context2.add(fieldDescriptor5, null);
    }
}
