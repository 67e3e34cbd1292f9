// Stand-in for a CameraX class (androidx.camera.core.impl.g_2): a callback entry with its timeout.
package androidx.camera.core.impl;

public final class g_2 {
    public final m1_2 factory;
    public final l1 callback;
    public final long timeout;

    public g_2(m1_2 factory, l1 callback, long timeout) {
        this.factory = factory;
        this.callback = callback;
        this.timeout = timeout;
    }
}
