/*
 * Creates a CodecSession from a CodecConfig; creation may fail with IOException.
 */
package codec;

import java.io.IOException;

public interface CodecFactory {
    CodecSession createSession(CodecConfig config) throws IOException;
}
