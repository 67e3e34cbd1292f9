/*
 * Adds one named field and its value to the output being encoded.
 */
package encoders;

import java.io.IOException;

public interface EncoderContext {
    void add(FieldSpec field, Object value) throws IOException;
}
