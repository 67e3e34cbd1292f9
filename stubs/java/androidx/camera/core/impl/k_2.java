// Stand-in for a CameraX capture-state enum (k_2).
package androidx.camera.core.impl;

public enum k_2 {
    UNKNOWN
}
