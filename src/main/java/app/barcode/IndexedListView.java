package app.barcode;

import app.immutable.AbstractIndexIterator;
import app.immutable.ImmutableListBase;

public final class IndexedListView extends AbstractIndexIterator {
    public final ImmutableListBase source;

    public IndexedListView(ImmutableListBase immutableCollection, int i) {
        // Size is read once here, while elementAt reads the source on every call.
        super(immutableCollection.size(), i);
        this.source = immutableCollection;
    }

    @Override
    public final Object elementAt(int i) {
        return this.source.get(i);
    }
}
