/*
 * Base map that builds its key set, values and entry set lazily through the three abstract factory
 * methods. Each view is cached after the first call, so repeated calls return the same object. The
 * cache fields are transient, so after deserialization they start null and the views are built
 * again.
 */
package maps;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/* Immutable map base; subclasses create the three views, each created once. */
public abstract class CompactMap extends AbstractMap {
    /**
     * Null until keySet first runs; after that it holds the cached view.
     */
    private transient Set keySet;
    private transient Collection values;
    private transient Set entrySet;

    public CompactMap(int size) {
    }

    public abstract Set createKeySet();

    public abstract Collection createValues();

    public abstract Set createEntrySet();

    @Override
    public final Set keySet() {
        // The field is read once into a local so the null check and the returned value see the
        // same reference.
        Set result = this.keySet;
        if (result == null) {
            result = createKeySet();
            this.keySet = result;
        }
        return result;
    }

    @Override
    public final Collection values() {
        Collection result = this.values;
        if (result == null) {
            result = createValues();
            this.values = result;
        }
        return result;
    }

    @Override
    public final Set entrySet() {
        Set result = this.entrySet;
        if (result == null) {
            result = createEntrySet();
            this.entrySet = result;
        }
        return result;
    }
}
