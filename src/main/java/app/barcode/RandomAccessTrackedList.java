package app.barcode;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessTrackedList extends TrackedList implements RandomAccess {
    public RandomAccessTrackedList(TaskEntry owner, Object key, List delegate, ValueCollection parent) {
        super(owner, key, delegate, parent);
    }
}
