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
     * Never returns null and never throws. Null, empty or malformed JSON all give a new empty
     * object.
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
        // Always three entries in this order: toString, simple class name, then cause and stack
        // trace. A missing cause prints as null.
        ArrayList details = new ArrayList(3);
        details.add(throwable.toString());
        details.add(throwable.getClass().getSimpleName());
        details.add("Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
        return details;
    }
    
    
    public static final void ensureActive(CoroutineContext coroutineContext) {
        // With no Job in the context there is nothing to check. Any Job found is assumed to be a
        // JobSupport.
        Job job = (Job) coroutineContext.get(JobKey.KEY);
        if (job != null && !job.isActive()) {
            throw ((JobSupport) job).getCancellationException();
        }
    }
    
    /**
     * Anything that is not a ContinuationImpl is returned unchanged. Otherwise the result is
     * cached in intercepted, so the interceptor is looked up once.
     */
    public static final Continuation intercepted(Continuation continuation) {
        ContinuationImpl continuationImpl;
        Checks.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null && (continuation = continuationImpl.intercepted) == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) continuationImpl.getContext().get(HandlerConstants.INTERCEPTOR_KEY);
            if (continuationInterceptor != null) {
                continuation = new DispatchedContinuation(continuationInterceptor, continuationImpl);
            } else {
                continuation = continuationImpl;
            }
            continuationImpl.intercepted = continuation;
        }
        return continuation;
    }

    public static final void logFormatted(LoggedTask task, TaskQueue queue, String str) {
        Logger logger = Logging.root.getLogger();
        String tagName = queue.name;
        // Left-aligns str in 22 columns, e.g. "abc" plus 19 spaces. Longer strings are not cut.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Checks.checkNotNullExpressionValue(format, "format(format, *args)");
        // Logged at FINE, so it appears only if the logger's level allows it.
        logger.fine(tagName + " " + format + ": " + task.name);
    }

    public static final Continuation createCoroutine(Object obj, Continuation continuation, FunctionBinary functionBinary) {
        Checks.checkNotNullParameter(continuation, "completion");
        return ((FunctionImpl) functionBinary).invoke(obj, continuation);
    }

    public static final Object appendToList(Object existing, Object obj) {
        // One value is kept bare. A second turns it into an ArrayList of both, and later values
        // are appended. A first value that is itself an ArrayList is treated as the list.
        if (existing == null) {
            existing = obj;
        } else if (existing instanceof ArrayList) {
            ((ArrayList) existing).add(obj);
        } else {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(existing);
            arrayList.add(obj);
            existing = arrayList;
        }
        return existing;
    }

    public static void putJsonValue(JSONObject jSONObject, String str, Object obj) {
        // Any exception, such as a null key, is swallowed and the value is skipped.
        try {
            if (obj == null) {
                // Null is stored as an empty string, not JSONObject.NULL.
                jSONObject.put(str, "");
            } else if (obj instanceof Integer) {
                jSONObject.put(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                jSONObject.put(str, ((Number) obj).longValue());
            } else if (obj instanceof Number) {
                // Other Number types are truncated to int, e.g. 2.7 becomes 2.
                jSONObject.put(str, ((Number) obj).intValue());
            } else if (obj instanceof Boolean) {
                jSONObject.put(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof List) {
                jSONObject.put(str, new JSONArray((List) obj));
            } else {
                jSONObject.put(str, obj);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Input is in nanoseconds. It rounds half away from zero by adding or subtracting half a unit,
     * e.g. 1,500,000 gives "2 ms" and 999,499 gives "999 µs".
     */
    public static final String formatDuration(long j) {
        StringBuilder sb;
        if (j > -999500000L) {
            if (j > -999500L) {
                if (j <= 0L) {
                    sb = new StringBuilder();
                    sb.append((j - 500) / 1000);
                    sb.append(" \u00b5s");
                } else if (j >= 999500L) {
                    if (j < 999500000L) {
                        sb = new StringBuilder();
                        sb.append((j + 500000) / 1000000);
                        sb.append(" ms");
                    } else {
                        sb = new StringBuilder();
                        sb.append((j + 500000000) / 1000000000);
                        // The trailing space makes "s " as wide as "ms" and "µs".
                        sb.append(" s ");
                    }
                } else {
                    sb = new StringBuilder();
                    sb.append((j + 500) / 1000);
                    sb.append(" \u00b5s");
                }
            } else {
                sb = new StringBuilder();
                sb.append((j - 500000) / 1000000);
                sb.append(" ms");
            }
        } else {
            sb = new StringBuilder();
            sb.append((j - 500000000) / 1000000000);
            sb.append(" s ");
        }
        // Right-aligns to width 6, e.g. "2 ms" becomes "  2 ms". Longer text is not cut.
        String format = String.format("%6s", Arrays.copyOf(new Object[]{sb.toString()}, 1));
        Checks.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }
}
