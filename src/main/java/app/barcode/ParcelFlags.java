package app.barcode;

public final class ParcelFlags {
    public static final int FLAG;

    static {
        FLAG = 0;
    }
}
