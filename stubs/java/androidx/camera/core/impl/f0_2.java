// Stand-in for CameraX's observable f0_2.
package androidx.camera.core.impl;

public interface f0_2 {
    void q(capture.StateObserver observer);
}
