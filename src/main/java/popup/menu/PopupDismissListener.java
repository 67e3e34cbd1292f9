package popup.menu;

import android.widget.PopupWindow;

/**
 * The popup's dismiss listener: hands the dismiss to the helper.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public PopupDismissListener(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onDismiss() {
        helper.onDismiss();
    }
}
