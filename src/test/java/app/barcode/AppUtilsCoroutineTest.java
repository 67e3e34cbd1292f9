package app.barcode;

import static org.junit.Assert.*;

import contextkeys.JobKey;
import core.JobSupport;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import dispatched.DispatchedContinuation;
import flow.DistinctCollectorContinuation;
import handlers.HandlerConstants;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsCoroutineTest {
    static Continuation in(HashMap<Object, Object> elements) {
        CoroutineContext ctx = elements::get;
        return () -> ctx;
    }

    @Test
    public void ensureActive() {
        HashMap<Object, Object> ctx = new HashMap<>();
        AppUtils.ensureActive(in(ctx).getContext());
        JobSupport job = new JobSupport();
        ctx.put(JobKey.KEY, job);
        AppUtils.ensureActive(in(ctx).getContext());
        CancellationException cause = new CancellationException("stop");
        job.cancellation = cause;
        assertSame(cause, assertThrows(CancellationException.class, () -> AppUtils.ensureActive(in(ctx).getContext())));
    }

    @Test
    public void interceptedWrapsOnce() {
        HashMap<Object, Object> ctx = new HashMap<>();
        ctx.put(HandlerConstants.INTERCEPTOR_KEY, new core.ContinuationInterceptor() {});
        DistinctCollectorContinuation state = new DistinctCollectorContinuation(null, in(ctx));
        Continuation wrapped = AppUtils.intercepted(state);
        assertSame(state, ((DispatchedContinuation) wrapped).continuation);
        assertSame(wrapped, AppUtils.intercepted(state));
        DistinctCollectorContinuation plain = new DistinctCollectorContinuation(null, in(new HashMap<>()));
        assertSame(plain, AppUtils.intercepted(plain));
        Continuation other = in(ctx);
        assertSame(other, AppUtils.intercepted(other));
    }

    @Test
    public void formatDuration() {
        assertEquals("  2 ms", AppUtils.formatDuration(1_500_000L));
        assertEquals("999 \u00b5s", AppUtils.formatDuration(999_499L));
        assertEquals(" -2 \u00b5s", AppUtils.formatDuration(-1_500L));
        assertEquals(" -2 ms", AppUtils.formatDuration(-1_500_000L));
        assertEquals("  1 s ", AppUtils.formatDuration(999_500_000L));
        assertEquals(" -1 s ", AppUtils.formatDuration(-999_500_000L));
    }

    @Test
    public void appendToListAndExceptionDetails() {
        Object one = AppUtils.appendToList(null, "a");
        assertEquals("a", one);
        Object two = AppUtils.appendToList(one, "b");
        assertEquals(Arrays.asList("a", "b"), two);
        assertSame(two, AppUtils.appendToList(two, "c"));
        assertEquals(3, ((ArrayList) two).size());

        ArrayList details = AppUtils.exceptionDetails(new IllegalStateException("x"));
        assertEquals("java.lang.IllegalStateException: x", details.get(0));
        assertEquals("IllegalStateException", details.get(1));
        assertTrue(((String) details.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: x"));
    }
}
