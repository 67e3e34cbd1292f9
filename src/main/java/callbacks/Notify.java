package callbacks;

import app.adapters.TaggedHolder;
import app.core.ChannelHandler;

/** "Request failed" delivery; TaggedHolder has no font-callback method, so there is nothing to call. */
public final class Notify implements Runnable {
    public Notify(ChannelHandler owner, TaggedHolder callback, int status) {
    }

    @Override
    public final void run() {
    }
}
