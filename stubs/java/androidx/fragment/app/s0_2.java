// Stand-in for the fragment manager of androidx.fragment, which no registry serves under this name.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;

public class s0_2 {
    /** Pending permission requests, oldest first (o0_2 entries). */
    public Deque E = new ArrayDeque();
    public FragmentStore c = new FragmentStore();

    /** Refreshes the options menu of the managed fragments; none are managed here. */
    public void t() {
    }

    public static class FragmentStore {
        public final HashMap byWho = new HashMap();

        public Object find(String who) {
            return byWho.get(who);
        }
    }
}
