/*
 * Presents a MapSource as a Set: mode 0 behaves as the entry set and every other mode as the key
 * set. Each operation first asks the source for a backing Map and, when one exists, delegates to
 * that map's entrySet or keySet. Otherwise it works directly on the source's parallel keys and
 * values arrays and its hash table, iterating through TableIterator. Changes made through the view
 * change the source, and size and clear act on the source in both modes.
 */
package app.barcode;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapSetView extends AbstractSet {
    /**
     * 0 selects entry-set behavior; any other value, not only 1, selects key-set behavior.
     */
    public final int mode;
    public final MapSource map;

    public MapSetView(MapSource map, int mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Both modes clear the whole source, because removing every entry and removing every key
        // leave the same empty map.
        switch (mode) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
        }
    }

    @Override
    public final boolean contains(Object o) {
        boolean result = false;
        switch (mode) {
            case 0:
                // With a backing map, its entrySet decides membership, which compares both key and
                // value.
                Map<Object,Object> backing = map.backingMap();
                if (backing != null) {
                    return backing.entrySet().contains(o);
                }
                // Without a backing map, only a Map.Entry whose key is present and whose value
                // matches under areEqual counts as contained. Anything else gives false.
                if (o instanceof Map.Entry) {
                    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                    int index = map.indexOf(entry.getKey());
                    if (index != -1) {
                        // indexOf gives a position in the keys array, and the value at the same
                        // position of values is the one paired with that key.
                        Object[] values = map.values;
                        Objects.requireNonNull(values);
                        result = Checks.areEqual(values[index], entry.getValue());
                    }
                }
                return result;
            default:
                // Key-set mode tests keys only and ignores values.
                return map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                // Entry mode iterates the backing map's entries, or else uses TableIterator kind
                // 1, which yields an EntryIterator for each slot.
                Map<Object,Object> backing = map.backingMap();
                return (backing != null)
                        ? backing.entrySet().iterator()
                        : new TableIterator(map, 1);
            default:
                // Key mode iterates the backing map's keys, or else uses TableIterator kind 0,
                // which yields keys from the keys array.
                backing = map.backingMap();
                if (backing != null) {
                    return backing.keySet().iterator();
                }
                return new TableIterator(map, 0);
        }
    }

    @Override
    public final boolean remove(Object o) {
        boolean result = false;
        switch (mode) {
            case 0:
                Map<Object,Object> backing = map.backingMap();
                if (backing != null) {
                    // A non-Map.Entry argument is removed from neither branch: with a backing map
                    // the entrySet rejects it, and without one result stays false.
                    result = backing.entrySet().remove(o);
                } else if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    // When needsAllocation() is true, nothing is removed and false is returned.
                    if (map.needsAllocation()) {
                        return false;
                    }
                    // The low five bits of modCount hold the hash table size in bits.
                    int mask = (1 << (map.modCount & 0x1f)) - 1;

                    // Example: if the low five bits of modCount are 4, mask is (1 << 4) - 1 = 15,
                    // binary 1111.
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object table = map.table;
                    Objects.requireNonNull(table);
                    int[] entries = map.entries;
                    Objects.requireNonNull(entries);
                    Object[] keys = map.keys;
                    Objects.requireNonNull(keys);
                    Object[] values = map.values;
                    Objects.requireNonNull(values);

                    // indexOfEntry needs both key and value to match; -1 means no such entry, and
                    // the source is left unchanged.
                    int index = EntryHash.indexOfEntry(key, value, mask, table, entries, keys, values);
                    if (index == -1) {
                        return false;
                    }

                    // After removeEntry, size drops by one and modCount grows by 32 (1 << 5). That
                    // addition changes only the bits above the low five, so the stored table size
                    // is kept. For example, a low-bit value of 4 stays 4.
                    map.removeEntry(index, mask);
                    map.size--;
                    map.modCount += 32;
                    result = true;
                }
                return result;
            default:
                backing = map.backingMap();
                if (backing != null) {
                    result = backing.keySet().remove(o);
                } else if (map.removeKey(o) != MapSource.ABSENT) {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final int size() {
        // Entry and key views both report the source's entry count.
        switch (mode) {
            case 0:
                return map.size();
            default:
                return map.size();
        }
    }
}
