package app.barcode;

public final class IndexedListView extends BaseIndexedList {
    public final ImmutableCollection source;

    public IndexedListView(ImmutableCollection immutableCollection, int i) {
        // Size is read once here, while getItem reads the source on every call.
        super(immutableCollection.size(), i);
        this.source = immutableCollection;
    }

    @Override
    public final Object getItem(int i) {
        return this.source.get(i);
    }
}
