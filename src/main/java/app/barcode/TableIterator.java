/*
 * Iterates a MapSource's slot arrays, with kind choosing what each position yields: a key for kind
 * 0, an EntryIterator for kind 1, or a value for any other kind. MapSetView uses kind 0 for its
 * key view and kind 1 for its entry view when the source has no backing map.
 */
package app.barcode;

import java.util.Objects;

public final class TableIterator extends BaseIterator {
    /**
     * Fixed at construction; any value other than 0 or 1 selects the values array.
     */
    public final int kind;
    public final MapSource source;

    public TableIterator(MapSource source, int kind) {
        super(source);
        this.kind = kind;
        this.source = source;
    }

    // Returns the key (kind 0), the entry (kind 1) or the value at the index.
    @Override
    public final Object valueAt(int index) {
        switch (kind) {
            case 0:
                Object[] array = source.keys;
                Objects.requireNonNull(array);
                return array[index];
            case 1:
                // Each call creates a new EntryIterator tied to this source and index.
                return new EntryIterator(source, index);
            default:
                array = source.values;
                Objects.requireNonNull(array);
                return array[index];
        }
    }
}
