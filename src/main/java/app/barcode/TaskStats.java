package app.barcode;

import model.StatsBuilder;

public final class TaskStats {
    public final long mean;
    public final long max;
    public final long p75;
    public final long p50;
    public final long p25;
    public final long min;

    public TaskStats(StatsBuilder builder) {
        this.mean = builder.mean;
        this.max = builder.max;
        this.p75 = builder.p75;
        this.p50 = builder.p50;
        this.p25 = builder.p25;
        this.min = builder.min;
    }
}
