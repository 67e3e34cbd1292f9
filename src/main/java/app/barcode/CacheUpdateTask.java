package app.barcode;

import android.os.SystemClock;
import executors.BackgroundExecutor;
import config.ConfigHolder;

import java.util.HashMap;

public final class CacheUpdateTask implements Runnable {
   public final ConfigHolder config;
   public final Object source;
   public final long delayMillis;
   public final TaskKey key;
   public final TaskStore owner;

   public CacheUpdateTask(TaskStore owner, TaskKey key, TaskSource source, long delayMillis, ConfigHolder config) {
      this.owner = owner;
      this.key = key;
      this.source = source;
      this.delayMillis = delayMillis;
      this.config = config;
   }

   @Override
   public final void run() {
      TaskStore store = this.owner;
      HashMap entries = store.pendingSamples;
      TaskKey taskKey = this.key;
      // The entry for a key is created on first use, so put always has one.
      if (!entries.containsKey(taskKey)) {
         entries.put(taskKey, new TaskEntryImpl());
      }

      TaskEntry entry = (TaskEntry)entries.get(taskKey);
      entry.put(this.source, this.delayMillis);
      // elapsedRealtime is monotonic and ignores wall-clock changes, so those cannot skew the
      // comparison.
      long now = SystemClock.elapsedRealtime();
      if (store.shouldRun(taskKey, now)) {
         // The run time is recorded before the work is queued.
         store.lastRunTimes.put(taskKey, now);
         // Reading the field makes sure the holder class is initialised before scheduling
         Object executorState = ExecutorHolder.executor;
         BackgroundExecutor.INSTANCE.execute(new PercentileTask(store, taskKey, this.config));
      }
   }
}
