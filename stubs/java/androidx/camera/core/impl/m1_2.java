// Stand-in for a CameraX class (androidx.camera.core.impl.m1_2); type only.
package androidx.camera.core.impl;

public class m1_2 {
}
