/*
 * Base for list iterators: subclasses supply next, previous and the index methods. The final
 * mutators stop any subclass from allowing changes through the iterator.
 */
package iteration;

import java.util.ListIterator;

/**
 * Read-only list iterator: the three mutators throw.
 */
public abstract class IndexedIteratorBase implements ListIterator {
    public IndexedIteratorBase(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
