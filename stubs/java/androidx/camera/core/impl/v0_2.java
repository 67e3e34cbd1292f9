// Stand-in for CameraX's mutable options bundle v0_2.
package androidx.camera.core.impl;

public class v0_2 {
    public static v0_2 b() {
        return new v0_2();
    }
}
