package app.barcode;

/**
 * Inference event payload, copied from a ThreadInfo; written by InferenceEventEncoder.
 */
public final class PayloadHolder {
    public final TaskSource source;
    public final int count;
    public final TaskStats stats;

    public PayloadHolder(ThreadInfo info) {
        this.source = info.source;
        this.count = info.count;
        this.stats = info.stats;
    }
}
