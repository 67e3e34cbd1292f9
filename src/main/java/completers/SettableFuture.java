/*
 * Single-assignment future. complete records the outcome under the monitor, wakes blocked get
 * calls with notifyAll, and takes a snapshot of the queued listeners, which it then runs on their
 * executors outside the lock. cancel completes the future as cancelled and then completes the
 * linked cancellation future. get waits on the same monitor until the future is done.
 */
package completers;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

/* A future completed once by complete(); listeners run on their executors when it completes. */
public class SettableFuture implements ListenableFuture {
    /**
     * Flat list of pairs: each listener sits at an even index with its executor right after it,
     * which is why complete steps through it two at a time.
     */
    private final ArrayList listeners = new ArrayList();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    // Completed when this future is cancelled from outside (not through complete).
    public SettableFuture cancellation;

    /**
     * Returns false and changes nothing once the future is done, so the first completion wins; for
     * example set(1) followed by setException(e) leaves the value 1.
     */
    public final boolean complete(Object value, Throwable failure, boolean cancel) {
        ArrayList pending;
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancel;
            notifyAll();
            // The listeners are copied and cleared here and run after the lock is released, so
            // listener code that runs inline never executes while this monitor is held.
            pending = new ArrayList(this.listeners);
            this.listeners.clear();
        }
        for (int i = 0; i < pending.size(); i += 2) {
            ((Executor) pending.get(i + 1)).execute((Runnable) pending.get(i));
        }
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling a future that is already complete returns false and leaves the cancellation
        // future untouched; that future is completed with a null value, not cancelled.
        if (!complete(null, null, true)) {
            return false;
        }
        if (this.cancellation != null) {
            this.cancellation.complete(null, null, false);
        }
        return true;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.done;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop re-checks done after each wakeup, so a spurious wakeup does not return early.
        while (!this.done) {
            wait();
        }
        return result();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once: with a 2 s timeout and a wakeup after 0.5 s, the next wait
        // gets 1.5 s. A zero or negative timeout throws TimeoutException at once unless the future
        // is already done.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!this.done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        // Cancellation is reported before failure and value; cancel leaves failure null anyway.
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }
        return this.value;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // Checking under the lock means a listener added while complete runs either lands in
            // its snapshot or is run here, never lost and never run twice.
            if (!this.done) {
                this.listeners.add(listener);
                this.listeners.add(executor);
                return;
            }
        }
        // The listener runs on its executor outside the lock.
        executor.execute(listener);
    }
}
