package capture;

import java.util.List;

public final class SessionEvents {
    /** Hands the session to each callback in order. */
    public static void dispatch(List callbacks, CaptureSession session) {
        for (Object callback : callbacks) {
            ((functions.Function) callback).apply(session);
        }
    }
}
