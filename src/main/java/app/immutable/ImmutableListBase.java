/*
 * Read-only, random-access List whose queries, equality, hashing, copying and iteration are all
 * built on size() and get(i), which subclasses supply. Every mutator throws
 * UnsupportedOperationException. subList returns this, the shared empty list or an
 * ImmutableListSubList view, and listIterator hands out ListBackedIterator objects over this list.
 */
package app.immutable;

import app.barcode.Checks;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends AbstractCollectionBase implements List, RandomAccess {
    /**
     * A single iterator shared by every empty list, so iterating an empty list allocates nothing.
     */
    public static final ListBackedIterator EMPTY_ITERATOR = new ListBackedIterator(EmptyImmutableList.INSTANCE, 0);

    @Override // java.util.List
    public final void add(int index, Object o) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean contains(Object o) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(o) >= 0;
    }

    @Override // java.lang.Object, java.util.List
    public final boolean equals(Object object) {
        if (object != this) {
            if (!(object instanceof List)) {
                return false;
            }
            List that = (List) object;
            int size = size();
            if (size != that.size()) {
                return false;
            }
            // When the other list also offers RandomAccess, elements are compared by index. Sizes
            // already matched, so one pass over size indices decides the result.
            if (that instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    Object element = get(i);
                    Object otherElement = that.get(i);
                    if (!(element == otherElement || (element != null && element.equals(otherElement)))) {
                        return false;
                    }
                }
                return true;
            }
            // Other lists are walked in step with iterators. A shorter other list fails inside the
            // loop, and a longer one fails at the hasNext check after it.
            Iterator ownIterator = listIterator(0);
            Iterator otherIterator = that.iterator();
            while (ownIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                Object next = ownIterator.next();
                Object otherNext = otherIterator.next();
                if (!(next == otherNext || (next != null && next.equals(otherNext)))) {
                    return false;
                }
            }
            // Still having elements here means the other list is longer than this one.
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object, java.util.List
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Same 31-multiplier fold as the List contract. For elements with hash codes 1 and 2:
            // (1*31+1)*31+2 = 994.
            hash = get(i).hashCode() + (hash * 31);
        }
        return hash;
    }

    @Override // app.immutable.AbstractCollectionBase
    public int copyInto(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List
    public final int indexOf(Object object) {
        // Null is never searched for, so null gives -1 even if the list holds a null.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A range that spans the whole list returns this list itself, and an empty range returns
        // the shared empty list. Only other ranges create a view.
        if (length == size()) {
            return this;
        }
        if (length != 0) {
            return new ImmutableListSubList(this, fromIndex, length);
        }
        return EmptyImmutableList.INSTANCE;
    }

    @Override // java.util.List
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final ListBackedIterator listIterator(int index) {
        int size = size();
        // index may equal size, which places the cursor after the last element. For size 3, index
        // 3 is allowed and index 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Checks.badElementIndex("index", index, size));
        }
        // The index was checked first, so an empty list only reaches this point with index 0.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListBackedIterator(this, index);
    }

    @Override // java.util.List
    public final Object set(int index, Object o) {
        throw new UnsupportedOperationException();
    }

    public ImmutableListBase() {
    }
}
