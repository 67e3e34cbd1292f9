/*
 * Checks the protobuf-style encoders. One test loads every Encoder class in two packages and
 * checks that each one is a singleton. Another feeds the real encoders through a recording context
 * and a binary context to confirm field names, tags, order and output bytes. A third checks how
 * tag annotations compare with each other. Recorder turns each field call into "name#tag=value",
 * which makes order and tag numbers visible in one string.
 */
package app.barcode;

import static org.junit.Assert.*;

import app.adapters.Builder;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.FieldSpec;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodersTest {
    /**
     * Collects calls in order. It casts the field's ChainLink property to ProtobufTagAnnotation,
     * so a field annotated with any other ChainLink type would throw ClassCastException here.
     */
    static final class Recorder implements EncoderContext {
        final List<String> got = new ArrayList<>();

        @Override
        public void add(FieldSpec field, Object value) {
            got.add(field.name + "#" + ((ProtobufTagAnnotation) field.properties.get(ChainLink.class)).tag + "=" + value);
        }
    }

    @Test
    public void everyEncoderLoadsAndItsStubBodyFails() throws Exception {
        int count = 0;
        // Each anchor class locates a package directory on disk. dir.list() works only when the
        // test classes sit in a directory, not in a jar.
        for (Class<?> anchor : new Class<?>[] {ChainLink.class, app.immutable.ValueTriple.class}) {
            File dir = new File(anchor.getResource(anchor.getSimpleName() + ".class").toURI()).getParentFile();
            for (String name : dir.list()) {
                // Passing false loads the class without initializing it. Nested classes work
                // because "Outer$Inner.class" becomes "Outer$Inner", which forName accepts.
                // Reading INSTANCE below is what finally initializes the class.
                Class<?> c = Class.forName(anchor.getPackage().getName() + "." + name.replace(".class", ""), false, getClass().getClassLoader());
                if (!Encoder.class.isAssignableFrom(c) || c.isInterface() || c.getSimpleName().equals("FallbackEncoder")) {
                    continue;
                }
                // Every encoder must expose a public static INSTANCE of exactly its own class, not
                // a subclass.
                Object instance = c.getField("INSTANCE").get(null);
                assertSame(c, instance.getClass());
                count++;
                // These four encoders are skipped here because they have real bodies, which the
                // next test covers. Every other encoder must fail with NullPointerException on a
                // null context and with ClassCastException on a context of the wrong type.
                if (c != InferenceEventEncoder.class && c != BoundingBoxEncoder.class
                        && c != app.immutable.LogEventEncoder.class && c != app.immutable.EventWrapperEncoder.class) {
                    assertThrows(NullPointerException.class, () -> ((Encoder) instance).encode("v", null));
                    assertThrows(ClassCastException.class, () -> ((Encoder) instance).encode("v", "not a context"));
                }
            }
        }
        // The expected count covers both packages together, so adding or removing an encoder in
        // either package changes it.
        assertEquals(121, count);
    }

    @Test
    public void realEncodersWriteTheirFieldsInTagOrder() throws Exception {
        PayloadBuilder payload = new PayloadBuilder();
        payload.count = 7;
        Recorder ctx = new Recorder();
        InferenceEventEncoder.INSTANCE.encode(new PayloadHolder(payload), ctx);
        // Null fields still reach a recording context, and they arrive in tag order 1, 2, 3.
        assertEquals("[logEventKey#1=null, eventCount#2=7, inferenceDurationStats#3=null]", ctx.got.toString());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InferenceEventEncoder.INSTANCE.encode(new PayloadHolder(payload), new app.immutable.BinaryEncoderContext(out, null, null, null));
        // The binary context writes nothing for null fields. 0x10 is field 2 with wire type 0 (2
        // << 3 | 0 = 16), followed by the varint 7.
        assertArrayEquals(new byte[] {0x10, 7}, out.toByteArray());

        Recorder box = new Recorder();
        BoundingBoxEncoder.INSTANCE.encode(new BoundingBox(), box);
        assertEquals("[xMin#1=null, yMin#2=null, xMax#3=null, yMax#4=null, confidenceScore#5=null]", box.got.toString());
        Recorder none = new Recorder();
        // The cast to BoundingBox fails before the first field is added, so a bad input leaves the
        // context untouched.
        assertThrows(ClassCastException.class, () -> BoundingBoxEncoder.INSTANCE.encode("x", none));
        assertTrue(none.got.isEmpty());
    }

    @Test
    public void tagAnnotationsCompareByTagAndEncoding() {
        // The Builder's tag is set after construction, and build() takes it from that field.
        Builder b = new Builder(10);
        b.tag = 3;
        ChainLink built = b.build();
        ProtobufTagAnnotation same = new ProtobufTagAnnotation(3, IntEncoding.DEFAULT);
        // A built ChainLink equals a directly constructed annotation with the same tag and
        // encoding, and the two hash alike. Changing either the tag or the encoding breaks
        // equality.
        assertEquals(same, built);
        assertEquals(same.hashCode(), built.hashCode());
        assertNotEquals(new ProtobufTagAnnotation(4, IntEncoding.DEFAULT), built);
        assertNotEquals(new ProtobufTagAnnotation(3, IntEncoding.FIXED), built);
        assertNotEquals(built, "tag=3");
        // The expected text has no separator between the two fields, so a change to toString
        // formatting breaks this check.
        assertTrue(built.toString().endsWith("(tag=3intEncoding=DEFAULT)"));
    }
}
