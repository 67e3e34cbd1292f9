package app.immutable;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Base of the read-only collections; array-backed ones expose their array range.
 */
public abstract class AbstractCollectionBase extends AbstractCollection {
    public int copyInto(Object[] dst) {
        int i = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            dst[i++] = it.next();
        }
        return i;
    }

    public Object[] internalArray() {
        return null;
    }

    public int arrayOffset() {
        throw new UnsupportedOperationException();
    }

    public int arrayEndIndex() {
        throw new UnsupportedOperationException();
    }
}
