/*
 * Attaches a completer to the stored future through FutureUtils.addCallback on the direct
 * executor, then returns a description that names the future.
 */
package tasks;

import app.barcode.FutureUtils;
import completers.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import futures.ResultResolver;

public final class CancelTask implements ResultResolver {
    public final int kind;
    public final ListenableFuture future;

    public CancelTask(int kind, ListenableFuture future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final String attach(Completer completer) {
        // kind 8: completes with the future's outcome without passing a cancellation back to it.
        FutureUtils.addCallback(false, this.future, completer, FutureUtils.directExecutor);
        // The returned name embeds the future's own toString inside nonCancellationPropagating[ ],
        // one name per attach call.
        return "nonCancellationPropagating[" + this.future + "]";
    }
}
