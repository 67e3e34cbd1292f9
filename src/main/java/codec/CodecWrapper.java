/*
 * Implements CodecSession for a MediaCodec passed to its constructor.
 */
package codec;

import android.media.MediaCodec;

/**
 * A started codec.
 */
public final class CodecWrapper implements CodecSession {
    public CodecWrapper(MediaCodec codec) {
    }
}
