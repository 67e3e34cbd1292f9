/*
 * Base for read-only sets that supplies equals and hashCode from size, containsAll and iteration.
 * asList holds a list form of the set.
 */
package app.immutable;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends AbstractCollectionBase implements Set {
    public transient ImmutableListBase asList;

    @Override // java.lang.Object, java.util.Set
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set that = (Set) object;
        try {
            if (size() == that.size()) {
                // Equal sizes plus containing every element of the other set means both sets hold
                // the same elements.
                if (containsAll(that)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    @Override // java.lang.Object, java.util.Set
    public final int hashCode() {
        int hash = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Order-independent sum as the Set contract requires, with null counting as 0.
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }
}
