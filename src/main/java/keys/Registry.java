/*
 * Holds two static shared slots: an atomic reference, which starts empty, and a map of key
 * templates.
 */
package keys;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class Registry {
    public static final AtomicReference reference = new AtomicReference();
    // Guarded by Registry.class.
    public static final Map keyTemplates = new HashMap();
}
