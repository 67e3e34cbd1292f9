package app.adapters;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** Action bar shown through a toolbar. */
public class ToolbarActionHost {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    public static class DecorToolbar {
        public Toolbar toolbar;
    }
}
