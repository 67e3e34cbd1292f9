/*
 * Lazily builds, caches and shows a popup for a MenuBuilder anchored to a view. getPopup chooses a
 * cascading or standard popup from the display's shorter side. It copies the helper's current
 * callback, icon flag, gravity and anchor into the popup, so later changes to these fields do not
 * reach a popup that already exists. onDismiss drops the cached popup so the next show rebuilds it
 * with current settings, then notifies the external dismiss listener. showAt optionally turns the
 * requested position into offsets and epicenter bounds before showing.
 */
package popup.menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.phoenix.utfq.R;

public class MenuPopupHelper {
    public final Context context;
    public MenuPresenterCallback callback;
    public View anchorView;
    public final int defStyleAttr;
    public final int defStyleRes;
    public boolean forceShowIcon;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * Resolved against the anchor's layout direction in showAt.
     */
    public int gravity = Gravity.START;
    public final PopupDismissListener popupDismissListener = new PopupDismissListener(this);
    public MenuPopup popup;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly) {
        // Uses the overflow menu style attribute and no default style resource.
        this(R.attr.actionOverflowMenuStyle, 0, context, anchorView, menu, overflowOnly);
    }

    public MenuPopupHelper(int defStyleAttr, int defStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final MenuPopup getPopup() {
        if (popup == null) {
            Context ctx = context;
            Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point displaySize = new Point();
            DisplayHelper.getRealSize(display, displaySize);

            // The shorter side keeps the choice independent of orientation; for example, 1080x1920
            // compares 1080 pixels against the dimension resource.
            int smallestWidth = Math.min(displaySize.x, displaySize.y);
            int minSmallestWidth = ctx.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);

            // Wide enough screens get the cascading popup
            boolean cascading = (smallestWidth >= minSmallestWidth);

            MenuPopup result;
            if (cascading) {
                // Unlike the standard popup, the cascading popup receives the menu only through
                // addMenu below.
                result = new CascadingMenuPopup(context, anchorView, defStyleAttr, defStyleRes, overflowOnly);
            } else {
                result = new StandardMenuPopup(defStyleAttr, defStyleRes, context, anchorView, menu, overflowOnly);
            }

            result.addMenu(menu);
            result.setOnDismissListener(popupDismissListener);
            result.setAnchorView(anchorView);
            result.setCallback(callback);
            result.setForceShowIcon(forceShowIcon);
            result.setGravity(gravity);

            popup = result;
        }
        return popup;
    }

    public final boolean isShowing() {
        ShowableMenuPopup popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public void onDismiss() {
        // Clearing the cached popup forces getPopup to build a new one on the next show.
        popup = null;
        PopupWindow.OnDismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffset, boolean showTitle) {
        // This may build the popup, so settings changed since the last dismissal take effect here.
        MenuPopup popup = getPopup();
        popup.setShowTitle(showTitle);
        if (useOffset) {
            int layoutDirection = anchorView.getLayoutDirection();
            // Only the horizontal bits are kept; START in a right-to-left layout resolves to
            // RIGHT.
            int absGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;

            // Right-aligned popups are shifted by the anchor's width
            if (absGravity == Gravity.RIGHT) {
                // For example, x=300 with a 120-pixel-wide anchor gives an offset of 180.
                x -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // Bounds of 48dp centered on the show position
            float density = context.getResources().getDisplayMetrics().density;
            // At density 2.0 the padding is 48 pixels, so a show at (100, 200) gives bounds (52,
            // 152, 148, 248).
            int padding = (int) ((48.0f * density) / 2.0f);
            popup.epicenterBounds = new Rect(x - padding, y - padding, x + padding, y + padding);
        }
        // Without useOffset, the popup's existing offsets and epicenter bounds are left unchanged.
        popup.show();
    }
}
