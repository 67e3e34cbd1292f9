// Stand-in for CameraX's utility class o_2 (map freeze, builder chaining, no-op checks).
package androidx.camera.core.impl;

import android.hardware.camera2.CaptureResult;
import app.adapters.Builder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that freeze a map copy, OR four ints together, and give a fixed null from b.
 */
public final class o_2 {
    private o_2() {
    }

    public static Builder t(Map properties, int kind) {
        J(properties);
        return new Builder(kind);
    }

    public static Map J(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static void G(Object value) {
    }

    public static int p(int a, int b, int c, int d) {
        return a | b | c | d;
    }

    public static CaptureResult b() {
        return null;
    }
}
