/*
 * Fills the given Point with the display's real size, including system decoration areas.
 */
package popup.menu;

import android.graphics.Point;
import android.view.Display;

public final class DisplayHelper {
    public static void getRealSize(Display display, Point point) {
        display.getRealSize(point);
    }
}
