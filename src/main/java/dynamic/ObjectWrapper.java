package dynamic;

import android.os.Binder;

/* Wraps an object so it can be passed to the remote side as a binder. */
public final class ObjectWrapper extends Binder {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
