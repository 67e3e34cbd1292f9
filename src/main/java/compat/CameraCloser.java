/*
 * Closes the given CameraDevice; a null device throws NullPointerException.
 */
package compat;

import android.hardware.camera2.CameraDevice;

public final class CameraCloser {
    public static void close(CameraDevice device) {
        device.close();
    }
}
