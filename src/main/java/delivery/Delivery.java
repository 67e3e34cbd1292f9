package delivery;

import app.core.ChannelHandler;
import playback.ResultCallback;

/** Renderer event delivery; ResultCallback has no method, so there is nothing to call. */
public final class Delivery implements Runnable {
    public Delivery(ChannelHandler owner, ResultCallback listener, int kind) {
    }

    @Override
    public final void run() {
    }
}
