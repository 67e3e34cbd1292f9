package tasks;

import android.util.Log;

/**
 * UI-state updates after a VPN start: kind 0 the tunnel is starting (consent given), kind 1 the
 * start failed and the UI is reset. The Flutter UI is absent, so the state is logged.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;

    public IndexedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Log.i("MainActivity", "tunnel starting");
                return;
            default:
                Log.i("MainActivity", "tunnel start failed");
                return;
        }
    }
}
