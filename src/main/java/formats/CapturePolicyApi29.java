/*
 * Sets the allowed capture policy on an AudioAttributes builder, a method added in API 29.
 */
package formats;

import android.media.AudioAttributes;

public final class CapturePolicyApi29 {
    public static void set(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
