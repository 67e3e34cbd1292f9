package app.barcode;

public final class PayloadBuilder {
    public int count;
    public TaskSource source;
    public TaskStats stats;
}
