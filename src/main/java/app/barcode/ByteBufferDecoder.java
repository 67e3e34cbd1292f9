/*
 * Subclasses implement decodeBuffer. decode takes the input's buffer, rejects a null one, checks
 * for position zero and a backing array at offset zero, then delegates.
 */
package app.barcode;

import decoder.InputBuffer;
import java.nio.ByteBuffer;
import metadata.DecodeResult;

public abstract class ByteBufferDecoder {
    public abstract DecodeResult decodeBuffer(InputBuffer inputBuffer, ByteBuffer byteBuffer);

    public DecodeResult decode(InputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        byteBuffer.getClass();
        Checks.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(inputBuffer, byteBuffer);
    }
}
