/*
 * Looks up a key's values in the owner's map and wraps them in a view matching the collection's
 * type.
 */
package app.barcode;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/* The as-map view of a multimap: a key's values as a live collection. */
public final class AsMapView {
    public final TaskEntry owner;

    public AsMapView(TaskEntry owner) {
        this.owner = owner;
    }

    public final ValueCollection get(Object key) {
        Collection values = (Collection) this.owner.map.get(key);
        // A missing key gives null, not an empty view.
        if (values == null) {
            return null;
        }
        if (!(values instanceof List)) {
            return new ValueCollection(this.owner, key, values, null);
        }
        // RandomAccess lists get the random-access list view and other lists get TrackedList.
        // Non-list collections get the ValueCollection wrapper handled above.
        return values instanceof RandomAccess
                ? new RandomAccessTrackedList(this.owner, key, (List) values, null)
                : new TrackedList(this.owner, key, (List) values, null);
    }
}
