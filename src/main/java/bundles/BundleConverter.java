package bundles;

import android.os.Bundle;

/**
 * Converts a value to a Bundle; kind 11 (the only one used) turns a cue, given as its text, into
 * a Bundle holding that text under "text".
 */
public final class BundleConverter {
    public final int kind;

    public BundleConverter(int kind) {
        this.kind = kind;
    }

    public final Object apply(Object cue) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("text", (CharSequence) cue);
        return bundle;
    }
}
