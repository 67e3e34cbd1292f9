package ranges;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** Dynamic ranges read from the platform profiles (API 33+). */
public class ProfileWrapper {
    public ProfileWrapper(DynamicRangeProfiles profiles) {
    }
}
