package popup.menu;

import android.widget.PopupWindow;

/**
 * The popup's dismiss listener: hands the dismiss to the helper.
 */
public final class PopupTouchListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper utility;

    public PopupTouchListener(MenuPopupHelper utility) {
        this.utility = utility;
    }

    @Override
    public final void onDismiss() {
        utility.onDismiss();
    }
}
