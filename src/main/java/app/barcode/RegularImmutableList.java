/*
 * Array-backed list in which only the first length slots count; get, size and the internal-array
 * accessors all report the range 0 to length of the stored array.
 */
package app.barcode;

import app.immutable.ImmutableListBase;
import java.util.Objects;

public final class RegularImmutableList extends ImmutableListBase {
    public static final RegularImmutableList EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        EMPTY = new RegularImmutableList(0, new Object[0]);
    }

    /**
     * The array is stored as given, not copied, so later writes to it show through the list.
     */
    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.length);
        // A null slot inside the range makes requireNonNull throw NullPointerException.
        return Objects.requireNonNull(this.elements[index]);
    }

    /**
     * Copies length elements into out starting at offset and returns the next free index; offset 2
     * with length 3 fills slots 2 to 4 and returns 5.
     */
    public final int copyIntoArray(int offset, Object[] out) {
        System.arraycopy(this.elements, 0, out, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final int arrayEndIndex() {
        return this.length;
    }

    @Override
    public final int arrayOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
