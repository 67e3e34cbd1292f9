package codec;

import android.media.MediaCodec;

/**
 * A started codec.
 */
public final class CodecWrapper implements CodecSession {
    public final MediaCodec codec;

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
