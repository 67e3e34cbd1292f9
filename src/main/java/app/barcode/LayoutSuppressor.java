/*
 * Toggles layout suppression on a ViewGroup, calling suppressLayout directly on API 29 and later.
 */
package app.barcode;

import android.os.Build;
import android.view.ViewGroup;

public abstract class LayoutSuppressor {
    public static boolean useSuppressLayout = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewGroup.suppressLayout(suppress);
        } else if (useSuppressLayout) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                useSuppressLayout = false;
            }
        }
    }
}
