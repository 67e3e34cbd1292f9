// Stand-in for CameraX's exif-data type e1_2.
package androidx.camera.core.impl;

public final class e1_2 {
}
