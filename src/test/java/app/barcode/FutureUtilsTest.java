/*
 * Checks the future helpers: immediate and already-done values, blocking without giving up an
 * interrupt, non-cancellable views, and linking callbacks between futures. pending() captures each
 * future's Completer in a one-slot array, so the test can complete, fail or inspect the future
 * later. Each call overwrites the slot, so a Completer must be used before the next pending() call
 * on the same array.
 */
package app.barcode;

import static org.junit.Assert.*;

import completers.Completer;
import completion.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureUtilsTest {
    /**
     * The Completer reaches the callback synchronously, so slot[0] is filled before create
     * returns.
     */
    static ListenableFuture pending(Completer[] slot) {
        return Futures.create(c -> {
            slot[0] = c;
            return "pending";
        });
    }

    @Test
    public void doneAndImmediateFutures() throws Exception {
        // A null value gives back the shared NULL constant instead of a new future.
        assertSame(futures.ImmediateFuture.NULL, FutureUtils.immediateFuture(null));
        assertEquals("a", FutureUtils.getDone(FutureUtils.immediateFuture("a")));
        Completer[] c = new Completer[1];
        ListenableFuture f = pending(c);
        assertThrows(IllegalStateException.class, () -> FutureUtils.getDone(f));
        // A second thread completes the future after 100 ms, so getUninterruptibly has to wait
        // while the interrupt flag is already set.
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            c[0].set("v");
        }).start();
        Thread.currentThread().interrupt();
        assertEquals("v", FutureUtils.getUninterruptibly(f));
        // The helper must restore the interrupt it swallowed. Thread.interrupted() also clears the
        // flag so it does not leak into later tests.
        assertTrue(Thread.interrupted());
    }

    @Test
    public void callbacksTransformsAndCancellation() throws Exception {
        ListenableFuture done = FutureUtils.immediateFuture(2);
        // A future that is already done cannot be cancelled in any way that matters, so it comes
        // back as the same instance.
        assertSame(done, FutureUtils.toNonCancellable(done));
        Completer[] in = new Completer[1];
        ListenableFuture input = pending(in);
        ListenableFuture safe = FutureUtils.toNonCancellable(input);
        in[0].set(5);
        assertEquals(5, safe.get());
        ListenableFuture input1 = pending(in);
        // Cancelling the wrapper must not reach the original future.
        FutureUtils.toNonCancellable(input1).cancel(true);
        assertFalse(input1.isCancelled());

        Completer[] out = new Completer[1];
        ListenableFuture output = pending(out);
        ListenableFuture input2 = pending(in);
        // out[0] is output's Completer here. With the first argument true, cancelling output
        // propagates back and cancels input2.
        FutureUtils.addCallback(true, input2, out[0], FutureUtils.directExecutor);
        output.cancel(true);
        assertTrue(input2.isCancelled());

        ListenableFuture output3 = pending(out);
        ListenableFuture input3 = pending(in);
        // pending() on the line above overwrote out[0], so this call links input3 to output3. With
        // false, a failure still flows forward: the IOException becomes the cause of output3's
        // ExecutionException.
        FutureUtils.addCallback(false, input3, out[0], FutureUtils.directExecutor);
        in[0].setException(new IOException("x"));
        ExecutionException e = assertThrows(ExecutionException.class, () -> output3.get());
        assertTrue(e.getCause() instanceof IOException);

        // 2 * 3 = 6. With the direct executor the function runs in the calling thread.
        assertEquals(6, FutureUtils.transform(done, x -> (Integer) x * 3, FutureUtils.directExecutor).get());
        // An exception thrown by the function fails the returned future, with the exception as the
        // cause, instead of escaping from transform.
        ListenableFuture failed = FutureUtils.transform(done, x -> { throw new IllegalStateException(); }, FutureUtils.directExecutor);
        assertTrue(assertThrows(ExecutionException.class, () -> failed.get()).getCause() instanceof IllegalStateException);
    }
}
