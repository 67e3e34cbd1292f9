/*
 * Collection view over one of three sources, chosen by kind. Kind 0 treats source as a MapOwner
 * backed by a TaskEntry and presents its key-value entries. Kind 1 presents a MapSource's values,
 * and kind 2 presents a plain Map's values. Each method switches on kind, and reads and removals
 * pass through to the source, so the view and the source share state. Anything not overridden
 * falls back to AbstractCollection, which works through iterator() and size().
 */
package app.barcode;

import androidx.datastore.preferences.protobuf.o0_2;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapViewCollection extends AbstractCollection {
    /**
     * Fixed at construction: the MapSource constructor sets 1 and the Map constructor sets 2. It
     * decides how source is cast in every method.
     */
    public final int kind;
    public final Object source;

    public MapViewCollection(MapSource mapSource) {
        this.kind = 1;
        this.source = mapSource;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                clearEntries();
                return;
            case 1:
                ((MapSource) this.source).clear();
                return;
            default:
                ((Map) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                return containsEntry(o);
            case 2:
                return ((Map) this.source).containsValue(o);
            // Kind 1 falls back to AbstractCollection.contains, which scans iterator() with
            // equals.
            default:
                return super.contains(o);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((Map) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                TaskEntry taskEntry = (TaskEntry) ((MapOwner) this.source);
                taskEntry.getClass();
                return new EntryIterator(taskEntry);
            case 1:
                MapSource mapSource = (MapSource) this.source;
                Map backing = mapSource.backingMap();
                // Uses the backing map's values iterator when backingMap() is non-null, otherwise
                // a TableIterator over the MapSource.
                return backing != null ? backing.values().iterator() : new TableIterator(mapSource, 2);
            default:
                // Kind 2 hands the map's entry-set iterator to o0_2 rather than iterating the
                // values directly.
                return new o0_2(((Map) this.source).entrySet().iterator());
        }
    }

    public final void clearEntries() {
        ((TaskEntry) ((MapOwner) this.source)).clear();
    }

    /**
     * An entry counts as contained only if its key maps to a non-null ValueCollection holding its
     * value. Non-entries, including null, give false.
     */
    public final boolean containsEntry(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            MapOwner mapOwner = (MapOwner) this.source;
            Object key = entry.getKey();
            Object value = entry.getValue();
            ValueCollection values = ((AsMapView) mapOwner.asMap()).get(key);
            if (values != null && values.contains(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to the ValueCollection.remove of the entry's key. Returns false for non-entries or
     * keys without a collection.
     */
    public final boolean removeEntry(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            MapOwner mapOwner = (MapOwner) this.source;
            Object key = entry.getKey();
            Object value = entry.getValue();
            ValueCollection values = ((AsMapView) mapOwner.asMap()).get(key);
            if (values != null && values.remove(value)) {
                return true;
            }
        }
        return false;
    }

    public final int entryCount() {
        return ((TaskEntry) ((MapOwner) this.source)).size;
    }

    @Override
    public final boolean remove(Object o) {
        switch (this.kind) {
            case 0:
                return removeEntry(o);
            case 2:
                // AbstractCollection.remove deletes through the iterator. If that throws
                // UnsupportedOperationException, the fallback scans the entries and removes the
                // first key whose value equals o, so at most one mapping goes per call.
                try {
                    return super.remove(o);
                } catch (UnsupportedOperationException e) {
                    Map map = (Map) this.source;
                    Iterator it = map.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return false;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        if (Checks.areEqual(o, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                }
            default:
                return super.remove(o);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                // Rejects a null collection with NullPointerException before touching the map.
                collection.getClass();
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The fallback first gathers the keys whose values are in the collection, then
                    // removes them through keySet, so the map is unchanged while its entry set is
                    // iterated. Example: {a=1, b=2, c=1} with [1] removes a and c.
                    HashSet keys = new HashSet<>();
                    Map map = (Map) this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(keys);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                collection.getClass();
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Mirror of removeAll: keeps only keys whose values are in the collection. For
                    // example, {a=1, b=2} with [1] keeps a.
                    HashSet keys = new HashSet<>();
                    Map map = (Map) this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(keys);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return entryCount();
            case 1:
                return ((MapSource) this.source).size();
            default:
                return ((Map) this.source).size();
        }
    }

    public MapViewCollection(Map map) {
        this.kind = 2;
        this.source = map;
    }
}
