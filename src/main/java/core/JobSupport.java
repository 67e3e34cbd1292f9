package core;

import java.util.concurrent.CancellationException;

/**
 * A job that stays active until cancelled.
 */
public class JobSupport implements Job {
    private volatile CancellationException cancellation;

    @Override
    public boolean isActive() {
        return cancellation == null;
    }

    public final void cancel(CancellationException cause) {
        cancellation = cause;
    }

    public final CancellationException getCancellationException() {
        return cancellation;
    }
}
