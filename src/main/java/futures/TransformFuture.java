/*
 * Runnable future: run reads the input's outcome through FutureUtils.getDone and completes itself
 * with the adapter's result, the input's failure cause, or a cancellation.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import app.barcode.FutureUtils;
import completers.SettableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/* Completes with the adapter applied to the input's value once the input is done. */
public final class TransformFuture extends SettableFuture implements Runnable {
    public final FunctionAdapter adapter;
    public final ListenableFuture input;

    public TransformFuture(FunctionAdapter adapter, ListenableFuture input) {
        this.adapter = adapter;
        this.input = input;
    }

    @Override
    public final void run() {
        Object value;
        try {
            // Only ExecutionException and CancellationException are caught here; any other
            // exception from reading the input propagates out of run.
            value = FutureUtils.getDone(this.input);
        } catch (ExecutionException e) {
            // The cause is unwrapped so this future fails with the input's own exception rather
            // than the wrapper.
            complete(null, e.getCause(), false);
            return;
        } catch (CancellationException e) {
            // A cancelled input cancels this future as well instead of failing it.
            cancel(false);
            return;
        }
        try {
            // The adapter runs in its own try block, so any Throwable it throws, errors included,
            // becomes this future's failure instead of escaping run.
            complete(this.adapter.apply(value), null, false);
        } catch (Throwable t) {
            complete(null, t, false);
        }
    }
}
