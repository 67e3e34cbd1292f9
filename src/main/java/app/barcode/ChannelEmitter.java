package app.barcode;

import coroutines.Continuation;
import flow.ChannelEmitterContinuation;
import flow.FlowCollector;
import kotlin.Unit;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Emit-all utility: sends every element of a channel to a collector.
 */
public final class ChannelEmitter {
    /**
     * Reached only as the resume step of ChannelEmitterContinuation (the arguments are then null):
     * the pending emit has finished, so the call completes.
     */
    public static Object emitAll(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        ((ChannelEmitterContinuation) continuation).label -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
