/*
 * A prefix-tagged logger that builds one line per call and sends it to logcat when the shared
 * level threshold allows. When a sink is set, it also writes a timestamped copy through the native
 * log writer. The enabled flag, level, default tag and sink are static atomics shared by all
 * instances. The tag is read from defaultTag at construction, so changing it affects only loggers
 * created afterwards. buildMessage runs before the level check, so the native copy is written even
 * when logcat filtering drops the line.
 */
package jsonrpc;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.dortazo.jni.JNILibFade;

import output.LogOutput;

public final class RpcLogger {
    public String prefix;
    public final String tag;
    /**
     * The minimum android.util.Log priority that is printed; 0 lets everything through because
     * Log.VERBOSE is 2.
     */
    public static final AtomicInteger level = new AtomicInteger(0);
    /**
     * SimpleDateFormat is not thread-safe, so buildMessage locks on it while formatting.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);

    public static final AtomicReference defaultTag = new AtomicReference("panda");
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Only checked for null; when it is set, buildMessage also writes each line natively.
     */
    public static final AtomicReference sink = new AtomicReference(null);

    public static RpcLogger create(String prefix) {
        RpcLogger logger = new RpcLogger();
        logger.setPrefix(prefix);
        return logger;
    }

    public RpcLogger() {
        this.tag = (String) defaultTag.get();
    }

    public final void debug(String message, Object... args) {
        if (enabled.get()) {
            String msg = buildMessage("debug", message, args, null);
            if (level.get() <= Log.DEBUG) {
                Log.i(tag, msg);
            }
        }
    }

    public final void error(String message, Exception exception) {
        if (enabled.get()) {
            String msg = buildMessage("error", message, null, exception);
            if (level.get() <= Log.ERROR) {
                Log.e(tag, msg, exception);
            }
        }
    }

    public final void infoWithError(String message, Exception exception) {
        if (enabled.get()) {
            String msg = buildMessage("info ", message, null, exception);
            if (level.get() <= Log.INFO) {
                Log.i(tag, msg, exception);
            }
        }
    }

    public final void info(String message, Object... args) {
        if (enabled.get()) {
            String msg = buildMessage("info ", message, args, null);
            if (level.get() <= Log.INFO) {
                Log.i(tag, msg);
            }
        }
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
        if (!TextUtils.isEmpty(this.prefix)) {
            // Wraps the trimmed prefix in brackets and collapses doubled brackets, so "net" and
            // "[net]" both become "[net] " ("[net]" → "[[net]]" → "[net]]" → "[net]").
            this.prefix = (("[" + this.prefix.trim() + "]")
                    .replaceAll(Pattern.quote("[["), "["))
                    .replaceAll(Pattern.quote("]]"), "]").trim() + " ";
        } else {
            this.prefix = "";
        }
    }

    public final void trace(Exception exception) {
        if (enabled.get()) {
            String msg = buildMessage("trace", null, null, exception);
            // Trace output needs the lowest threshold, VERBOSE.
            if (level.get() <= Log.VERBOSE) {
                Log.i(tag, msg, exception);
            }
        }
    }

    public final void traceFormat(String messageFormat, Object... args) {
        if (enabled.get()) {
            String msg = buildMessage("trace", messageFormat, args, null);
            if (level.get() <= Log.VERBOSE) {
                Log.i(tag, msg);
            }
        }
    }

    public final String buildMessage(String levelStr, String message, Object[] args, Exception exception) {
        StringBuilder sb = new StringBuilder();
        // The line starts with a space, the level label (for example "info " with its padding) and
        // the prefix, which already ends with a space when non-empty.
        sb.append(" ").append(levelStr).append(" [APP]").append(prefix);

        if (!TextUtils.isEmpty(message)) {
            // A message is treated as a format string only when args are given, so without args
            // any % signs are appended as-is.
            if (args != null && args.length > 0) {
                String formatted;
                if (message == null) {
                    formatted = "";
                } else {
                    Formatter formatter = new Formatter(new StringBuilder(args.length * 10 + message.length()), Locale.ENGLISH);
                    formatted = formatter.format(message, args).toString();
                    formatter.close();
                }
                sb.append(formatted);
            } else {
                sb.append(message);
            }
        }

        // Captured before the exception text and timestamp are added, so logcat gets the short
        // form and the exception is passed to Log separately.
        String result = sb.toString();

        // The native log file also gets a timestamp and the exception text
        LogOutput out = (LogOutput) sink.get();
        if (out != null) {
            if (exception != null) {
                sb.append(": ").append(exception.toString());
            }
            synchronized (dateFormat) {
                sb.insert(0, dateFormat.format(new Date()));
            }
            JNILibFade.nativeWriteLog(sb.toString());
        }

        return result;
    }
}
