package popup.menu;

import android.content.Context;
import android.view.View;

/**
 * Single-level menu popup: its one menu is given in the constructor.
 */
public final class StandardMenuPopup extends MenuPopup {
    public StandardMenuPopup(int defStyleAttr, int defStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        super(context, anchorView, defStyleAttr, defStyleRes);
        menus.add(menu);
    }

    @Override
    public final void addMenu(MenuBuilder menu) {
        // The menu came with the constructor.
    }
}
