/*
 * Checks that MenuPopupHelper shows a menu's visible items in a StandardMenuPopup at a point near
 * the anchor. It also checks that clicking a row runs the item's action, dismisses the window and
 * tells the presenter callback to close the whole menu. FrameworkMenu lets the test fill a
 * framework PopupMenu's Menu while the helper receives it as a MenuBuilder.
 */
package popup.menu;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupHelperTest {
    /** The caller's menu: a MenuBuilder over a framework menu. */
    static final class FrameworkMenu extends MenuBuilder {
        final Menu m;
        FrameworkMenu(Menu m) { this.m = m; }
        public MenuItem add(CharSequence t) { return m.add(t); }
        public MenuItem add(int t) { return m.add(t); }
        public MenuItem add(int g, int id, int o, CharSequence t) { return m.add(g, id, o, t); }
        public MenuItem add(int g, int id, int o, int t) { return m.add(g, id, o, t); }
        public SubMenu addSubMenu(CharSequence t) { return m.addSubMenu(t); }
        public SubMenu addSubMenu(int t) { return m.addSubMenu(t); }
        public SubMenu addSubMenu(int g, int id, int o, CharSequence t) { return m.addSubMenu(g, id, o, t); }
        public SubMenu addSubMenu(int g, int id, int o, int t) { return m.addSubMenu(g, id, o, t); }
        public int addIntentOptions(int g, int id, int o, ComponentName c, Intent[] s, Intent i, int f, MenuItem[] out) {
            return m.addIntentOptions(g, id, o, c, s, i, f, out);
        }
        public void removeItem(int id) { m.removeItem(id); }
        public void removeGroup(int g) { m.removeGroup(g); }
        public void clear() { m.clear(); }
        public void setGroupCheckable(int g, boolean c, boolean e) { m.setGroupCheckable(g, c, e); }
        public void setGroupVisible(int g, boolean v) { m.setGroupVisible(g, v); }
        public void setGroupEnabled(int g, boolean e) { m.setGroupEnabled(g, e); }
        public boolean hasVisibleItems() { return m.hasVisibleItems(); }
        public MenuItem findItem(int id) { return m.findItem(id); }
        public int size() { return m.size(); }
        public MenuItem getItem(int i) { return m.getItem(i); }
        public void close() { m.close(); }
        public boolean performShortcut(int k, KeyEvent e, int f) { return m.performShortcut(k, e, f); }
        public boolean isShortcutKey(int k, KeyEvent e) { return m.isShortcutKey(k, e); }
        public boolean performIdentifierAction(int id, int f) { return m.performIdentifierAction(id, f); }
        public void setQwertyMode(boolean q) { m.setQwertyMode(q); }
    }

    @Test
    public void showsVisibleItemsAndClickPerformsAndCloses() {
        // setup runs the activity through its lifecycle so that the anchor can be attached as the
        // content view.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(a);
        a.setContentView(anchor);
        // The PopupMenu only supplies an empty framework Menu and is never shown itself.
        final MenuBuilder menu = new FrameworkMenu(new PopupMenu(a, anchor).getMenu());
        final List<String> heard = new ArrayList<String>();
        menu.add(0, 1, 0, "Copy");
        // The hidden item must not become a row, which is why only two rows are expected later.
        menu.add(0, 2, 0, "Hidden").setVisible(false);
        // Only this item has a listener, and it returns true to mark the click as handled.
        menu.add(0, 3, 0, "Paste").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                heard.add("action " + item.getTitle());
                return true;
            }
        });
        MenuPopupHelper h = new MenuPopupHelper(a, menu, anchor, false);
        // Records whether the closed menu is the one given to the helper, and the closeAll flag.
        h.callback = new MenuPresenterCallback() {
            public void onCloseMenu(MenuBuilder m, boolean closeAll) {
                heard.add("close " + (m == menu) + " " + closeAll);
            }

            public boolean onOpenSubMenu(MenuBuilder m) {
                return false;
            }
        };
        h.dismissListener = new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                heard.add("dismissed");
            }
        };
        // The expected epicenter is a 48-by-48 square centred on (10, 20): x runs from 10 - 24 =
        // -14 to 34 and y from 20 - 24 = -4 to 44.
        h.showAt(10, 20, true, true);
        MenuPopup p = h.popup;
        assertTrue(p instanceof StandardMenuPopup);
        assertTrue(h.isShowing());
        assertEquals(new Rect(-14, -4, 34, 44), p.epicenterBounds);
        ViewGroup rows = (ViewGroup) p.window.getContentView();
        assertEquals(2, rows.getChildCount());
        assertEquals("Copy", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Paste", ((TextView) rows.getChildAt(1)).getText().toString());
        // A click on the Paste row returns true once it is handled.
        assertTrue(rows.getChildAt(1).performClick());
        // Order matters: the item action runs first, then the dismiss listener, then the callback
        // with closeAll true.
        assertEquals(Arrays.asList("action Paste", "dismissed", "close true true"), heard);
        assertFalse(p.isShowing());
        // After dismissal the helper drops its popup, so a later show builds a new one.
        assertNull(h.popup);
    }
}
