/*
 * Runnable that turns the samples pending for one job into summary log events. For each key in the
 * job's TaskEntry, it copies and sorts the Long samples and computes the mean plus min, p25, p50,
 * p75 and max through TaskStore.percentile. It records one LogEvent per key with the owner's
 * timestamp, then drops the job's entry from the owner's pendingSamples map.
 */
package app.barcode;

import config.ConfigHolder;
import events.LogEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import model.EventBuilder;
import model.StatsBuilder;
import settings.Settings;

public final class PercentileTask implements Runnable {
    public final ConfigHolder config;
    public final TaskKey job;
    public final TaskStore owner;

    public PercentileTask(TaskStore taskStore, TaskKey taskKey, ConfigHolder configHolder) {
        this.owner = taskStore;
        this.job = taskKey;
        this.config = configHolder;
    }

    @Override
    public final void run() {
        HashMap pendingSamples = this.owner.pendingSamples;
        // If the job has no pending entry, nothing is recorded and nothing is removed.
        TaskEntry taskEntry = (TaskEntry) pendingSamples.get(this.job);
        if (taskEntry != null) {
            for (Object key : taskEntry.keySet()) {
                Collection collection = (Collection) taskEntry.map.get(key);
                if (collection == null) {
                    collection = new ArrayList(3);
                }
                List values = (List) collection;
                // Works on a sorted copy. Samples must be Long, or the cast in the summing loop
                // fails.
                ArrayList sorted = new ArrayList<>(values instanceof RandomAccess ? new RandomAccessTrackedList(taskEntry, key, values, null) : new TrackedList(taskEntry, key, values, null));
                Collections.sort(sorted);
                StatsBuilder statsBuilder = new StatsBuilder(2, 0);
                long total = 0;
                Iterator it = sorted.iterator();
                while (it.hasNext()) {
                    total += ((Long) it.next()).longValue();
                }
                // Masking with Long.MAX_VALUE clears the sign bit, so -1 would become
                // Long.MAX_VALUE. The mean uses integer division: samples 1, 2, 4 give 7 / 3 = 2.
                statsBuilder.mean = (total / sorted.size()) & Long.MAX_VALUE;
                statsBuilder.max = TaskStore.percentile(sorted, 100.0d) & Long.MAX_VALUE;
                statsBuilder.p75 = TaskStore.percentile(sorted, 75.0d) & Long.MAX_VALUE;
                statsBuilder.p50 = TaskStore.percentile(sorted, 50.0d) & Long.MAX_VALUE;
                statsBuilder.p25 = TaskStore.percentile(sorted, 25.0d) & Long.MAX_VALUE;
                statsBuilder.min = TaskStore.percentile(sorted, 0.0d) & Long.MAX_VALUE;
                TaskStats stats = new TaskStats(statsBuilder);
                int size = sorted.size();
                Settings settings = (Settings) this.config.value;
                TaskSource source = (TaskSource) key;
                EventBuilder eventBuilder = new EventBuilder();
                // The event type follows the settings' thickMode flag as read when the task runs.
                eventBuilder.type = settings.thickMode ? BarcodeType.TYPE_THICK : BarcodeType.TYPE_THIN;
                PayloadBuilder payloadBuilder = new PayloadBuilder();
                payloadBuilder.count = size & Integer.MAX_VALUE;
                payloadBuilder.source = source;
                payloadBuilder.stats = stats;
                eventBuilder.payload = new PayloadHolder(payloadBuilder);
                this.owner.record(new LogEvent(eventBuilder, 0), this.job, this.owner.timestamp());
            }
            // Removal comes after the loop, because the loop iterates over this entry's keys.
            pendingSamples.remove(this.job);
        }
    }
}
