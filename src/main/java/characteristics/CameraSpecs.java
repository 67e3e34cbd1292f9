package characteristics;

import android.hardware.camera2.CameraCharacteristics;

/** The characteristics of one camera. */
public class CameraSpecs {
    public final CameraCharacteristics characteristics;

    public CameraSpecs(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
