/*
 * Deferred start task that captures a service class, callbacks and an int kind, and on run passes
 * the service class and callbacks to VpnController.start.
 */
package app.tunnel;

public final class PendingStart implements Runnable {
    public final Class serviceClass;
    public final TunnelCallbacks callbacks;
    public final int kind;

    public PendingStart(Class serviceClass, TunnelCallbacks callbacks, int kind) {
        this.serviceClass = serviceClass;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind 0: the start reposted to the main thread.
        VpnController.start(serviceClass, callbacks);
    }
}
