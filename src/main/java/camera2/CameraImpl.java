package camera2;

import android.hardware.camera2.CameraDevice;

import java.util.HashSet;
import java.util.Set;

/** Camera implementation state. */
public class CameraImpl {
    public enum State { REOPENING, CLOSING, RELEASING }

    public Set releasedSessions = new HashSet();
    public State state;
    public int deviceError;
    public CameraDevice cameraDevice;

    // The device may close once every released session has finished closing.
    public boolean canCloseDevice() {
        return this.releasedSessions.isEmpty();
    }
}
