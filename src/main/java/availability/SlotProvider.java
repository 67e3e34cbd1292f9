/*
 * Maps a context and a slot id to an int availability result.
 */
package availability;

import android.content.Context;

/** API-availability lookup. */
public interface SlotProvider {
    int resolve(Context context, int slotId);
}
