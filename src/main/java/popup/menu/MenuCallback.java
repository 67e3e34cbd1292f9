/*
 * Receives menu mode changes and item selections; onMenuItemSelected returns a boolean.
 */
package popup.menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuBuilder menu);
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
