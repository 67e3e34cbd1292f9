package app.immutable;

import app.barcode.Checks;

/**
 * The shared empty list; reached only through ImmutableListBase, which reads INSTANCE while it initialises.
 */
final class EmptyImmutableList extends ImmutableListBase {
    static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException(Checks.badElementIndex("index", index, 0));
    }

    @Override
    public final int size() {
        return 0;
    }
}
