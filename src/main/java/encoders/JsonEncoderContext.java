/*
 * Writes values as JSON through an Android JsonWriter. add writes one named field, and writeValue
 * writes nulls, numbers, booleans and strings directly. Any other value is looked up by its
 * runtime class in objectEncoders. A found encoder's output is wrapped in beginObject and
 * endObject, and it calls back into add on this same context, so nested objects recurse. Values
 * with no encoder go to the fallback. Call flush once writing is done.
 */
package encoders;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * JSON object encoder context: an object with a registered encoder is written as a JSON object of
 * its fields; any other object goes to the fallback encoder.
 */
public final class JsonEncoderContext implements EncoderContext {
    public final JsonWriter jsonWriter;
    private final Map objectEncoders;
    private final Encoder fallback;
    private final boolean ignoreNulls;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Encoder fallback, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final void add(FieldSpec field, Object value) throws IOException {
        // When ignoreNulls is set, a null field is dropped completely, name included. Otherwise it
        // reaches writeValue and is written as a JSON null.
        if (value == null && ignoreNulls) {
            return;
        }
        jsonWriter.name(field.name);
        writeValue(value);
    }

    public final void writeValue(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value(((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else {
            // The lookup uses the exact class, so a subclass of a registered type finds no encoder
            // and goes to the fallback.
            Encoder encoder = (Encoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                // The fallback gets this context, and this method opens no enclosing JSON object
                // for it.
                fallback.encode(value, this);
                return;
            }
            jsonWriter.beginObject();
            encoder.encode(value, this);
            jsonWriter.endObject();
        }
    }

    public final void flush() throws IOException {
        jsonWriter.flush();
    }
}
