// Stand-in for a CameraX capture-state enum (n_2).
package androidx.camera.core.impl;

public enum n_2 {
    UNKNOWN
}
