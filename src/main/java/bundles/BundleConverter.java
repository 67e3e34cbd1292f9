package bundles;

import android.os.Bundle;

/**
 * Converts a value to a Bundle; kind 11 (the only one used) turns a cue, given as its text, into
 * a Bundle holding that text under "text".
 */
public final class BundleConverter {
    public BundleConverter(int kind) {
    }

    public final Object apply(Object cue) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("text", (CharSequence) cue);
        return bundle;
    }
}
