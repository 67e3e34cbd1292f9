package app.barcode;

/* Chain operations on the compact hash table of MapSource. */
public final class EntryHash {
    private EntryHash() {
    }

    /*
     * Unlinks the entry with this key (and this value, unless values is null) from its chain and
     * returns its index, or -1 when there is none.
     */
    public static int indexOfEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int[] buckets = (int[]) table;
        int hash = MapSource.smear(key);
        int bucket = hash & mask;
        int next = buckets[bucket];
        int previous = -1;
        while (next != 0) {
            int index = next - 1;
            int entry = entries[index];
            if ((entry & ~mask) == (hash & ~mask) && Checks.areEqual(key, keys[index])
                    && (values == null || Checks.areEqual(value, values[index]))) {
                if (previous == -1) {
                    buckets[bucket] = entry & mask;
                } else {
                    entries[previous] = (entries[previous] & ~mask) | (entry & mask);
                }
                return index;
            }
            previous = index;
            next = entry & mask;
        }
        return -1;
    }
}
