// Stand-in for the appcompat ActionMenuView (obfuscated fields), which no registry serves under these names.
package androidx.appcompat.widget;

public class ActionMenuView {
    public menuview.OverflowPresenter u0;
}
