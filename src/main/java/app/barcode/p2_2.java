package app.barcode;

import coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Emit-all utility: sends every element of a channel to a collector.
 */
public final class p2_2 {
    /**
     * Reached only as the resume step of ob.h_2 (the arguments are then null): the pending emit
     * has finished, so the call completes.
     */
    public static Object c(ob.g_2 collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        ((ob.h_2) continuation).g0 -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
