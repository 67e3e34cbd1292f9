/*
 * Abstract set whose mutators depend on an integer mode. Mode 2, the default, rejects every change
 * with UnsupportedOperationException. Modes 0 and 1 allow removal through AbstractSet's
 * iterator-based logic, and subclasses supply iterator and size.
 */
package app.barcode;

import collect.CountedCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SwitchableSet extends AbstractSet {
    /**
     * Public and mutable, so behaviour can change after construction.
     */
    public int mode;

    public SwitchableSet() {
        this(2);
    }

    @Override
    public final boolean add(Object o) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                // Falls through to AbstractCollection.add, which throws
                // UnsupportedOperationException, so add fails in every mode.
                return super.add(o);
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public void clear() {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                return CollectionUtil.removeAllImpl(this, collection);
            case 1:
                collection.getClass();
                // A CountedCollection is replaced by its elementSet before the size comparison.
                if (collection instanceof CountedCollection) {
                    collection = ((CountedCollection) collection).elementSet();
                }
                // Picks the cheaper loop. When the argument is a Set larger than this set, it
                // scans this set and tests membership; 3 elements against a 100-element Set costs
                // 3 lookups. Otherwise it removes each argument element in turn.
                if ((collection instanceof Set) && collection.size() > size()) {
                    boolean modified = false;
                    Iterator it = iterator();
                    while (it.hasNext()) {
                        if (collection.contains(it.next())) {
                            it.remove();
                            modified = true;
                        }
                    }
                    return modified;
                }
                Iterator elements = collection.iterator();
                boolean changed = false;
                while (elements.hasNext()) {
                    // Each call goes through this.remove, which in mode 1 reaches
                    // AbstractCollection.remove.
                    changed |= remove(elements.next());
                }
                return changed;
            default:
                // Mode 2 and any mode other than 0 or 1 refuse removeAll.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 both reject a null collection, then use
                // AbstractCollection.retainAll, which removes through the iterator.
                collection.getClass();
                return super.retainAll(collection);
            case 1:
                collection.getClass();
                return super.retainAll(collection);
            default:
                throw new UnsupportedOperationException();
        }
    }

    public SwitchableSet(int mode) {
        this.mode = mode;
    }
}
