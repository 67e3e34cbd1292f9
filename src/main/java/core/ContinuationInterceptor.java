package core;

/**
 * Context element that dispatches continuations (stored under HandlerConstants.INTERCEPTOR_KEY).
 */
public interface ContinuationInterceptor {
}
