package app.ui;

import android.widget.Toast;

/**
 * Holds the toast currently shown.
 */
public class ToastHost {
    public Toast currentToast;
}
