package app.barcode;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import app.adapters.FieldHolder;
import java.util.AbstractMap.SimpleEntry;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Test
    public void immutableListViewsAndSingletonMap() {
        RegularImmutableList list = new RegularImmutableList(3, new Object[] {"a", "b", "c", "spare"});
        assertEquals(asList("a", "b", "c"), list);
        assertEquals("index (3) must be less than size (3)", assertThrows(IndexOutOfBoundsException.class, () -> list.get(3)).getMessage());
        Object[] out = new Object[5];
        assertEquals(4, list.copyIntoArray(1, out));
        assertEquals("c", out[3]);
        assertThrows(NullPointerException.class, () -> new RegularImmutableList(1, new Object[1]).get(0));
        IndexedListView it = new IndexedListView(list, 1);
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        FieldHolder h1 = new FieldHolder();
        h1.value = list;
        FieldHolder h2 = new FieldHolder();
        h2.value = new RegularImmutableList(3, new Object[] {"a", "b", "c"});
        assertEquals(new ValueKey(h1), new ValueKey(h2));

        SingletonMap map = new SingletonMap(new Object[] {"k", "v"});
        assertEquals(Collections.singleton("k"), map.keySet());
        assertEquals(asList("v"), map.values());
        assertEquals(Collections.singleton(new SimpleEntry("k", "v")), map.entrySet());
        assertEquals(Collections.singletonMap("k", "v"), map);
    }

    static MapSource compact(Object... kv) {
        MapSource m = new MapSource() {
            public Set entrySet() {
                return new MapSetView(this, 0);
            }
        };
        int n = kv.length / 2;
        int[] table = new int[8];
        m.modCount = 3;
        m.table = table;
        m.keys = new Object[n];
        m.values = new Object[n];
        m.entries = new int[n];
        for (int i = 0; i < n; i++) {
            m.keys[i] = kv[2 * i];
            m.values[i] = kv[2 * i + 1];
            int hash = MapSource.smear(kv[2 * i]);
            m.entries[i] = (hash & ~7) | table[hash & 7];
            table[hash & 7] = i + 1;
        }
        m.size = n;
        return m;
    }

    @Test
    public void compactMapViewsRemoveAndCount() {
        MapSource m = compact("a", 1, "b", 2, "c", 3, "d", 4);
        MapSetView entries = new MapSetView(m, 0);
        MapSetView keys = new MapSetView(m, 1);
        assertTrue(entries.contains(new SimpleEntry("b", 2)));
        assertFalse(entries.contains(new SimpleEntry("b", 3)));
        assertTrue(entries.remove(new SimpleEntry("a", 1)));
        assertTrue(keys.remove("c"));
        assertEquals(new HashSet(asList("b", "d")), new HashSet(keys));
        MapViewCollection values = new MapViewCollection(m);
        assertEquals(new HashSet(asList(2, 4)), new HashSet(values));
        Map.Entry e = (Map.Entry) entries.iterator().next();
        e.setValue(9);
        assertTrue(values.contains(9));
        Iterator it = keys.iterator();
        Object first = it.next();
        it.remove();
        assertFalse(m.containsKey(first));
        assertTrue(m.containsKey(it.next()));
        assertFalse(it.hasNext());
        values.clear();
        assertEquals(0, m.size());

        HashMap plain = new HashMap();
        plain.put("x", 1);
        plain.put("y", 1);
        plain.put("z", 2);
        MapViewCollection plainValues = new MapViewCollection(plain);
        assertTrue(plainValues.remove(1));
        assertTrue(plainValues.removeAll(asList(1)));
        assertEquals(Collections.singletonMap("z", 2), plain);
    }

    @Test
    public void switchableSetModes() {
        SwitchableSet set = new SwitchableSet(1) {
            final HashSet data = new HashSet(asList(1, 2, 3, 4));

            public Iterator iterator() {
                return data.iterator();
            }

            public int size() {
                return data.size();
            }
        };
        assertTrue(set.removeAll(new HashSet(asList(2, 7, 8, 9, 10))));
        assertTrue(set.removeAll(asList(1)));
        assertEquals(new HashSet(asList(3, 4)), set);
        set.mode = 0;
        assertTrue(set.removeAll(asList(3)));
        assertEquals(Collections.singleton(4), set);
        set.mode = 2;
        assertThrows(UnsupportedOperationException.class, () -> set.add(5));
        assertThrows(UnsupportedOperationException.class, () -> set.retainAll(asList(4)));
    }

    @Test
    public void trackedListKeepsMultimapCounts() {
        TaskEntryImpl entry = new TaskEntryImpl();
        entry.put("k", 1L);
        entry.put("k", 2L);
        entry.put("j", 3L);
        TrackedList list = (TrackedList) ((AsMapView) entry.asMap()).get("k");
        assertTrue(list instanceof RandomAccess);
        assertEquals(1L, list.remove(0));
        assertEquals(2, entry.size);
        assertEquals(asList(2L), entry.map.get("k"));
        List sub = list.subList(0, 1);
        sub.remove(0);
        assertEquals(1, entry.size);
        assertFalse(entry.map.containsKey("k"));
        list.add(0, 5L);
        assertEquals(asList(5L), entry.map.get("k"));
        assertEquals(2, entry.size);
        ListIterator it = list.listIterator();
        it.next();
        it.remove();
        assertEquals(1, entry.size);
        assertEquals(Collections.singleton("j"), entry.keySet());
    }

    @Test
    public void trackedListAddsAtTheEnd() {
        TaskEntryImpl entry = new TaskEntryImpl();
        entry.put("k", 1L);
        TrackedList list = (TrackedList) ((AsMapView) entry.asMap()).get("k");
        list.remove(0);
        assertTrue(list.add(2L));
        assertEquals(asList(2L), entry.map.get("k"));
        assertTrue(list.addAll(asList(3L, 4L)));
        assertEquals(asList(2L, 3L, 4L), list);
        assertEquals(3, entry.size);
    }
}
