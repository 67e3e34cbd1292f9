package characteristics;

import android.hardware.camera2.CameraCharacteristics;

/** The characteristics of one camera. */
public interface CameraSpecs {
    Object get(CameraCharacteristics.Key key);
}
