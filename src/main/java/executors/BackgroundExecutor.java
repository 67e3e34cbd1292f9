/*
 * A shared singleton Executor that passes every command to ExecutorHolder.executor, reading that
 * field again on each call.
 */
package executors;

import java.util.concurrent.Executor;

import app.barcode.ExecutorHolder;

public final class BackgroundExecutor implements Executor {
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    @Override
    public final void execute(Runnable command) {
        ExecutorHolder.executor.execute(command);
    }
}
