package app.barcode;

public final class TransportConfig {
    public int mode;
}
