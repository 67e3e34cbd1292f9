package dynamic;

import android.os.Binder;

/* Wraps an object so it can be passed to the remote side as a binder. */
public final class ObjectWrapper extends Binder {
}
