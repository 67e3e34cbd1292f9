// Stand-in for the androidx datastore protobuf values iterator: yields each entry's value.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;
import java.util.Map;

public final class o0_2 implements Iterator {
    public final Iterator entries;

    public o0_2(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        return ((Map.Entry) this.entries.next()).getValue();
    }

    @Override
    public final void remove() {
        this.entries.remove();
    }
}
