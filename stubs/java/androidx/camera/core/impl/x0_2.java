// Stand-in for CameraX's read-only options bundle x0_2.
package androidx.camera.core.impl;

public class x0_2 {
    public final v0_2 bundle;

    x0_2(v0_2 bundle) {
        this.bundle = bundle;
    }

    /** The read-only bundle built from the mutable one. */
    public static Object a(v0_2 bundle) {
        return new x0_2(bundle);
    }
}
