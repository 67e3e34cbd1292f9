package app.immutable;

import app.barcode.ChainLink;
import app.barcode.ProtobufTagAnnotation;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.FieldSpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Protobuf object encoder context: each field goes out under the tag of its ChainLink annotation.
 * Nested objects are encoded by their registered encoder as length-delimited fields.
 */
public final class BinaryEncoderContext implements EncoderContext {
    private final OutputStream out;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final FallbackEncoder fallback;

    public BinaryEncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, FallbackEncoder fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    @Override
    public final void add(FieldSpec field, Object value) throws IOException {
        if (value == null) {
            return;
        }
        int tag = ((ProtobufTagAnnotation) field.properties.get(ChainLink.class)).tag;
        if (value instanceof Double) {
            writeVarint((tag << 3) | 1);
            writeFixed(Double.doubleToRawLongBits((Double) value), 8);
        } else if (value instanceof Float) {
            writeVarint((tag << 3) | 5);
            writeFixed(Float.floatToRawIntBits((Float) value), 4);
        } else if (value instanceof Number || value instanceof Boolean) {
            writeVarint(tag << 3);
            writeVarint(value instanceof Boolean ? (((Boolean) value) ? 1 : 0) : ((Number) value).longValue());
        } else {
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes("UTF-8");
            } else if (value instanceof byte[]) {
                bytes = (byte[]) value;
            } else {
                Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
                if (encoder == null) {
                    fallback.encode(value, this);
                    return;
                }
                ByteArrayOutputStream nested = new ByteArrayOutputStream();
                encoder.encode(value, new BinaryEncoderContext(nested, objectEncoders, valueEncoders, fallback));
                bytes = nested.toByteArray();
            }
            writeVarint((tag << 3) | 2);
            writeVarint(bytes.length);
            out.write(bytes);
        }
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeFixed(long bits, int count) throws IOException {
        for (int i = 0; i < count; i++) {
            out.write((int) (bits >>> (8 * i)));
        }
    }
}
