/*
 * Static helpers grouped in one class: lenient JSON reading and writing that swallows errors, a
 * three-string summary of a throwable, and coroutine support that checks a context's job, wraps a
 * continuation with its interceptor and starts a coroutine block. It also has a holder that grows
 * from one value into a list, plus FINE-level logging and duration formatting. The only state it
 * writes is the wrapper cached on each ContinuationImpl.
 */
package app.barcode;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import continuations.ContinuationImpl;
import continuations.FunctionImpl;
import contextkeys.JobKey;
import core.ContinuationInterceptor;
import core.Job;
import core.JobSupport;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import dispatched.DispatchedContinuation;
import handlers.HandlerConstants;
import app.functional.FunctionBinary;
import logging.LoggedTask;
import logging.TaskQueue;
import logging.Logging;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AppUtils {
    /**
     * Null, empty and malformed input all yield a new empty JSONObject, so callers never get a
     * parse exception or null.
     */
    public static JSONObject parseJsonOrEmpty(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                return new JSONObject(json);
            } catch (Exception unused) {
            }
        }
        return new JSONObject();
    }

    public static ArrayList exceptionDetails(Throwable throwable) {
        // The list always has three entries in this order: toString, simple class name, then cause
        // and stack trace. A missing cause prints as "Cause: null".
        ArrayList details = new ArrayList(3);
        details.add(throwable.toString());
        details.add(throwable.getClass().getSimpleName());
        details.add("Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
        return details;
    }
    
    
    public static final void ensureActive(CoroutineContext context) {
        // Without a job under JobKey.KEY there is nothing to check. Only a job that is present and
        // no longer active throws, and what it throws is that job's own cancellation exception.
        Job job = (Job) context.get(JobKey.KEY);
        if (job != null && !job.isActive()) {
            throw ((JobSupport) job).getCancellationException();
        }
    }
    
    public static final Continuation intercepted(Continuation continuation) {
        ContinuationImpl impl;
        Checks.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        // Only a ContinuationImpl is wrapped; any other continuation is returned unchanged. The
        // assignment reads the cached wrapper, which is returned if set, so repeated calls give
        // the same object. Otherwise the wrapper is built once, as a DispatchedContinuation over
        // the context's interceptor or as impl itself when there is none, and stored on
        // impl.intercepted.
        if (impl != null && (continuation = impl.intercepted) == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) impl.getContext().get(HandlerConstants.INTERCEPTOR_KEY);
            if (interceptor != null) {
                continuation = new DispatchedContinuation(interceptor, impl);
            } else {
                continuation = impl;
            }
            impl.intercepted = continuation;
        }
        return continuation;
    }

    public static final void logFormatted(LoggedTask task, TaskQueue queue, String message) {
        Logger logger = Logging.root.getLogger();
        // The FINE record reads queue name, a space, the padded message, ": ", then the task name.
        // For example, queue "io", message "start" and task "load" give "io start", 17 spaces,
        // then ": load".
        String tagName = queue.name;
        // Left-aligns message in 22 columns, e.g. "abc" plus 19 spaces. Longer strings are not cut.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        Checks.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.fine(tagName + " " + format + ": " + task.name);
    }

    public static final Continuation createCoroutine(Object receiver, Continuation completion, FunctionBinary block) {
        // block must be a FunctionImpl, or the cast throws ClassCastException. The continuation
        // its invoke returns is passed straight back.
        Checks.checkNotNullParameter(completion, "completion");
        return ((FunctionImpl) block).invoke(receiver, completion);
    }

    public static final Object appendToList(Object existing, Object value) {
        // null becomes the value itself, an ArrayList gets the value appended in place, and any
        // other single value is paired with it in a new list. Trace: null+"a" gives "a", "a"+"b"
        // gives ["a","b"], and then +"c" appends to that same list. Callers must keep the returned
        // object.
        if (existing == null) {
            existing = value;
        } else if (existing instanceof ArrayList) {
            ((ArrayList) existing).add(value);
        } else {
            ArrayList list = new ArrayList(4);
            list.add(existing);
            list.add(value);
            existing = list;
        }
        return existing;
    }

    public static void putJsonValue(JSONObject json, String key, Object value) {
        // Any exception from put is caught and not reported to the caller.
        try {
            if (value == null) {
                json.put(key, "");
            } else if (value instanceof Integer) {
                json.put(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                json.put(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                json.put(key, ((Number) value).intValue());
            } else if (value instanceof Boolean) {
                json.put(key, ((Boolean) value).booleanValue());
            } else if (value instanceof List) {
                json.put(key, new JSONArray((List) value));
            } else {
                json.put(key, value);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Integer division truncates toward zero, so half a unit is added for positive values and
     * subtracted for negative ones, rounding half away from zero. The cut-offs sit at 999.5 of the
     * smaller unit so that 1000 never shows: 999499 ns gives 999 µs, 999500 gives 1 ms, and
     * 999500000 gives 1 s.
     */
    public static final String formatDuration(long nanos) {
        StringBuilder sb;
        if (nanos > -999500000L) {
            if (nanos > -999500L) {
                // Zero lands here: (0 - 500) / 1000 is 0, which gives "0 µs".
                if (nanos <= 0L) {
                    sb = new StringBuilder();
                    sb.append((nanos - 500) / 1000);
                    sb.append(" \u00b5s");
                } else if (nanos >= 999500L) {
                    if (nanos < 999500000L) {
                        sb = new StringBuilder();
                        sb.append((nanos + 500000) / 1000000);
                        sb.append(" ms");
                    } else {
                        sb = new StringBuilder();
                        sb.append((nanos + 500000000) / 1000000000);
                        // The trailing space keeps " s " three characters wide, like " ms" and "
                        // µs".
                        sb.append(" s ");
                    }
                } else {
                    sb = new StringBuilder();
                    sb.append((nanos + 500) / 1000);
                    sb.append(" \u00b5s");
                }
            } else {
                sb = new StringBuilder();
                sb.append((nanos - 500000) / 1000000);
                sb.append(" ms");
            }
        } else {
            sb = new StringBuilder();
            sb.append((nanos - 500000000) / 1000000000);
            sb.append(" s ");
        }
        // Right-aligns in six columns, so "1 ms" becomes "  1 ms". Longer text is not cut.
        String format = String.format("%6s", Arrays.copyOf(new Object[]{sb.toString()}, 1));
        Checks.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }
}
