// Stand-in for the appcompat Toolbar, which no registry serves under these names.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public ActionMenuView b0;
    public MenuHost H0 = new MenuHost();
    public popup.menu.MenuCallback P0;

    /** Holds the menu providers in b. */
    public static class MenuHost {
        public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
    }
}
