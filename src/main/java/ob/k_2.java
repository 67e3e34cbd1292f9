package ob;

import coroutines.Continuation;
import kotlin.Unit;

/**
 * Flow of a single value; j_2 is the suspended-call state of c.
 */
public final class k_2 implements f_2 {
    /**
     * Reached only as the resume step of j_2 (the arguments are then null): the pending call has
     * finished, so this one completes.
     */
    public final Object c(g_2 collector, Continuation continuation) {
        ((j_2) continuation).c0 -= Integer.MIN_VALUE;
        return Unit.INSTANCE;
    }
}
