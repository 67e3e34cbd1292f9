/*
 * Bidirectional index cursor over positions 0 to size, leaving element lookup to a subclass's
 * elementAt. The position sits between elements: next reads at position and then advances, while
 * previous steps back first and then reads, so alternating calls return the same element.
 */
package app.immutable;

import java.util.NoSuchElementException;

import app.barcode.Checks;

public abstract class AbstractIndexIterator extends iteration.IndexedIteratorBase {
    public final int size;
    public int position;

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.elementAt(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.elementAt(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    /**
     * Position may equal size, which places the cursor after the last element. Anything below 0 or
     * above size throws IndexOutOfBoundsException.
     */
    public AbstractIndexIterator(int size, int position) {
        super(2);
        this.size = size;
        if (position >= 0 && position <= size) {
            this.position = position;
            return;
        }
        throw new IndexOutOfBoundsException(Checks.outOfBoundsMessage("index", position, size));
    }
}
