package app.toast;

import android.widget.Toast;

import app.ui.ToastHost;

/**
 * Clears the host's toast reference once the toast is hidden.
 */
public final class ToastCallback extends Toast.Callback {
    /**
     * Cleared in onToastHidden, so the host never keeps a reference to a toast that is no longer
     * shown.
     */
    public final ToastHost host;

    public ToastCallback(ToastHost host) {
        this.host = host;
    }

    @Override
    public final void onToastHidden() {
        // The superclass handler runs first; the host's reference is dropped only after it
        // returns.
        super.onToastHidden();
        host.currentToast = null;
    }
}
