/*
 * Read-only window over another ImmutableListBase, holding a start offset and a length. Each index
 * is shifted by offset and passed to the backing list, and the array bounds are derived from the
 * backing list's own offset. Taking a sub-list of this view asks the backing list again, so views
 * never nest.
 */
package app.immutable;

import app.barcode.Checks;

public final class ImmutableListSubList extends ImmutableListBase {
    /**
     * The list whose elements this view reads. It is never changed through this view.
     */
    public final ImmutableListBase backing;
    public final transient int offset;
    public final transient int length;

    public ImmutableListSubList(ImmutableListBase backing, int offset, int length) {
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // Checked against this view's length, not the backing size, so indices outside the window
        // fail even when the backing list has them.
        Checks.checkElementIndex(index, this.length);
        return this.backing.get(index + this.offset);
    }

    @Override // app.immutable.AbstractCollectionBase
    public final int arrayEndIndex() {
        // For a backing arrayOffset of 0, offset 2 and length 6, this gives end 8 and start 2.
        return this.backing.arrayOffset() + this.offset + this.length;
    }

    @Override // app.immutable.AbstractCollectionBase
    public final int arrayOffset() {
        return this.backing.arrayOffset() + this.offset;
    }

    @Override // app.immutable.AbstractCollectionBase
    public final Object[] internalArray() {
        return this.backing.internalArray();
    }

    @Override // app.immutable.ImmutableListBase
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        // With offset 2, subList(1, 3) becomes backing.subList(3, 5), which gives a view with
        // offset 3 and length 2.
        return this.backing.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override // java.util.List
    public final int size() {
        return this.length;
    }
}
