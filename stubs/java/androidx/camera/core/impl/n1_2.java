// Stand-in for CameraX's tag bundle n1_2; b is the empty bundle.
package androidx.camera.core.impl;

public final class n1_2 {
    public static final n1_2 b = new n1_2();
}
