/*
 * Mutable holder of a ByteBuffer of input data.
 */
package decoder;

import java.nio.ByteBuffer;

public class InputBuffer {
    public ByteBuffer data;
}
