package popup.menu;

import android.content.Context;
import android.view.View;

/**
 * Menu popup for wide screens: menus are added one level at a time.
 */
public final class CascadingMenuPopup extends MenuPopup {
    public CascadingMenuPopup(Context context, View anchorView, int defStyleAttr, int defStyleRes, boolean overflowOnly) {
        super(context, anchorView, defStyleAttr, defStyleRes);
    }
}
