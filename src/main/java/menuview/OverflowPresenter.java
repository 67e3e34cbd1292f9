package menuview;

/** Presents the overflow part of an action menu. */
public class OverflowPresenter {
    public boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
