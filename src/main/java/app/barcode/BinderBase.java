/*
 * Abstract base joining BinderStub and ServiceInterface; DEFAULT_FLAGS is always zero.
 */
package app.barcode;

public abstract class BinderBase extends BinderStub implements ServiceInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
