/*
 * Lists four barcode kinds, each holding a fixed integer code that getType returns through
 * TypedValue.
 */
package app.barcode;

public enum BarcodeType implements TypedValue {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    private final int code;

    private BarcodeType(int code) {
        this.code = code;
    }

    @Override
    public final int getType() {
        return this.code;
    }
}
