package app.barcode;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/*
 * A key's values in a multimap, kept in step with the owner: the key's entry is added with the
 * first value and dropped when the last is removed. A sub-view refers to its topmost parent.
 */
public class ValueCollection extends AbstractCollection {
    public final TaskEntry owner;
    public final Object key;
    public Collection delegate;
    public final ValueCollection parent;

    public ValueCollection(TaskEntry owner, Object key, Collection delegate, ValueCollection parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
    }

    /* An emptied view picks up a collection added to the owner for its key since. */
    public final void checkValid() {
        if (this.parent != null) {
            this.parent.checkValid();
        } else if (this.delegate.isEmpty()) {
            Collection current = (Collection) this.owner.map.get(this.key);
            if (current != null) {
                this.delegate = current;
            }
        }
    }

    public final void onFirstAdded() {
        if (this.parent != null) {
            this.parent.onFirstAdded();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    public final void onLastRemoved() {
        if (this.parent != null) {
            this.parent.onLastRemoved();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    @Override
    public final int size() {
        checkValid();
        return this.delegate.size();
    }

    @Override
    public final boolean add(Object value) {
        checkValid();
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(value);
        if (changed) {
            this.owner.size++;
            if (wasEmpty) {
                onFirstAdded();
            }
        }
        return changed;
    }

    @Override
    public final Iterator iterator() {
        checkValid();
        return new TrackedListIterator(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        checkValid();
        return this.delegate.equals(o);
    }

    @Override
    public int hashCode() {
        checkValid();
        return this.delegate.hashCode();
    }
}
