/*
 * Combines many interface methods that do nothing, pass their input through, or report a fixed
 * empty or unknown result with several static helpers. The helpers create, configure and start a
 * MediaCodec, and match a string against a target after removing one outer pair of parentheses.
 * Others marshal a list of converted Bundles to bytes, decide photo picker support and its MIME
 * filter, and bind Java values to a SqlProgram's positional arguments. A shared instance is
 * created on demand by ensureInstance.
 */
package app.immutable;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.camera2.CaptureResult;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.barcode.Checks;
import androidx.camera.core.impl.e1_2;
import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.n1_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.p_2;
import util.ByteArrays;
import android.os.ext.SdkExtensions;
import tracking.ChunkIterator;
import bundles.BundleConverter;
import java.io.InputStream;
import picker.ImageAndVideo;
import picker.ImageOnly;
import picker.PickerInput;
import picker.VideoOnly;
import session.Session;
import kotlin.text.StringsKt;
import database.SqlProgram;
import codec.CodecConfig;
import codec.CodecFactory;
import codec.CodecSession;
import codec.CodecWrapper;
import popup.menu.MenuBuilder;
import popup.menu.MenuPresenterCallback;
import callbacks.Callback2;
import input.InputSink;
import kotlin.NoWhenBranchMatchedException;
import parsing.StreamParser;

public class MediaHelper implements MenuPresenterCallback, Callback2, p_2, StreamParser, CodecFactory, InputSink, ChunkIterator, Session {
    /**
     * Stays null until ensureInstance runs.
     */
    public static MediaHelper instance;

    /**
     * The int constructor ignores its argument, so 17 here and 0 in ensureInstance build identical
     * objects.
     */
    public MediaHelper() {
        this(17);
    }

    /**
     * This and the hooks below report no feature, hand back their argument unchanged, or ignore
     * the call.
     */
    public boolean hasFeature() {
        return false;
    }

    public InputFilter[] applyInputFilters(InputFilter[] input) {
        return input;
    }

    public InputConnection wrapInputConnection(InputConnection input, EditorInfo editorInfo) {
        return input;
    }

    public KeyListener applyKeyListener(KeyListener input) {
        return input;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    public void setPaused(boolean paused) {
    }

    public void setStabilized(boolean stabilized) {
    }

    public void setMirrored(boolean mirrored) {
    }

    public TransformationMethod applyTransformation(TransformationMethod input) {
        return input;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public final void handleMessage(int key, Object value) {
    }

    @Override
    public final Object parse(Uri uri, InputStream stream) throws IOException {
        // Only the first line is read and handed to ByteArrays.parseXsDateTime, and the rest of
        // the stream is left unread. Because no charset is given, the reader decodes with the
        // platform default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        return ByteArrays.parseXsDateTime(reader.readLine());
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final m_2 o() {
        return m_2.UNKNOWN;
    }

    @Override
    public final long getEndTime() {
        // No chunk exists, since next always returns false, so both time getters throw rather than
        // return a value.
        throw new NoSuchElementException();
    }

    @Override
    public final long getStartTime() {
        throw new NoSuchElementException();
    }

    @Override
    public final n1_2 a() {
        return n1_2.b;
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final CaptureResult n() {
        return o_2.b();
    }

    @Override
    public final n_2 k() {
        return n_2.UNKNOWN;
    }

    @Override
    public final void c(e1_2 data) {
    }

    @Override
    public final void setActive(boolean active) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final k_2 i() {
        return k_2.UNKNOWN;
    }

    @Override
    public final long d() {
        return -1;
    }

    /**
     * Creation is wrapped in a trace section labeled with the codec name taken from the config's
     * info.
     */
    private static MediaCodec createCodec(CodecConfig config) throws IOException {
        String codecName = config.info.name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    /**
     * Returns true if the strings are equal, or if current is one balanced pair of parentheses
     * around everything and its trimmed inside equals parameterized. For example, "( abc )"
     * against "abc" is wrapped, trims to "abc" and matches. "(a)(b)" is rejected because depth
     * returns to 0 at its third character, before the end. An empty current is never treated as
     * wrapped.
     */
    public static boolean matchesUnwrapped(String current, String parameterized) {
        if (Checks.areEqual(current, parameterized)) {
            return true;
        }

        // The whole string must be enclosed in one balanced pair of parentheses.
        boolean wrapped = false;
        if (!(current.length() == 0)) {
            wrapped = true;
            int parenDepth = 0;
            int index = 0;
            for (char ch : current.toCharArray()) {
                // Index is advanced right after being copied, so inside the loop it is one past
                // the current character. A closing parenthesis that brings depth to 0 therefore
                // passes only when index equals the length, meaning it is the last character.
                int currentIndex = index++;
                if (currentIndex == 0 && ch != '(') {
                    wrapped = false;
                    break;
                }
                if (ch == '(') {
                    parenDepth++;
                } else if (ch == ')') {
                    parenDepth--;
                    if (parenDepth == 0 && index != current.length()) {
                        wrapped = false;
                        break;
                    }
                }
            }
            // A string like "((a)" ends at depth 1 and is not wrapped.
            if (parenDepth != 0) {
                wrapped = false;
            }
        }

        if (wrapped) {
            // Only one level is removed, so "((a))" compares "(a)" with parameterized and does not
            // match "a".
            String inner = current.substring(1, current.length() - 1);
            current = StringsKt.trim(inner).toString();
            return Checks.areEqual(current, parameterized);
        }
        return false;
    }

    /**
     * Each item goes through BundleConverter and must yield a Bundle or the cast fails. The list
     * is stored under "c" and sessionId under "d". The bundle is then written to a fresh Parcel
     * and marshalled. The parcel is recycled only after marshall has produced the returned array.
     */
    public static byte[] serializeItems(long sessionId, List items) {
        BundleConverter converter = new BundleConverter(11);
        List<Bundle> result = new ArrayList(items.size());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            result.add((Bundle) converter.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", (ArrayList) result);
        bundle.putLong("d", sessionId);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public static ResolveInfo resolvePhotoPicker(Activity activity) {
        Intent intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
        // Returns null when no activity handles the pick-images action.
        return activity.getPackageManager().resolveActivity(intent, 1114112);
    }

    /**
     * ImageAndVideo maps to null rather than a type pattern. A null input or any other PickerInput
     * subtype fails every instanceof test and throws NoWhenBranchMatchedException.
     */
    public static String getMimeType(PickerInput input) {
        if (input instanceof ImageOnly) {
            return "image/*";
        }
        if (input instanceof VideoOnly) {
            return "video/*";
        }
        if (input instanceof ImageAndVideo) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * SDK 33 and up always qualifies. On SDK 30 to 32 it depends on the R extension version
     * being at least 2.
     */
    public static boolean isPhotoPickerSupported() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // The short-circuit keeps SdkExtensions.getExtensionVersion from being called below SDK 30
        // (R).
        if (sdk >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
            return true;
        }
        return false;
    }

    /**
     * Synchronizing on the class means concurrent first callers create only one helper. Nothing is
     * returned, so callers read instance afterward.
     */
    public static synchronized void ensureInstance() {
        MediaHelper helper = instance;
        if (helper == null) {
            helper = new MediaHelper(0);
            instance = helper;
        }

    }

    /**
     * A null array binds nothing, and an empty array does the same. With args {null, 5, "x"}, the
     * calls are bindNull(1), bindLong(5, 2) and bindString(3, "x"). A value of an unsupported type
     * throws IllegalArgumentException naming the value and its position, and arguments before it
     * stay bound.
     */
    public static void bindArgs(SqlProgram statement, Object[] args) {
        if (args == null) {
            return;
        }
        // Bind positions are 1-based.
        int index = 0;
        for (Object arg : args) {
            int argIndex = ++index;
            if (arg == null) {
                statement.bindNull(argIndex);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(argIndex, (byte[]) arg);
            } else if (arg instanceof Float) {
                // The float is widened to double, so 0.1f binds as 0.10000000149011612.
                statement.bindDouble(argIndex, ((Number) arg).floatValue());
            } else if (arg instanceof Double) {
                statement.bindDouble(argIndex, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                // bindLong takes the value first and the position second, the reverse of the other
                // bind calls.
                statement.bindLong(((Number) arg).longValue(), argIndex);
            } else if (arg instanceof Integer) {
                statement.bindLong(((Number) arg).intValue(), argIndex);
            } else if (arg instanceof Short) {
                statement.bindLong(((Number) arg).shortValue(), argIndex);
            } else if (arg instanceof Byte) {
                statement.bindLong(((Number) arg).byteValue(), argIndex);
            } else if (arg instanceof String) {
                statement.bindString(argIndex, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans bind as 1 for true and 0 for false.
                statement.bindLong(((Boolean) arg).booleanValue() ? 1L : 0L, argIndex);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Cannot bind ");
                sb.append(arg);
                sb.append(" at index ").append(argIndex).append(" Supported types: ");
                sb.append("Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    /**
     * Steps run in order: create, configure with flags 0, start, then wrap in a CodecWrapper. If
     * configure or start throws an IOException or RuntimeException, the already created codec is
     * released before the exception is rethrown. If creation itself fails, codec is still null and
     * nothing is released.
     */
    @Override
    public final CodecSession createSession(CodecConfig config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            Trace.beginSection("configureCodec");
            codec.configure(config.format, config.surface, config.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new CodecWrapper(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * The variant argument is not stored or used.
     */
    public MediaHelper(int variant) {
    }
}
