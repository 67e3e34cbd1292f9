// Stand-in for a CameraX capture-state enum (m_2).
package androidx.camera.core.impl;

public enum m_2 {
    UNKNOWN
}
