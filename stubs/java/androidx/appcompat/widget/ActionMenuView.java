// Stand-in for the appcompat ActionMenuView, which no registry serves under these names.
package androidx.appcompat.widget;

public class ActionMenuView {
    public menuview.OverflowPresenter u0;
}
