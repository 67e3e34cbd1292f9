package popup.menu;

import android.view.Menu;

/**
 * The menu model handed to the menu callbacks and popups.
 */
public abstract class MenuBuilder implements Menu {
}
