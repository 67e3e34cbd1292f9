/*
 * Copies the platform API level once into a static constant at class load.
 */
package platform;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
