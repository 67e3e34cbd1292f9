/*
 * Bundles many unrelated callback and adapter roles into one class, where an integer kind and an
 * untyped target decide which role an instance plays. Constructors choose the target: a camera
 * config, a content-provider client for font queries, audio attributes, a state holder, a list of
 * timed subtitle cues, a WebView provider factory, and others. Each interface method casts target
 * to the type it needs, so a method is only meaningful on an instance built for that role. The cue
 * methods share one list kept in ascending start-time order: addCues keeps it sorted, indexAfter
 * locates positions in it, and the lookup and discard methods depend on that order.
 */
package app.adapters;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.example.flutter_hx.MainActivity;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import status.Idle;
import status.State;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.barcode.RegularImmutableList;

import capture.CaptureSession;
import capture.SessionEvents;
import capture.SessionRegistry;

/**
 * A single final class implementing many interfaces; methods do not check kind before casting
 * target, so the caller must pair each method with the matching constructor.
 */
public final class TaggedHolder implements ConfigBuilder, popup.menu.MenuCallback, functions.Function,
        futures.ResultResolver, fontprovider.QueryClient, activityresult.ResultCallback, playback.CueStore,
        decoding.DecoderFactory, WebMessageCallbackBoundaryInterface, webcompat.ProviderFactory,
        core.StartCallback, guard.GuardedBlock, eventstore.StoreFunction {
    /**
     * Selects the branch in the methods that switch on it (menu callbacks and apply) and records
     * which constructor path built the instance.
     */
    public int kind;
    /**
     * Its runtime type depends on the constructor and kind; every method reads it through a cast,
     * and it can be null for the content-provider and quirk constructors.
     */
    public Object target;

    /**
     * Builds a default target from kind alone. Kind 14 gets a state holder starting at Idle, 29 a
     * HashMap, 19 a TaggedState built with 22, 20 an empty ArrayList (the cue list), and any other
     * kind the result of v0_2.b().
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind != 14) {
            if (kind != 29) {
                // Kind 29 skips this nested assignment and falls through to the HashMap assignment
                // below, which is why this branch returns early.
                this.target = kind != 19 ? kind != 20 ? androidx.camera.core.impl.v0_2.b() : new ArrayList() : new capture.TaggedState(22);
                return;
            }
        } else {
            this.target = new flow.StateHolder(Idle.INSTANCE);
            return;
        }
        this.target = new HashMap();
    }

    public TaggedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedHolder(Context context, Uri uri) {
        this.kind = 12;
        // The client is stored without a null check; query and close both handle a null target
        // instead.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedHolder(activityresult.ResultRegistry registry) {
        this.kind = 11;
        this.target = registry;
    }

    public TaggedHolder(sources.SourceHandle handle) {
        this(18, handle);
    }

    public TaggedHolder(outputs.OutputHandle handle) {
        this(21, handle);
    }

    /**
     * Kind 9 wraps the whole quirk set in a TaggedValue. Any other kind looks up only the
     * SessionQuirk entry, which dispatchAround treats as optional by checking it for null.
     */
    public TaggedHolder(quirklist.QuirkSet quirkSet, int kind) {
        this.kind = kind;
        if (kind != 9) {
            this.target = (quirks.SessionQuirk) quirkSet.get(quirks.SessionQuirk.class);
            return;
        }
        this.target = new common.TaggedValue(quirkSet, 9);
    }

    public TaggedHolder(formats.AudioSettings settings) {
        this.kind = 17;
        // Content type, flags and usage are always applied; the later settings are only set when
        // the running API level supports them.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(settings.contentType)
                .setFlags(settings.flags).setUsage(settings.usage);
        int sdk = platform.DeviceInfo.SDK_INT;
        if (sdk >= Build.VERSION_CODES.Q) {
            formats.CapturePolicyApi29.set(builder, settings.allowedCapturePolicy);
        }
        // S_V2 is API 32, so spatialization behavior is applied from that level on, while capture
        // policy only needs API 29 (Q).
        if (sdk >= Build.VERSION_CODES.S_V2) {
            formats.SpatializationApi32.set(builder, settings.spatializationBehavior);
        }
        this.target = builder.build();
    }

    public TaggedHolder(formats.AudioSettings settings, int unused) {
        this(settings);
    }

    public static TaggedHolder observing(androidx.camera.core.impl.f0_2 observable) {
        // Kind 7 takes the constructor's default branch, so target comes from v0_2.b().
        TaggedHolder holder = new TaggedHolder(7);
        // A StateObserver bound to both the new holder and the observable is handed to q before
        // the holder is returned.
        observable.q(new capture.StateObserver(holder, observable, 1));
        return holder;
    }

    /**
     * Returns a kind 5 holder wrapping the camera's dynamic range profiles when the device is on
     * API 33 or higher and reports them; otherwise it returns the shared UNSUPPORTED default,
     * never null.
     */
    public static TaggedHolder fromCharacteristics(characteristics.CameraSpecs specs) {
        int sdk = Build.VERSION.SDK_INT;
        TaggedHolder holder = null;
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) specs.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                app.barcode.Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= Build.VERSION_CODES.TIRAMISU);
                holder = new TaggedHolder(5, new ranges.ProfileWrapper(profiles));
            }
        }
        return holder == null ? ranges.DynamicRangeDefaults.UNSUPPORTED : holder;
    }

    @Override
    public final androidx.camera.core.impl.v0_2 mutableConfig() {
        // Valid only for holders whose target came from v0_2.b(), i.e. the constructor's default
        // branch.
        return (androidx.camera.core.impl.v0_2) this.target;
    }

    public final common.TaggedValue buildConfig() {
        // Converts the mutable config through x0_2.a and wraps the result in a TaggedValue of kind
        // 7.
        return new common.TaggedValue(7, androidx.camera.core.impl.x0_2.a((androidx.camera.core.impl.v0_2) this.target));
    }

    @Override
    public final void onMenuModeChange(popup.menu.MenuBuilder menu) {
        boolean overflowShowing = false;
        switch (this.kind) {
            // Kind 1 treats target as a ToolbarActionHost. An open overflow is reported to the
            // window callback as a panel close; otherwise the panel is prepared first, and
            // onMenuOpened is only sent when preparation returns true. Both calls use feature id
            // 108.
            case 1:
                ActionMenuView actionMenuView = ((ToolbarActionHost) this.target).decorToolbar.toolbar.b0;
                if (actionMenuView != null) {
                    menuview.OverflowPresenter presenter = actionMenuView.u0;
                    if (presenter != null && presenter.isOverflowShowing()) {
                        overflowShowing = true;
                    }
                }
                if (overflowShowing) {
                    ((ToolbarActionHost) this.target).windowCallback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (((ToolbarActionHost) this.target).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        ((ToolbarActionHost) this.target).windowCallback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            // Any other kind treats target as a Toolbar.
            default:
                menuview.OverflowPresenter toolbarPresenter = ((Toolbar) this.target).b0.u0;
                // A null presenter counts as not showing, so the loop over the entries then runs.
                if (!(toolbarPresenter == null ? false : toolbarPresenter.isOverflowShowing())) {
                    for (menuhost.MenuEntry entry : (CopyOnWriteArrayList<menuhost.MenuEntry>) ((Toolbar) this.target).H0.b) {
                        ((androidx.fragment.app.k0_2) entry).a.t();
                    }
                }
                // The mode change is forwarded to P0 whether or not the loop ran; nothing happens
                // when P0 is null.
                popup.menu.MenuCallback callback = ((Toolbar) this.target).P0;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean onMenuItemSelected(popup.menu.MenuBuilder menu, MenuItem item) {
        switch (this.kind) {
            case 1:
                // Kind 1 never consumes an item selection.
                return false;
            default:
                popup.menu.MenuCallback callback = ((Toolbar) this.target).P0;
                // Returns false when there is no forwarding callback, so the selection stays
                // unhandled.
                return callback != null && callback.onMenuItemSelected(menu, item);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 9:
                futureinput.FutureInput futureInput = (futureinput.FutureInput) input;
                // This path always ends in a NullPointerException.
                try {
                    futureInput.getClass();
                    throw null;
                } catch (Throwable thrown) {
                    futureInput.getClass();
                    throw null;
                }
            // Any other kind treats target as an SQL statement and input as an open database. The
            // statement runs first, then rows with 16 or more attempts are deleted, and null is
            // returned.
            default:
                String statement = (String) this.target;
                SQLiteDatabase database = (SQLiteDatabase) input;
                database.compileStatement(statement).execute();
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            // The font query uses a fixed selection "query = ?", so selectionArgs should hold
            // exactly one value. Sort order and cancellation signal are left null.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            // A remote failure is logged and reported as null, the same result as when no client
            // was acquired.
            return null;
        }
    }

    @Override
    public final void close() {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public final app.immutable.ImmutableListBase getCuesAt(long timeUs) {
        // indexAfter returns the first entry starting after timeUs, so index - 1 is the latest
        // entry that has already started. For example, with starts [0, 5] and timeUs 5 the index
        // is 2, which selects the entry starting at 5.
        int index = indexAfter(timeUs);
        if (index == 0) {
            return RegularImmutableList.EMPTY;
        }
        subtitles.TimedCues cues = (subtitles.TimedCues) ((ArrayList) this.target).get(index - 1);
        long endTimeUs = cues.endTimeUs;
        // An end time equal to Long.MIN_VALUE + 1 is treated as an open end, so those cues stay
        // active indefinitely. Otherwise the cues apply only while timeUs is strictly before the
        // end.
        return (endTimeUs == -9223372036854775807L || timeUs < endTimeUs) ? cues.cues : RegularImmutableList.EMPTY;
    }

    @Override
    public final boolean addCues(subtitles.TimedCues cues, long timeUs) {
        long startTimeUs = cues.startTimeUs;
        // The start time must not be that open-end sentinel, because entries are ordered by start.
        app.barcode.Checks.checkArgument(startTimeUs != -9223372036854775807L);
        long endTimeUs = cues.endTimeUs;
        // True when the new cues would be showing at timeUs. Each later-starting entry that has
        // already begun by timeUs clears it, since that entry would be the one shown.
        boolean becomesCurrent = startTimeUs <= timeUs && (endTimeUs == -9223372036854775807L || timeUs < endTimeUs);
        // Insert after the last entry that does not start later, walking backwards.
        for (int i = ((ArrayList) this.target).size() - 1; i >= 0; i--) {
            // Equal start times go after the existing ones. For example, with starts [0, 5, 10],
            // adding start 3 at timeUs 7 first sees 10, which has not begun. It then sees 5, which
            // has begun and clears the flag, and inserts at index 1, returning false.
            if (startTimeUs >= ((subtitles.TimedCues) ((ArrayList) this.target).get(i)).startTimeUs) {
                ((ArrayList) this.target).add(i + 1, cues);
                return becomesCurrent;
            }
            if (((subtitles.TimedCues) ((ArrayList) this.target).get(i)).startTimeUs <= timeUs) {
                becomesCurrent = false;
            }
        }
        ((ArrayList) this.target).add(0, cues);
        return becomesCurrent;
    }

    @Override
    public final void clear() {
        ((ArrayList) this.target).clear();
    }

    @Override
    public final long getNextChangeTime(long timeUs) {
        if (((ArrayList) this.target).isEmpty()) {
            // Long.MIN_VALUE here means there is no further change.
            return Long.MIN_VALUE;
        }
        if (timeUs < ((subtitles.TimedCues) ((ArrayList) this.target).get(0)).startTimeUs) {
            return ((subtitles.TimedCues) ((ArrayList) this.target).get(0)).startTimeUs;
        }
        for (int i = 1; i < ((ArrayList) this.target).size(); i++) {
            subtitles.TimedCues cues = (subtitles.TimedCues) ((ArrayList) this.target).get(i);
            if (timeUs < cues.startTimeUs) {
                subtitles.TimedCues previous = (subtitles.TimedCues) ((ArrayList) this.target).get(i - 1);
                long previousEndUs = previous.endTimeUs;
                long startTimeUs = cues.startTimeUs;
                // The previous entry's end counts as the next change only when it lies strictly
                // between timeUs and this start. For example, with the previous entry spanning [0,
                // 4) and the next starting at 10, timeUs 2 gives 4 and timeUs 6 gives 10.
                return (previousEndUs == -9223372036854775807L || previousEndUs <= timeUs || previousEndUs >= startTimeUs) ? startTimeUs : previousEndUs;
            }
        }
        subtitles.TimedCues last = (subtitles.TimedCues) kotlin.collections.CollectionsKt.last((ArrayList) this.target);
        long lastEndUs = last.endTimeUs;
        // Past every start, only the last entry's end can still change the output. It is returned
        // if it is set and still ahead; otherwise the result is Long.MIN_VALUE.
        return (lastEndUs == -9223372036854775807L || timeUs >= lastEndUs) ? Long.MIN_VALUE : lastEndUs;
    }

    @Override
    public final long getPreviousChangeTime(long timeUs) {
        if (((ArrayList) this.target).isEmpty() || timeUs < ((subtitles.TimedCues) ((ArrayList) this.target).get(0)).startTimeUs) {
            // With no entry started yet, this returns Long.MIN_VALUE + 1, a different sentinel
            // from the one getNextChangeTime uses.
            return -9223372036854775807L;
        }
        // The scan starts at 1 because a timeUs equal to the first start is resolved below,
        // through the previous-entry branch, to that same start.
        for (int i = 1; i < ((ArrayList) this.target).size(); i++) {
            long startTimeUs = ((subtitles.TimedCues) ((ArrayList) this.target).get(i)).startTimeUs;
            if (timeUs == startTimeUs) {
                return startTimeUs;
            }
            if (timeUs < startTimeUs) {
                subtitles.TimedCues previous = (subtitles.TimedCues) ((ArrayList) this.target).get(i - 1);
                long previousEndUs = previous.endTimeUs;
                // If the previous entry has already ended by timeUs, its end is the latest change;
                // otherwise its start is. For example, with [0, 4) and timeUs 6, the result is 4.
                return (previousEndUs == -9223372036854775807L || previousEndUs > timeUs) ? previous.startTimeUs : previousEndUs;
            }
        }
        subtitles.TimedCues last = (subtitles.TimedCues) kotlin.collections.CollectionsKt.last((ArrayList) this.target);
        long lastEndUs = last.endTimeUs;
        return (lastEndUs == -9223372036854775807L || timeUs < lastEndUs) ? last.startTimeUs : lastEndUs;
    }

    @Override
    public final void discardCuesBefore(long timeUs) {
        // Everything that started at or before timeUs is removed, including an entry that may
        // still be active at timeUs.
        int index = indexAfter(timeUs);
        if (index > 0) {
            ((ArrayList) this.target).subList(0, index).clear();
        }
    }

    /**
     * A linear scan that assumes ascending start order. It returns the list size when no entry
     * starts after timeUs, and 0 for an empty list.
     */
    public final int indexAfter(long timeUs) {
        for (int i = 0; i < ((ArrayList) this.target).size(); i++) {
            if (timeUs < ((subtitles.TimedCues) ((ArrayList) this.target).get(i)).startTimeUs) {
                return i;
            }
        }
        return ((ArrayList) this.target).size();
    }

    @Override
    public final String attach(completers.Completer setter) {
        // The completer may only be set once; a second attach fails this state check before
        // overwriting it.
        app.barcode.Checks.checkState("The result can only set once!", ((listfuture.CombinedFuture) this.target).completer == null);
        ((listfuture.CombinedFuture) this.target).completer = setter;
        // The returned tag embeds this holder's default toString.
        return "ListFuture[" + this + "]";
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Each factory method calls the wrapped provider factory and turns the returned handler
        // into a proxy of the requested interface through castToSuppLibClass.
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final String[] getFactoryFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final ProxyControllerBoundaryInterface getProxyController() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProxyControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getProxyController());
    }

    @Override
    public final ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(ServiceWorkerControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getServiceWorkerController());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Reports only the web message callback feature for this holder as a message callback,
        // unlike getFactoryFeatures, which asks the wrapped factory.
        return new String[]{"WEB_MESSAGE_CALLBACK_ON_MESSAGE"};
    }

    @Override
    public final TracingControllerBoundaryInterface getTracingController() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(TracingControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getTracingController());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public final void onMessage(InvocationHandler portHandler, InvocationHandler messageHandler) {
        androidx.webkit.WebMessageCompat message = androidx.webkit.internal.WebMessageAdapter.webMessageCompatFromBoundaryInterface(
                org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, messageHandler));
        // A message that cannot be converted to a WebMessageCompat is dropped without calling the
        // wrapped callback.
        if (message != null) {
            ((androidx.webkit.WebMessagePortCompat.WebMessageCallbackCompat) this.target).onMessage(new androidx.webkit.internal.WebMessagePortImpl(portHandler), message);
        }
    }

    @Override
    public final void onRequestPermissionsResult(Object result) {
        // Builds parallel arrays of permission names and grant codes. This relies on keySet and
        // values iterating the same map in the same order.
        Map map = (Map) result;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        String message = null;
        androidx.fragment.app.s0_2 manager = (androidx.fragment.app.s0_2) this.target;
        // Removes the oldest element from E whether or not its fragment is later found.
        androidx.fragment.app.o0_2 request = (androidx.fragment.app.o0_2) manager.E.pollFirst();
        if (request == null) {
            message = "No permissions were requested for " + this;
        } else {
            String who = request.X;
            // The request's X is looked up through c.find; a missing match only produces a
            // warning.
            if (manager.c.find(who) == null) {
                message = app.barcode.ChannelSetup.concat("Permission request result delivered for unknown Fragment ", who);
            }
        }
        if (message != null) {
            Log.w("FragmentManager", message);
        }
    }

    public final State currentState() {
        flow.StateHolder holder = (flow.StateHolder) this.target;
        Object value = flow.StateHolder.STATE.get(holder);
        // The holder stores a NULL marker in place of null, so the marker is translated back here.
        return (State) (value == flowinternal.Markers.NULL ? null : value);
    }

    @Override
    public final void onResult(core.ResultStatus error) {
        MainActivity activity = MainActivity.instance;
        // The fixed prefix is never empty, so the toast below is shown for every error, with the
        // detail appended.
        String message = "\u542f\u52a8\u5931\u8d25: " + error.getDetail();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        error.printStackTrace();
        error.getDetail();
        ((MainActivity) this.target).runOnUiThread(new tasks.IndexedRunnable(1));
    }

    // With the quirk present, the sessions listed ahead of the given one are handled around the dispatch.
    public final void dispatchAround(CaptureSession session, ArrayList sessions, ArrayList laterSessions, SessionRegistry registry) {
        quirks.SessionQuirk quirk = (quirks.SessionQuirk) this.target;
        if (quirk != null) {
            // Collects, in list order, the sessions ahead of the given one. The loop stops at the
            // first identity match, so when the session is absent every listed session is
            // included; the LinkedHashSet drops duplicates but keeps order.
            Set<CaptureSession> before = new LinkedHashSet<>();
            for (CaptureSession other : (ArrayList<CaptureSession>) sessions) {
                if (other == session) {
                    break;
                }
                before.add(other);
            }
            for (CaptureSession other : before) {
                other.handleBefore(other);
            }
        }
        // Dispatch happens whether or not the quirk is present; only the before and after handling
        // depends on it.
        SessionEvents.dispatch(registry.callbacks, session);
        // Target is read again here, so the after pass depends on the quirk as it stands after
        // dispatch.
        if ((quirks.SessionQuirk) this.target != null) {
            Set<CaptureSession> after = new LinkedHashSet<>();
            for (CaptureSession other : (ArrayList<CaptureSession>) laterSessions) {
                if (other == session) {
                    break;
                }
                after.add(other);
            }
            for (CaptureSession other : after) {
                other.handleAfter(other);
            }
        }
    }

    public final int supportsFormat(formats.TrackFormat format) {
        String mime = format.sampleMimeType;
        // A missing or non-image MIME type gets capability 0 from p. A recognised image type that
        // the running API supports gets 4, and any other image type gets 1.
        if (mime != null && formats.MimeTypeUtil.isImage(mime)) {
            int type;
            switch (mime) {
                case "image/avif":
                    type = 0;
                    break;
                case "image/heic":
                    type = 1;
                    break;
                case "image/heif":
                    type = 2;
                    break;
                case "image/jpeg":
                    type = 3;
                    break;
                case "image/webp":
                    type = 4;
                    break;
                case "image/bmp":
                    type = 5;
                    break;
                case "image/png":
                    type = 6;
                    break;
                default:
                    type = -1;
                    break;
            }
            int sdk = platform.DeviceInfo.SDK_INT;
            boolean supported;
            switch (type) {
                case 0:
                    supported = sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
                    break;
                case 1:
                case 2:
                    // HEIC and HEIF need API 26 (O), and AVIF needs API 34; JPEG, WebP, BMP and
                    // PNG are accepted at any level.
                    supported = sdk >= Build.VERSION_CODES.O;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    supported = true;
                    break;
                default:
                    supported = false;
                    break;
            }
            return supported ? androidx.camera.core.impl.o_2.p(4, 0, 0, 0) : androidx.camera.core.impl.o_2.p(1, 0, 0, 0);
        }
        return androidx.camera.core.impl.o_2.p(0, 0, 0, 0);
    }

    // Retries until the compare-and-set succeeds; the new state replaces the current one only where allowed.
    public final void updateState(State newState) {
        flow.StateHolder holder = (flow.StateHolder) this.target;
        Object update;
        Object current;
        do {
            // The NULL marker is the default write value, so a null result is stored as the
            // marker.
            update = flowinternal.Markers.NULL;
            current = flow.StateHolder.STATE.get(holder);
            if (current == update) {
                current = null;
            }
            State state = (State) current;
            // From Pending or Idle the new state always wins. From Progress it wins only with a
            // higher level; for example, level 2 is replaced by level 3 but not by level 2. From
            // Finished the state is kept, and any other state throws.
            if (state instanceof status.Pending ? false : !app.barcode.Checks.areEqual(state, Idle.INSTANCE)) {
                if (!(state instanceof status.Progress)) {
                    if (!(state instanceof status.Finished)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    int level = state.level;
                    if (newState.level > level) {
                        state = newState;
                    }
                }
            } else {
                state = newState;
            }
            // The marker is restored so the compare step matches the raw stored value.
            if (current == null) {
                current = update;
            }
            if (state != null) {
                update = state;
            }
        } while (!holder.compareAndUpdate(current, update));
    }

    @Override
    public final Object execute() {
        eventstore.EventStore store = (eventstore.EventStore) this.target;
        // Events with a timestamp before now minus the clean-up age are deleted. For example, with
        // a clock time of 100000 and an age of 60000, every event before 40000 is removed.
        long cutoff = store.clock.getTime() - store.config.cleanUpAgeMs;
        SQLiteDatabase database = store.getDatabase();
        database.beginTransaction();
        Integer count;
        try {
            count = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
            database.setTransactionSuccessful();
        } finally {
            // The transaction is always ended. If the delete throws, it ends without being marked
            // successful and the exception propagates, so no count is returned.
            database.endTransaction();
        }
        // Returns the number of rows the delete removed.
        return count.intValue();
    }
}
