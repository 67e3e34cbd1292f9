/*
 * Reads the finished future's outcome through FutureUtils.getDone and reports exactly one of
 * success or failure to a CompleterListener, which passes it on to its completer.
 */
package futures;

import java.util.concurrent.ExecutionException;

import app.barcode.FutureUtils;
import com.google.common.util.concurrent.ListenableFuture;

/* Runs when the future is done and passes its outcome to the listener. */
public final class ListenerWrapper implements Runnable {
    public final ListenableFuture future;
    public final CompleterListener listener;

    public ListenerWrapper(ListenableFuture future, CompleterListener listener) {
        this.future = future;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = FutureUtils.getDone(this.future);
        } catch (ExecutionException e) {
            // An ExecutionException only wraps the real failure, so the listener receives its
            // cause instead.
            this.listener.onFailure(e.getCause());
            // Returning here keeps a failed read from also being reported as a success.
            return;
        } catch (RuntimeException | Error e) {
            // A CancellationException is a RuntimeException and lands here, and CompleterListener
            // then turns it into setCancelled.
            this.listener.onFailure(e);
            return;
        }
        // Reached only when reading the future threw nothing.
        this.listener.onSuccess(value);
    }
}
