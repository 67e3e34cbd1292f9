package app.barcode;

import events.LogEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/* Collects latency samples per task key and records the summary events built from them. */
public final class TaskStore {
    // Shortest time between two summaries for one key.
    public static final long INTERVAL_MILLIS = 30000L;
    public final HashMap pendingSamples = new HashMap();
    public final HashMap lastRunTimes = new HashMap();
    public final ArrayList recorded = new ArrayList();

    public final boolean shouldRun(TaskKey key, long now) {
        Long last = (Long) this.lastRunTimes.get(key);
        return last == null || now - last.longValue() >= INTERVAL_MILLIS;
    }

    /* Nearest-rank percentile of a sorted list of Longs. */
    public static long percentile(List sortedLongs, double pct) {
        int rank = (int) Math.ceil(pct / 100.0d * sortedLongs.size());
        return ((Long) sortedLongs.get(Math.max(rank - 1, 0))).longValue();
    }

    public final synchronized void record(LogEvent event, TaskKey key, long ts) {
        this.recorded.add(event);
    }

    public final long timestamp() {
        return System.currentTimeMillis();
    }
}
