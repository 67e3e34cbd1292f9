package handlers;

/**
 * Context key of the continuation interceptor.
 */
public final class HandlerConstants {
    public static final Object INTERCEPTOR_KEY = new Object();
}
