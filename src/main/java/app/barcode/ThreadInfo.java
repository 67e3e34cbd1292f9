package app.barcode;

public final class ThreadInfo {
    public int count;
    public TaskSource source;
    public TaskStats stats;
}
