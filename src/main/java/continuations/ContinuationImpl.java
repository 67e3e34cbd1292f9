package continuations;

import coroutines.Continuation;
import coroutines.CoroutineContext;

/**
 * Base of the suspended-call states: invokeSuspend is the resume step, intercepted caches the dispatched
 * wrapper of this continuation.
 */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;
    public Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    // Runs in the context of the continuation it completes.
    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    public abstract Object invokeSuspend(Object result);
}
