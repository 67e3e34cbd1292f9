/*
 * Subclasses decide through valueAt what each slot yields. next walks indices 0 to size-1 and
 * fails fast if the map's modCount changes. remove deletes the current slot's key and then
 * revisits that same index.
 */
package app.barcode;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/* Iterates the live slots 0..size-1 of a MapSource; a change made elsewhere fails fast. */
public abstract class BaseIterator implements Iterator {
    public final MapSource map;
    public int expectedModCount;
    public int current;
    /**
     * -1 means next() has not been called since construction or since the last remove.
     */
    public int toRemove = -1;

    public BaseIterator(MapSource map) {
        this.map = map;
        this.expectedModCount = map.modCount;
        // -1 marks exhaustion, so an empty map yields nothing.
        this.current = map.isEmpty() ? -1 : 0;
    }

    public abstract Object valueAt(int index);

    @Override
    public final boolean hasNext() {
        return this.current >= 0;
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.toRemove = this.current;
        Object result = valueAt(this.current);
        // After the last slot the iterator ends; for example, current 2 with size 3 becomes -1.
        this.current = this.current + 1 < this.map.size ? this.current + 1 : -1;
        return result;
    }

    @Override
    public final void remove() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Checks.checkState("no calls to next() since the last call to remove()", this.toRemove >= 0);
        // Matches the += 32 that removeKey applies to modCount. This keeps the iterator's own
        // removal from tripping the check, and it leaves the low five table-size bits untouched.
        this.expectedModCount += 32;
        this.map.removeKey(this.map.keys[this.toRemove]);
        // The last entry moved into the removed slot, so it is visited next.
        this.current = this.toRemove < this.map.size ? this.toRemove : -1;
        this.toRemove = -1;
    }
}
