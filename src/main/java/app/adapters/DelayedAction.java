/*
 * Runnable that performs a deferred action chosen by kind. Kind 6 cancels a Future. Kind 20 uses a
 * VpnActivity: if the tunnel service is running, it shows a two-item choice dialog, and otherwise
 * it starts the VPN controller. Every other kind does nothing.
 */
package app.adapters;

import android.app.AlertDialog;

import java.util.concurrent.Future;

import app.tunnel.ConfirmDialogListener;
import app.tunnel.TunnelService;
import app.tunnel.VpnActivity;
import app.tunnel.VpnController;

public final class DelayedAction implements Runnable {
    public final int kind;
    /**
     * Its type depends on kind: a Future for 6 and a VpnActivity for 20. A mismatch throws
     * ClassCastException in run.
     */
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                // Cancellation propagation: cancel the source future.
                ((Future) target).cancel(true);
                return;
            case 20: {
                VpnActivity activity = (VpnActivity) target;
                // While the tunnel is running, ConfirmDialogListener handles the user's pick
                // between the two items. Otherwise the VPN starts at once, with no dialog.
                if (TunnelService.running.get()) {
                    new AlertDialog.Builder(activity)
                            .setItems(new String[]{"停止", "重启"}, new ConfirmDialogListener(activity))
                            .show();
                } else {
                    VpnController.start(VpnActivity.serviceClass, activity);
                }
                return;
            }
            // Unknown kinds return without effect.
            default:
                return;
        }
    }
}
