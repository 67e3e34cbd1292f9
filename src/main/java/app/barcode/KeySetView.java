/*
 * Key set of an immutable map: membership and size come from the map, and iteration comes from the
 * key list.
 */
package app.barcode;

import java.util.AbstractSet;
import java.util.Iterator;

import maps.CompactMap;

/* The key set of an immutable map, backed by its key list. */
public final class KeySetView extends AbstractSet {
    public final CompactMap map;
    public final ArraySliceList keys;

    public KeySetView(CompactMap map, ArraySliceList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final boolean contains(Object o) {
        // Membership means the map returns a non-null value for o.
        return this.map.get(o) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keys.iterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
