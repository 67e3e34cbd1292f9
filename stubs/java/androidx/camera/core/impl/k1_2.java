// Stand-in for a CameraX class (androidx.camera.core.impl.k1_2): collects the callback entries added to it.
package androidx.camera.core.impl;

import java.util.ArrayList;

public final class k1_2 {
    public final ArrayList entries = new ArrayList();

    public final void a(g_2 entry) {
        entries.add(entry);
    }
}
