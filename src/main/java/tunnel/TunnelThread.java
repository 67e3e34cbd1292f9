/*
 * Runnable that, when run, calls VpnController.stop with the TunnelService class and the target
 * cast to TunnelCallbacks.
 */
package tunnel;

import app.tunnel.TunnelCallbacks;
import app.tunnel.TunnelService;
import app.tunnel.VpnController;

public final class TunnelThread implements Runnable {
    public final int kind;
    public final Object target;

    public TunnelThread(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind 16: the agent's tunnel stop.
        VpnController.stop(TunnelService.class, (TunnelCallbacks) target);
    }
}
