package pb;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to abort the flow once it needs no more values; owner is that collector.
 */
public final class a_2 extends CancellationException {
    public final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }
}
