package o8;

import android.util.JsonWriter;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.FieldSpec;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * JSON object encoder context: an object with a registered encoder is written as a JSON object of
 * its fields; any other object goes to the fallback encoder.
 */
public final class g_2 implements EncoderContext {
    public final JsonWriter b;
    private final Map objectEncoders;
    private final Encoder fallback;
    private final boolean ignoreNulls;

    public g_2(Writer writer, Map objectEncoders, Map valueEncoders, Encoder fallback, boolean ignoreNulls) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final void add(FieldSpec field, Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return;
        }
        b.name(field.name);
        e(value);
    }

    public final void e(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value(((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            b.value((String) value);
        } else {
            Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                fallback.encode(value, this);
                return;
            }
            b.beginObject();
            encoder.encode(value, this);
            b.endObject();
        }
    }

    public final void g() throws IOException {
        b.flush();
    }
}
