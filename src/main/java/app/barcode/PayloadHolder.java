package app.barcode;

/**
 * Inference event payload, copied from a PayloadBuilder; written by InferenceEventEncoder.
 */
public final class PayloadHolder {
    public final TaskSource source;
    public final int count;
    public final TaskStats stats;

    public PayloadHolder(PayloadBuilder builder) {
        this.source = builder.source;
        this.count = builder.count;
        this.stats = builder.stats;
    }
}
