package flowinternal;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to abort the flow once it needs no more values; owner is that collector.
 */
public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        this.owner = owner;
    }
}
