/*
 * A popup that can be shown and asked whether it is currently showing.
 */
package popup.menu;

public interface ShowableMenuPopup {
    void show();
    boolean isShowing();
}
