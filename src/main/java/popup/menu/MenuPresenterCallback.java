/*
 * A callback told when a menu closes (optionally all levels) or a submenu opens.
 */
package popup.menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll);
    boolean onOpenSubMenu(MenuBuilder menuBuilder);
}
