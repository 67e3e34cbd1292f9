/*
 * Forwards a future callback's outcome to a completer. A success value is set on it, a
 * cancellation marks it cancelled, and any other failure becomes its exception.
 */
package futures;

import java.util.concurrent.CancellationException;

import completers.Completer;

public final class CompleterListener implements FutureCallback {
    public final Completer completer;

    public CompleterListener(Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object value) {
        this.completer.set(value);
    }

    @Override
    public final void onFailure(Throwable failure) {
        // A CancellationException means the work was cancelled rather than failed, so it maps to
        // setCancelled instead of setException.
        if (failure instanceof CancellationException) {
            this.completer.setCancelled();
        } else {
            this.completer.setException(failure);
        }
    }
}
