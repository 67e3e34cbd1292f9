package crash;

import coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Coroutine exception handler: receives an exception no coroutine handled.
 */
public interface UncaughtHandlerContract {
    void handleUncaught(CoroutineContext context, Throwable ex) throws IllegalAccessException, InvocationTargetException;
}
