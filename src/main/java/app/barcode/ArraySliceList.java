/*
 * Read-only list showing every other element of a key/value array, starting at offset.
 */
package app.barcode;

import java.util.AbstractList;
import java.util.RandomAccess;

/* The keys (offset 0) or values (offset 1) of an alternating key/value array. */
public final class ArraySliceList extends AbstractList implements RandomAccess {
    public final int offset;
    public final int size;
    public final Object[] pairs;

    public ArraySliceList(int offset, int size, Object[] pairs) {
        this.offset = offset;
        this.size = size;
        this.pairs = pairs;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.size);
        // With offset 1, index 2 reads slot 5. The check above rejects any index at or beyond size
        // pairs.
        return this.pairs[index * 2 + this.offset];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
