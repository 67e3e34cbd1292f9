package constants;

public final class HandlerConstants {
    /** Key of the coroutine exception handler in a context. */
    public static final Object KEY = new Object();
}
