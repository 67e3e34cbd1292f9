package fonts;

import app.adapters.TaggedHolder;
import app.core.ChannelHandler;

/** "Typeface retrieved" delivery; TaggedHolder has no font-callback method, so there is nothing to call. */
public final class Dispatch implements Runnable {
    public Dispatch(ChannelHandler owner, TaggedHolder callback, Object value, int kind) {
    }

    @Override
    public final void run() {
    }
}
