/*
 * Sets the spatialization behavior on an AudioAttributes builder, a method added in API 32.
 */
package formats;

import android.media.AudioAttributes;

public final class SpatializationApi32 {
    public static void set(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
