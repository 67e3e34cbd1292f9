/*
 * Static helpers over Future and ListenableFuture: reading a finished result while deferring
 * interrupts, constant futures, wrapping a pending future through a CancelTask, attaching a
 * Completer with optional cancel propagation, and chaining a function onto a future. Listeners run
 * on the executor the caller passes, except the cancel-propagation action, which runs on the
 * shared directExecutor.
 */
package app.barcode;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.adapters.DelayedAction;
import completers.SettableFuture;
import completers.Completer;
import completion.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import functions.Function;
import futures.CompleterListener;
import futures.FunctionAdapter;
import futures.ImmediateFuture;
import futures.ListenerWrapper;
import futures.TransformFuture;
import tasks.CancelTask;

public abstract class FutureUtils {

    public static final DirectExecutor directExecutor = new DirectExecutor(9);

    public static Object getDone(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        // The done flag and a message naming the future go to Checks.checkState before the result
        // is read.
        Checks.checkState("Future was expected to be done, " + future, isDone);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        // An interrupt does not end the wait. It is remembered and get is retried, and the
        // thread's interrupt flag is set again before the method returns or rethrows, so the
        // caller still sees it.
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable t) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }

    public static ImmediateFuture immediateFuture(Object value) {
        // Every null value maps to the one shared ImmediateFuture.NULL; any other value gets a new
        // future.
        if (value == null) {
            return ImmediateFuture.NULL;
        }
        return new ImmediateFuture(value);
    }

    public static ListenableFuture toNonCancellable(ListenableFuture future) {
        // getClass() works as a null check, since a null future throws NullPointerException here.
        // A finished future is returned as is; only a pending one is wrapped.
        future.getClass();
        if (future.isDone()) {
            return future;
        }
        return Futures.create(new CancelTask(8, future));
    }

    public static void addCallback(boolean propagateCancel, ListenableFuture future, Completer completer, Executor executor) {
        // These getClass() calls reject null arguments with NullPointerException before any
        // listener is added.
        future.getClass();
        completer.getClass();
        executor.getClass();
        future.addListener(new ListenerWrapper(future, new CompleterListener(completer)), executor);
        // Propagation needs completer.cancellable. When it is null, propagateCancel has no effect
        // and nothing is added.
        if (propagateCancel) {
            DelayedAction action = new DelayedAction(6, future);
            SettableFuture cancellable = completer.cancellable;
            if (cancellable != null) {
                cancellable.addListener(action, directExecutor);
            }
        }
    }

    public static TransformFuture transform(ListenableFuture future, Function function, Executor executor) {
        TransformFuture transformFuture = new TransformFuture(new FunctionAdapter(function), future);
        // The new future is itself the listener, so the function runs on executor once the input
        // completes. The call returns at once without waiting.
        future.addListener(transformFuture, executor);
        return transformFuture;
    }
}
