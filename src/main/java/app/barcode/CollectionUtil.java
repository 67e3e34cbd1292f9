/*
 * Implements removal of a collection's elements from a set, choosing which side to iterate by
 * comparing sizes.
 */
package app.barcode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /* Set.removeAll that walks whichever side is cheaper. */
    public static boolean removeAllImpl(Set set, Collection collection) {
        // Throws NullPointerException up front if collection is null.
        collection.getClass();
        // A CountedCollection is replaced by its elementSet before a side is chosen.
        if (collection instanceof collect.CountedCollection) {
            collection = ((collect.CountedCollection) collection).elementSet();
        }
        // Iterates set only when collection is a larger Set. For example, a 3-element set against
        // a 100-element Set makes 3 contains checks instead of 100 removals.
        if (collection instanceof Set && collection.size() > set.size()) {
            boolean changed = false;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        // Otherwise each element of collection is removed from set. changed records whether any
        // removal succeeded.
        boolean changed = false;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            changed |= set.remove(it.next());
        }
        return changed;
    }
}
