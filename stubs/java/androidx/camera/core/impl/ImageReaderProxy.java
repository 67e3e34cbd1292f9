// Stand-in for CameraX's ImageReaderProxy (androidx.camera.core.impl), not served under this name.
package androidx.camera.core.impl;

import android.view.Surface;

import camera.ImageHolder;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    ImageHolder acquireLatestImage();

    ImageHolder acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int b();

    int g();

    Surface getSurface();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }
}
