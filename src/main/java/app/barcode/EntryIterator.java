/*
 * The constructor chosen decides which of two roles the object plays. In the first, it is a live
 * Map.Entry bound to one key of a MapSource: each access rereads the value and finds the key again
 * whenever the cached slot index is stale. In the second, it is an iterator that flattens a
 * multimap's key-to-collection map into (key, value) entries. It walks one value collection at a
 * time and keeps the owner's total size in step when entries are removed.
 */
package app.barcode;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/*
 * Two roles: (MapSource, index) is a Map.Entry of one slot, found again by key if the slot moved;
 * (TaskEntry) iterates a multimap's (key, value) entries.
 */
public final class EntryIterator implements Iterator, Map.Entry {
    public final MapSource source;
    public final Object key;
    /**
     * Cached slot of key. Removals that move entries can make it stale, and -1 means the key was
     * not found.
     */
    public int index;
    public final TaskEntry owner;
    public Iterator keyIterator;
    public Map.Entry keyEntry;
    public Iterator valueIterator;

    public EntryIterator(MapSource source, int index) {
        this.source = source;
        this.key = source.keys[index];
        this.index = index;
        this.owner = null;
    }

    public EntryIterator(TaskEntry owner) {
        this.source = null;
        this.key = null;
        this.owner = owner;
        // Each map value must be a Collection, since next casts it.
        this.keyIterator = owner.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext() || (this.valueIterator != null && this.valueIterator.hasNext());
    }

    @Override
    public final Object next() {
        // Advances to the next key only after the current key's values are used up.
        if (this.valueIterator == null || !this.valueIterator.hasNext()) {
            if (!this.keyIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            this.keyEntry = (Map.Entry) this.keyIterator.next();
            this.valueIterator = ((Collection) this.keyEntry.getValue()).iterator();
        }
        return new AbstractMap.SimpleImmutableEntry(this.keyEntry.getKey(), this.valueIterator.next());
    }

    @Override
    public final void remove() {
        // Requires a prior next(). A key whose collection becomes empty is removed from the map,
        // and then the owner's total count is decremented.
        this.valueIterator.remove();
        if (((Collection) this.keyEntry.getValue()).isEmpty()) {
            this.keyIterator.remove();
        }
        this.owner.size--;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    private void refreshIndex() {
        // Looks the key up again if it was never found, if the index is past the live range, or if
        // the slot now holds another key, as when removeEntry moves the last entry down.
        if (this.index == -1 || this.index >= this.source.size() || !Checks.areEqual(this.key, this.source.keys[this.index])) {
            this.index = this.source.indexOf(this.key);
        }
    }

    @Override
    public final Object getValue() {
        Map backing = this.source.backingMap();
        // Once entries have moved to a plain backing map, the slot arrays are no longer used, so
        // the value comes from that map.
        if (backing != null) {
            return backing.get(this.key);
        }
        refreshIndex();
        return this.index == -1 ? null : this.source.values[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        Map backing = this.source.backingMap();
        if (backing != null) {
            return backing.put(this.key, value);
        }
        refreshIndex();
        // If the key is gone, setting a value puts it back and reports no previous value.
        if (this.index == -1) {
            this.source.put(this.key, value);
            return null;
        }
        Object old = this.source.values[this.index];
        this.source.values[this.index] = value;
        return old;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return Checks.areEqual(getKey(), other.getKey()) && Checks.areEqual(getValue(), other.getValue());
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        // Hashes as the key's hash XOR the value's hash, with null counting as 0, so it agrees
        // with equals above.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }
}
