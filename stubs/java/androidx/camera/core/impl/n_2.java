// Stand-in for a CameraX obfuscated capture-state enum (n_2).
package androidx.camera.core.impl;

public enum n_2 {
    UNKNOWN
}
