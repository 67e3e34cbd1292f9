package app.barcode;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;

/*
 * Compact hash map. Entry i lives in keys[i] / values[i]; entries[i] holds the high hash bits and
 * (next index + 1) in the chain. table is an int[] of (chain head index + 1) per bucket, or the
 * plain Map the entries moved to. The low 5 bits of modCount hold the table size in bits.
 */
public abstract class MapSource extends AbstractMap {
    public static final Object ABSENT = new Object();
    public Object[] keys;
    public Object[] values;
    public int[] entries;
    public Object table;
    public int modCount;
    public int size;

    public static int smear(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return 461845907 * Integer.rotateLeft(hash * -862048943, 15);
    }

    public final Map backingMap() {
        return this.table instanceof Map ? (Map) this.table : null;
    }

    public final boolean needsAllocation() {
        return this.table == null;
    }

    public final int indexOf(Object key) {
        if (needsAllocation()) {
            return -1;
        }
        int hash = smear(key);
        int mask = (1 << (this.modCount & 0x1f)) - 1;
        int next = ((int[]) this.table)[hash & mask];
        while (next != 0) {
            int index = next - 1;
            int entry = this.entries[index];
            if ((entry & ~mask) == (hash & ~mask) && Checks.areEqual(key, this.keys[index])) {
                return index;
            }
            next = entry & mask;
        }
        return -1;
    }

    /* Moves the last entry into the freed slot index and clears the last slot. */
    public final void removeEntry(int index, int mask) {
        int last = size() - 1;
        if (index < last) {
            Object key = this.keys[last];
            this.keys[index] = key;
            this.values[index] = this.values[last];
            this.entries[index] = this.entries[last];
            // Point whatever linked to the last entry at its new index.
            int[] table = (int[]) this.table;
            int bucket = smear(key) & mask;
            int next = table[bucket];
            if (next == last + 1) {
                table[bucket] = index + 1;
            } else {
                int previous;
                do {
                    previous = next - 1;
                    next = this.entries[previous] & mask;
                } while (next != last + 1);
                this.entries[previous] = (this.entries[previous] & ~mask) | ((index + 1) & mask);
            }
        }
        this.keys[last] = null;
        this.values[last] = null;
        this.entries[last] = 0;
    }

    /* Removes key; returns its value, or ABSENT when it is not present. */
    public final Object removeKey(Object key) {
        if (needsAllocation()) {
            return ABSENT;
        }
        int mask = (1 << (this.modCount & 0x1f)) - 1;
        int index = EntryHash.indexOfEntry(key, null, mask, this.table, this.entries, this.keys, null);
        if (index == -1) {
            return ABSENT;
        }
        Object value = this.values[index];
        removeEntry(index, mask);
        this.size--;
        this.modCount += 32;
        return value;
    }

    @Override
    public final void clear() {
        if (needsAllocation()) {
            return;
        }
        this.modCount += 32;
        Map backing = backingMap();
        if (backing != null) {
            backing.clear();
            this.table = null;
        } else {
            Arrays.fill(this.keys, 0, this.size, null);
            Arrays.fill(this.values, 0, this.size, null);
            Arrays.fill((int[]) this.table, 0);
            Arrays.fill(this.entries, 0, this.size, 0);
        }
        this.size = 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        Map backing = backingMap();
        return backing != null ? backing.containsKey(key) : indexOf(key) != -1;
    }

    @Override
    public final int size() {
        Map backing = backingMap();
        return backing != null ? backing.size() : this.size;
    }
}
