package continuations;

import app.functional.FunctionBinary;
import coroutines.Continuation;

/**
 * A suspending lambda with a receiver: invoke creates its coroutine, completing into completion.
 */
public abstract class FunctionImpl implements FunctionBinary {
    public abstract Continuation invoke(Object receiver, Continuation completion);
}
