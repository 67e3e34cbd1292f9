package completion;

import completers.SettableFuture;
import completers.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import futures.ResultResolver;

public final class Futures {
    /* A new future whose completer is handed to the resolver; a failing resolver fails the future. */
    public static ListenableFuture create(ResultResolver resolver) {
        Completer completer = new Completer();
        SettableFuture future = new SettableFuture();
        completer.future = future;
        completer.cancellable = new SettableFuture();
        future.cancellation = completer.cancellable;
        try {
            resolver.attach(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }
}
