package app.barcode;

import app.immutable.AbstractIndexIterator;
import app.immutable.ImmutableListBase;

public final class IndexedListView extends AbstractIndexIterator {
    public final ImmutableListBase source;

    public IndexedListView(ImmutableListBase source, int position) {
        // Size is read once here, while elementAt reads the source on every call.
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        return this.source.get(index);
    }
}
