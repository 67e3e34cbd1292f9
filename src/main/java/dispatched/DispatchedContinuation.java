/*
 * Pairs a ContinuationImpl with the ContinuationInterceptor that resumes it. Both references are
 * final, and the context it reports is the wrapped continuation's context, which in turn comes
 * from that continuation's completion.
 */
package dispatched;

import continuations.ContinuationImpl;
import core.ContinuationInterceptor;
import coroutines.Continuation;
import coroutines.CoroutineContext;

/**
 * A continuation resumed through its interceptor.
 */
public final class DispatchedContinuation implements Continuation {
    public final ContinuationInterceptor interceptor;
    public final ContinuationImpl continuation;

    public DispatchedContinuation(ContinuationInterceptor interceptor, ContinuationImpl continuation) {
        this.interceptor = interceptor;
        this.continuation = continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        // This delegates, so the wrapper and the wrapped continuation always see the same context
        // elements.
        return continuation.getContext();
    }
}
