package app.barcode;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/* Multimap over a map of key -> value collection; size is the total number of values. */
public abstract class TaskEntry implements MapOwner {
    public final HashMap map = new HashMap();
    public int size;

    public abstract Collection createCollection();

    public final Set keySet() {
        return Collections.unmodifiableSet(this.map.keySet());
    }

    public final void clear() {
        Iterator it = this.map.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        this.map.clear();
        this.size = 0;
    }

    public final boolean put(Object key, Object value) {
        Collection values = (Collection) this.map.get(key);
        if (values == null) {
            values = createCollection();
            this.map.put(key, values);
        }
        if (values.add(value)) {
            this.size++;
            return true;
        }
        return false;
    }

    @Override
    public final Object asMap() {
        return new AsMapView(this);
    }
}
