// Stand-in for a CameraX class (androidx.camera.core.impl.l1); type only.
package androidx.camera.core.impl;

public class l1 {
}
