package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * What a codec is created and configured with.
 */
public final class CodecConfig {
    public Info info;
    public MediaFormat format;
    public Surface surface;
    public MediaCrypto crypto;

    public static final class Info {
        public String name;
    }
}
