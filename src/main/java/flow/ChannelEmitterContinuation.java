package flow;

import app.barcode.ChannelEmitter;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Suspended-call state for {@code ChannelEmitter.emitAll}.
 */
public final class ChannelEmitterContinuation extends continuations.ContinuationImpl {
    public FlowCollector collector;
    public ReceiveChannel channel;
    public ChannelIterator iterator;
    public boolean consume;
    public Object result;
    public int label;

    /**
     * Calls the static ChannelEmitter.emitAll with null, null and false in place of its arguments,
     * passing this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ChannelEmitter.emitAll(null, null, false, this);
    }

    /**
     * Created with a null completion.
     */
    protected ChannelEmitterContinuation() {
        super(null);
    }
}
