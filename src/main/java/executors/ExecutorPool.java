/*
 * An Executor backed by its own cached thread pool, so each instance creates a separate pool. The
 * pool starts new threads when needed and reuses idle ones. kind is only stored and does not
 * change how commands run.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorPool implements Executor {
    public final int kind;
    private final ExecutorService pool;

    public ExecutorPool(int kind) {
        // kind 8: a shared background pool.
        this.kind = kind;
        this.pool = Executors.newCachedThreadPool();
    }

    @Override
    public final void execute(Runnable command) {
        this.pool.execute(command);
    }
}
