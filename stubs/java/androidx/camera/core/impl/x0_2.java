// Stand-in for CameraX's obfuscated read-only options bundle x0_2.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class x0_2 {
    public final Map options;

    public x0_2(Map options) {
        this.options = options;
    }

    /** A read-only copy of the bundle's options. */
    public static Object a(v0_2 bundle) {
        return new x0_2(Collections.unmodifiableMap(new HashMap(bundle.options)));
    }
}
