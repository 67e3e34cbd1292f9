package app.barcode;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/* Iterator over a multimap's value view that keeps the owner's total size and key entry in step. */
public final class TrackedListIterator implements ListIterator {
    public final ValueCollection collection;
    public final Iterator it;

    public TrackedListIterator(ValueCollection collection) {
        this.collection = collection;
        this.it = collection.delegate instanceof List ? ((List) collection.delegate).listIterator() : collection.delegate.iterator();
    }

    public TrackedListIterator(TrackedList list, int index) {
        this.collection = list;
        this.it = ((List) list.delegate).listIterator(index);
    }

    @Override
    public final boolean hasNext() {
        return this.it.hasNext();
    }

    @Override
    public final Object next() {
        return this.it.next();
    }

    @Override
    public final void remove() {
        this.it.remove();
        this.collection.owner.size--;
        this.collection.onLastRemoved();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.it).hasPrevious();
    }

    @Override
    public final Object previous() {
        return ((ListIterator) this.it).previous();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.it).nextIndex();
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.it).previousIndex();
    }

    @Override
    public final void set(Object o) {
        ((ListIterator) this.it).set(o);
    }

    @Override
    public final void add(Object o) {
        boolean wasEmpty = this.collection.isEmpty();
        ((ListIterator) this.it).add(o);
        this.collection.owner.size++;
        if (wasEmpty) {
            this.collection.onFirstAdded();
        }
    }
}
