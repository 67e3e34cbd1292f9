/*
 * Tests the read-only list and set base classes and the RecordSpec copy constructor. The list and
 * set bases are made concrete by anonymous subclasses that supply only element access and size, so
 * every other collection behaviour checked here comes from the base classes built on those two
 * methods. This includes equality, hashing, search, sub-lists, list iterators and the rejected
 * mutators. The record test fills a RecordBuilder, copies it into a RecordSpec and compares the
 * seven fields it reads.
 */
package app.immutable;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import records.RecordBuilder;

@RunWith(RobolectricTestRunner.class)
public class ImmutableBasesTest {
    /**
     * Wraps the varargs array directly, with no copy; the anonymous get does no range check of its
     * own, so bounds behaviour in the tests comes from the base class or the array itself.
     */
    static ImmutableListBase list(final Object... items) {
        return new ImmutableListBase() {
            @Override
            public Object get(int i) {
                return items[i];
            }

            @Override
            public int size() {
                return items.length;
            }
        };
    }

    @Test
    public void listBaseActsLikeAReadOnlyList() {
        ImmutableListBase l = list("a", "b", "c", "b", "e");
        List<Object> ref = Arrays.asList("a", "b", "c", "b", "e");
        // Equality is checked against an array-backed list and a LinkedList, so the base equals
        // must compare element by element whatever the other list's class.
        assertEquals(l, ref);
        assertEquals(l, new LinkedList<>(ref));
        // A four-element prefix of the same elements must differ, so a size mismatch alone decides
        // inequality.
        assertNotEquals(l, new LinkedList<>(ref.subList(0, 4)));
        assertNotEquals(l, Arrays.asList("a", "b", "c", "b", "x"));
        // The hash must match the standard List formula, so it equals that of the reference list
        // holding the same elements.
        assertEquals(ref.hashCode(), l.hashCode());
        assertEquals(1, l.indexOf("b"));
        assertEquals(3, l.lastIndexOf("b"));
        assertEquals(-1, l.indexOf("z"));
        assertTrue(l.contains("e"));
        // There are no nulls in the list, and a null search argument must give false rather than
        // an exception.
        assertFalse(l.contains(null));

        // subList(1, 4) covers original indices 1 to 3 ("b", "c", "b"); the nested subList(1, 2)
        // then picks original index 2, "c".
        List sub = l.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "b"), sub);
        assertEquals(Collections.singletonList("c"), sub.subList(1, 2));
        // The sub-list has its own bounds: index 3 fails even though the original has an element
        // at index 4.
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(3));
        // A full-range sub-list returns the very same list object, not a view.
        assertSame(l, l.subList(0, 5));
        assertTrue(l.subList(2, 2).isEmpty());
        assertThrows(IndexOutOfBoundsException.class, () -> l.subList(3, 6));

        // Starting at index 5, equal to size, puts the cursor past the last element, so walking
        // back yields 4e, 3b, 2c, 1b, 0a.
        ListIterator it = l.listIterator(5);
        StringBuilder back = new StringBuilder();
        while (it.hasPrevious()) {
            back.append(it.previousIndex()).append(it.previous());
        }
        assertEquals("4e3b2c1b0a", back.toString());
        // At the front, previous fails but leaves the cursor at 0, so next still returns the first
        // element.
        assertThrows(NoSuchElementException.class, it::previous);
        assertEquals("a", it.next());
        assertThrows(IndexOutOfBoundsException.class, () -> l.listIterator(6));
        assertFalse(list().iterator().hasNext());

        // Every mutator is refused, including set and remove on the iterator, even though remove
        // comes right after a next call.
        assertThrows(UnsupportedOperationException.class, () -> l.add(0, "x"));
        assertThrows(UnsupportedOperationException.class, () -> l.addAll(0, ref));
        assertThrows(UnsupportedOperationException.class, () -> l.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> l.remove("a"));
        assertThrows(UnsupportedOperationException.class, () -> l.set(0, "x"));
        assertThrows(UnsupportedOperationException.class, l::clear);
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    @Test
    public void setBaseFollowsTheSetContract() {
        // The backing set holds a null, and insertion order is kept, so the base set must handle
        // null elements in equals and hashCode.
        final Set<Object> items = new LinkedHashSet<>(Arrays.asList("a", "b", null));
        ImmutableSetBase s = new ImmutableSetBase() {
            @Override
            public Iterator iterator() {
                return Collections.unmodifiableSet(items).iterator();
            }

            @Override
            public int size() {
                return items.size();
            }
        };
        // The same three elements in a different order and set class must compare equal both ways,
        // with equal hashes.
        Set<Object> same = new HashSet<>(Arrays.asList(null, "b", "a"));
        assertEquals(s, same);
        assertEquals(same, s);
        assertEquals(same.hashCode(), s.hashCode());
        // The same size with one different element, a smaller subset, and a List holding the same
        // elements are all unequal, so only a Set with equal members matches.
        assertNotEquals(s, new HashSet<>(Arrays.asList("a", "b", "c")));
        assertNotEquals(s, new HashSet<>(Arrays.asList("a", "b")));
        assertNotEquals(s, Arrays.asList("a", "b", null));
    }

    @Test
    public void recordSpecCopiesTheSevenFields() {
        RecordBuilder r = new RecordBuilder();
        r.createdAt = 5L;
        r.minWidth = 1;
        r.maxWidth = 2;
        r.minHeight = 3;
        r.maxHeight = 4;
        RecordSpec spec = new RecordSpec(r);
        // The owner and kind fields were never set on the builder and come through as null.
        assertEquals(Arrays.asList(5L, null, null, 1, 2, 3, 4),
                Arrays.asList(spec.createdAt, spec.owner, spec.kind, spec.minWidth, spec.maxWidth, spec.minHeight, spec.maxHeight));
        // The builder field accepts both an Integer and a Long, but RecordSpec's read of maxHeight
        // fails with ClassCastException once it holds a Long.
        r.maxHeight = 4L;
        assertThrows(ClassCastException.class, () -> new RecordSpec(r));
    }
}
