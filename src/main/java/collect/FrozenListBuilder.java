/*
 * Collects elements in insertion order, duplicates and nulls included, and builds an immutable
 * list from them.
 */
package collect;

import app.barcode.RegularImmutableList;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects elements for an immutable list.
 */
public final class FrozenListBuilder {
    private final ArrayList elements = new ArrayList();

    public final void add(Object element) {
        elements.add(element);
    }

    public final List build() {
        // Passes the current size and a fresh array from toArray, so later add calls do not change
        // a list already built.
        return new RegularImmutableList(elements.size(), elements.toArray());
    }
}
