package core;

import java.util.concurrent.CancellationException;

/**
 * A job that stays active until cancellation is set.
 */
public class JobSupport implements Job {
    public volatile CancellationException cancellation;

    @Override
    public final boolean isActive() {
        return cancellation == null;
    }

    public final CancellationException getCancellationException() {
        return cancellation;
    }
}
