package capture;

import java.util.ArrayList;

/** Open capture sessions; callbacks are told of each dispatched session. */
public class SessionRegistry {
    public final ArrayList callbacks = new ArrayList();
}
