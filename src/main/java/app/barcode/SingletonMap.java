/*
 * Map that always reports size 1, keeping its key in entries[0] and its value in entries[1]. Its
 * values, key set and entry set are all built over that same array.
 */
package app.barcode;

import maps.CompactMap;

public final class SingletonMap extends CompactMap {
    public final transient Object[] entries;

    public SingletonMap(Object[] entries) {
        super(1);
        this.entries = entries;
    }

    @Override
    public final ArraySliceList createValues() {
        return new ArraySliceList(1, 1, entries);
    }

    @Override
    public final ArrayEntrySet createEntrySet() {
        return new ArrayEntrySet(this, entries, 1);
    }

    @Override
    public final Object get(Object key) {
        Object value;
        if (key != null) {
            Object[] pairs = entries;
            // If the stored key is null, getClass() throws NullPointerException before equals
            // runs.
            pairs[0].getClass();
            if (pairs[0].equals(key)) {
                value = pairs[1];
                value.getClass();
                return value;
            }
        }

        // A null key, or any key not equal to entries[0], yields null.
        return null;
    }

    @Override
    public final KeySetView createKeySet() {
        return new KeySetView(this, new ArraySliceList(0, 1, entries));
    }

    @Override
    public final int size() {
        return 1;
    }
}
