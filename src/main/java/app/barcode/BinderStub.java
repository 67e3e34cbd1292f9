package app.barcode;

import android.os.Binder;

/**
 * Shared base of the binder stubs (BinderBase, BarcodeDetectorCreatorStub).
 */
public abstract class BinderStub extends Binder {
    public BinderStub() {
    }
}
