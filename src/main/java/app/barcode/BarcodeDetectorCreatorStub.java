/*
 * Declares an abstract base that extends BinderStub, implements BarcodeDetectorCreatorInterface,
 * and fixes DEFAULT_FLAGS at 0.
 */
package app.barcode;

public abstract class BarcodeDetectorCreatorStub extends BinderStub implements BarcodeDetectorCreatorInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BarcodeDetectorCreatorStub() {
    }
}
