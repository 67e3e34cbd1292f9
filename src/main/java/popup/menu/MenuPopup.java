/*
 * Collects menus and display settings through setters. The first show builds the popup window
 * once: it adds a clickable text row for each visible item of every added menu, in order, and
 * installs the dismiss listener. After that first show, the content and the dismiss listener are
 * fixed. Epicenter bounds, anchor, offsets and gravity are applied again on every show. Clicking a
 * row runs the item's action, dismisses the window and reports the menu closed to the callback if
 * one is set.
 */
package popup.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Keeps the menus and settings of a menu popup and shows their visible items, one row each, in a
 * PopupWindow under the anchor.
 */
public abstract class MenuPopup implements ShowableMenuPopup {
    public final Context context;
    public final int defStyleAttr;
    public final int defStyleRes;
    /**
     * Menus in the order added. show reads them only when it first builds the window, so a menu
     * added after that never appears.
     */
    public final ArrayList menus = new ArrayList();
    public Rect epicenterBounds;
    /**
     * Installed on the window only when it is first built, so changing it later has no effect on
     * an existing window.
     */
    public PopupWindow.OnDismissListener dismissListener;
    public View anchorView;
    public MenuPresenterCallback callback;
    public boolean forceShowIcon;
    public int gravity;
    public boolean showTitle;
    public int horizontalOffset;
    public int verticalOffset;
    public PopupWindow window;

    public MenuPopup(Context context, View anchorView, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.anchorView = anchorView;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    /**
     * Overridable; StandardMenuPopup overrides it to ignore calls because its single menu comes
     * from the constructor.
     */
    public void addMenu(MenuBuilder menu) {
        menus.add(menu);
    }

    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public final void setAnchorView(View anchor) {
        anchorView = anchor;
    }

    public final void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    public final void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public final void setHorizontalOffset(int x) {
        horizontalOffset = x;
    }

    public final void setVerticalOffset(int y) {
        verticalOffset = y;
    }

    @Override
    public final void show() {
        // The window and rows are built only once, and every later show reuses them.
        if (window == null) {
            // The style attribute and resource passed to the constructor style the PopupWindow;
            // the null AttributeSet means no XML attributes are applied.
            window = new PopupWindow(context, null, defStyleAttr, defStyleRes);
            LinearLayout rows = new LinearLayout(context);
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < menus.size(); i++) {
                final MenuBuilder menu = (MenuBuilder) menus.get(i);
                // Items are read by index up to size(), so the rows follow the menu's own item
                // order.
                for (int j = 0; j < menu.size(); j++) {
                    final MenuItem item = menu.getItem(j);
                    // Hidden items get no row, and visibility is checked only at build time, so an
                    // item made visible later stays absent.
                    if (!item.isVisible()) {
                        continue;
                    }
                    TextView row = new TextView(context);
                    row.setText(item.getTitle());
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flags 0 passes no extra options to performIdentifierAction.
                            menu.performIdentifierAction(item.getItemId(), 0);
                            // The window field is read at click time, after show has assigned it.
                            window.dismiss();
                            // The helper's callback is optional.
                            if (callback != null) {
                                callback.onCloseMenu(menu, true);
                            }
                        }
                    });
                    rows.addView(row);
                }
            }
            window.setContentView(rows);
            window.setOnDismissListener(dismissListener);
        }
        // Set before every show so an updated epicenter takes effect even when the window is
        // reused.
        window.setEpicenterBounds(epicenterBounds);
        // Anchor, offsets and gravity are read on each call, so setter changes made between shows
        // apply.
        window.showAsDropDown(anchorView, horizontalOffset, verticalOffset, gravity);
    }

    @Override
    public final boolean isShowing() {
        // False before the first show, when no window exists yet.
        return window != null && window.isShowing();
    }
}
