package flow;

/**
 * Suspended-call state for {@code SafeInvoker.invokeSafely}.
 */
public final class SafeInvokerContinuation extends continuations.ContinuationImpl {
    public Throwable cause;
    public Object result;
    public int label;

    /**
     * Stores the resumed result and sets the top bit of label, then calls SafeInvoker.invokeSafely
     * with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SafeInvoker.invokeSafely(null, null, null, this);
    }

    protected SafeInvokerContinuation() {
        super(null);
    }
}
