/*
 * Walks an ImmutableListBase by index through its get, with size read once when the iterator is
 * built.
 */
package app.immutable;

public final class ListBackedIterator extends AbstractIndexIterator {
    public final ImmutableListBase source;

    @Override
    public final Object elementAt(int index) {
        return source.get(index);
    }

    public ListBackedIterator(ImmutableListBase source, int position) {
        super(source.size(), position);
        this.source = source;
    }
}
