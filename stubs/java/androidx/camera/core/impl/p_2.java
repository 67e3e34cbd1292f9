// Stand-in for CameraX's camera-capture-result interface p_2.
package androidx.camera.core.impl;

import android.hardware.camera2.CaptureResult;

public interface p_2 {
    m_2 o();

    n1_2 a();

    CaptureResult n();

    n_2 k();

    void c(e1_2 data);

    k_2 i();

    long d();
}
