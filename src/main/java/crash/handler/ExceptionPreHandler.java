/*
 * Forwards an uncaught exception to the platform's uncaught-exception pre-handler, but only on
 * Android 8.0 and 8.1; other versions do nothing. The static Thread.getUncaughtExceptionPreHandler
 * method is looked up by reflection on the first call, cached in _preHandler, and invoked on every
 * call.
 */
package crash.handler;

import android.os.Build;

import constants.HandlerConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import crash.UncaughtHandlerContract;

import base.BaseHandler;
import coroutines.CoroutineContext;

/** Android 8.0-8.1에서 예외를 UncaughtExceptionPreHandler로 전달하는 핸들러 */
public final class ExceptionPreHandler extends BaseHandler implements UncaughtHandlerContract {
    /**
     * Holds `this` until the first lookup, then either the Method or null, so the reflection cost
     * is paid once.
     */
    private volatile Object _preHandler = this; // 중복 확인 방지용 (Method, this, null)

    public ExceptionPreHandler() {
        super(HandlerConstants.KEY);
    }

    @Override
    public void handleUncaught(CoroutineContext context, Throwable ex) throws IllegalAccessException, InvocationTargetException {
        // SDK 26 and 27 only, since O is 26 and P is 28.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object cached = _preHandler;
            Method getPreHandler;
            if (cached != this) {
                getPreHandler = (Method) cached;
            } else {
                try {
                    getPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // It is later invoked with a null receiver, so only a public static method is
                    // usable; anything else is cached as unavailable.
                    if (!Modifier.isPublic(getPreHandler.getModifiers()) ||
                            !Modifier.isStatic(getPreHandler.getModifiers())) {
                        getPreHandler = null;
                    }
                } catch (Throwable ignored) {
                    getPreHandler = null;
                }
                // A failed lookup is stored as null and never retried.
                _preHandler = getPreHandler;
            }

            // Exceptions thrown by the invoke call propagate to the caller as declared.
            final Object preHandler = (getPreHandler != null) ? getPreHandler.invoke(null) : null;
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                // The current thread is passed on rather than the thread from context.
                ((Thread.UncaughtExceptionHandler) preHandler).uncaughtException(Thread.currentThread(), ex);
            }
        }
    }
}
