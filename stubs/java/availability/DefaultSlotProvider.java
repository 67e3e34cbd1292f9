// Stand-in for the platform services host's API-availability lookup (no such host here).
package availability;

import android.content.Context;

/** Stands in for the platform services host: every slot is available (0). */
public final class DefaultSlotProvider implements SlotProvider {
    public static final DefaultSlotProvider INSTANCE = new DefaultSlotProvider();

    @Override
    public final int resolve(Context context, int slotId) {
        return 0;
    }
}
