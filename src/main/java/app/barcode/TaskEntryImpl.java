package app.barcode;

import java.util.ArrayList;
import java.util.Collection;

/* List-valued multimap. */
public final class TaskEntryImpl extends TaskEntry {
    @Override
    public final Collection createCollection() {
        return new ArrayList(3);
    }
}
