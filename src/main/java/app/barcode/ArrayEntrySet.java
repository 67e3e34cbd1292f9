/*
 * Read-only entry set over a flat array in which key i is at pairs[2i] and its value at
 * pairs[2i+1]. size counts pairs, not array slots. Iteration builds immutable entries straight
 * from the array, while contains asks the owning CompactMap.
 */
package app.barcode;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import maps.CompactMap;

/* The entries of an alternating key/value array. */
public final class ArrayEntrySet extends AbstractSet {
    public final CompactMap map;
    public final Object[] pairs;
    public final int size;

    public ArrayEntrySet(CompactMap map, Object[] pairs, int size) {
        this.map = map;
        this.pairs = pairs;
        this.size = size;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = entry.getValue();
        // A null-valued entry never matches. Entry (k, v) counts as present only when v equals
        // map.get(k), so a key that is present with a different value fails.
        return value != null && value.equals(this.map.get(entry.getKey()));
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                if (index >= size) {
                    throw new NoSuchElementException();
                }
                // Pair index 2 reads slots 4 and 5. The post-increment moves to the next pair
                // before the entry is built.
                int i = 2 * index++;
                return new AbstractMap.SimpleImmutableEntry(pairs[i], pairs[i + 1]);
            }
        };
    }

    @Override
    public final int size() {
        return this.size;
    }
}
