package app.adapters;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioAttributes;
import android.net.Uri;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.internal.WebMessagePortImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.barcode.RegularImmutableList;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    static final long UNSET = -9223372036854775807L;
    final List<String> calls = new ArrayList<>();

    /** A handler that logs each call and answers it by method name from pairs. */
    InvocationHandler answering(final Object... pairs) {
        return new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) {
                calls.add(m.getName());
                for (int i = 0; i < pairs.length; i += 2) {
                    if (pairs[i].equals(m.getName())) {
                        return pairs[i + 1];
                    }
                }
                return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
        };
    }

    static subtitles.TimedCues cues(long start, long end, Object text) {
        subtitles.TimedCues c = new subtitles.TimedCues();
        c.startTimeUs = start;
        c.endTimeUs = end;
        c.cues = new RegularImmutableList(1, new Object[]{text});
        return c;
    }

    @Test
    public void cueStore() {
        TaggedHolder h = new TaggedHolder(20);
        assertTrue(h.addCues(cues(0, UNSET, "a"), 6));
        assertTrue(h.addCues(cues(5, UNSET, "c"), 6));
        assertFalse(h.addCues(cues(3, UNSET, "b"), 6));
        assertEquals("b", h.getCuesAt(4).get(0));
        h.clear();
        h.addCues(cues(2, 4, "x"), 0);
        h.addCues(cues(10, UNSET, "y"), 0);
        assertEquals(4, h.getNextChangeTime(3));
        assertEquals(10, h.getNextChangeTime(5));
        assertEquals(Long.MIN_VALUE, h.getNextChangeTime(11));
        assertEquals(2, h.getPreviousChangeTime(3));
        assertEquals(4, h.getPreviousChangeTime(5));
        assertEquals(UNSET, h.getPreviousChangeTime(1));
        assertSame(RegularImmutableList.EMPTY, h.getCuesAt(5));
        h.discardCuesBefore(2);
        assertEquals(UNSET, h.getPreviousChangeTime(3));
    }

    @Test
    public void stateHolder() {
        TaggedHolder h = new TaggedHolder(14);
        assertSame(status.Idle.INSTANCE, h.currentState());
        status.State p2 = new status.Progress();
        p2.level = 2;
        h.updateState(new status.Pending());
        h.updateState(p2);
        assertSame(p2, h.currentState());
        h.updateState(new status.Progress());
        assertSame(p2, h.currentState());
        status.State done = new status.Finished();
        done.level = 3;
        h.updateState(done);
        h.updateState(p2);
        assertSame(done, h.currentState());
        TaggedHolder other = new TaggedHolder(14);
        other.updateState(new status.State() {});
        try {
            other.updateState(p2);
            fail();
        } catch (kotlin.NoWhenBranchMatchedException expected) {
        }
    }

    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"q"});
            c.addRow(new Object[]{sel + args[0]});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void fontQuery() {
        Robolectric.setupContentProvider(Fonts.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/f");
        TaggedHolder h = new TaggedHolder(RuntimeEnvironment.getApplication(), uri);
        Cursor c = h.query(uri, null, new String[]{"Roboto"});
        assertTrue(c.moveToFirst());
        assertEquals("query = ?Roboto", c.getString(0));
        c.close();
        h.close();
        assertTrue(org.robolectric.Shadows.shadowOf((ContentProviderClient) h.target).isReleased());
        TaggedHolder none = new TaggedHolder(RuntimeEnvironment.getApplication(), Uri.parse("content://none/f"));
        assertNull(none.query(uri, null, new String[]{"x"}));
        none.close();
    }

    @Test
    public void eventStore() {
        eventstore.EventStore store = new eventstore.EventStore(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = store.getDatabase();
        db.execSQL("INSERT INTO events (num_attempts, timestamp_ms) VALUES (14, 40000), (15, 30000), (0, 39999)");
        assertNull(new TaggedHolder(3, "UPDATE events SET num_attempts = num_attempts + 1").apply(db));
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "events"));
        store.config = new eventstore.EventStore.Config();
        store.config.cleanUpAgeMs = 60000;
        store.clock = new clock.TimeSource() {
            public long getTime() { return 100000; }
        };
        assertEquals(Integer.valueOf(1), new TaggedHolder(3, store).execute());
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "events"));
    }

    static int support(String mime) {
        formats.TrackFormat f = new formats.TrackFormat();
        f.sampleMimeType = mime;
        return new TaggedHolder(3, null).supportsFormat(f);
    }

    @Test
    public void imageDecoder() {
        for (String m : new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp", "image/heif", "image/avif"}) {
            assertEquals(m, 4, support(m));
        }
        assertEquals(1, support("image/gif"));
        assertEquals(0, support("video/mp4"));
        assertEquals(0, support(null));
    }

    @Test
    public void audioAttributes() {
        formats.AudioSettings s = new formats.AudioSettings();
        s.contentType = AudioAttributes.CONTENT_TYPE_MUSIC;
        s.usage = AudioAttributes.USAGE_MEDIA;
        s.allowedCapturePolicy = AudioAttributes.ALLOW_CAPTURE_BY_SYSTEM;
        s.spatializationBehavior = AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER;
        AudioAttributes a = (AudioAttributes) new TaggedHolder(s, 0).target;
        assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, a.getContentType());
        assertEquals(AudioAttributes.USAGE_MEDIA, a.getUsage());
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_SYSTEM, a.getAllowedCapturePolicy());
        assertEquals(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER, a.getSpatializationBehavior());
    }

    @Test
    public void toolbarMenu() {
        menuview.OverflowPresenter presenter = new menuview.OverflowPresenter();
        Toolbar toolbar = new Toolbar();
        toolbar.b0 = new ActionMenuView();
        toolbar.b0.u0 = presenter;
        ToolbarActionHost host = new ToolbarActionHost();
        host.decorToolbar = new ToolbarActionHost.DecorToolbar();
        host.decorToolbar.toolbar = toolbar;
        host.windowCallback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Window.Callback.class}, answering("onPreparePanel", true));
        TaggedHolder bar = new TaggedHolder(1, host);
        bar.onMenuModeChange(null);
        presenter.overflowShowing = true;
        bar.onMenuModeChange(null);
        assertEquals(Arrays.asList("onPreparePanel", "onMenuOpened", "onPanelClosed"), calls);
        assertFalse(bar.onMenuItemSelected(null, null));

        calls.clear();
        androidx.fragment.app.k0_2 entry = new androidx.fragment.app.k0_2();
        entry.a = new androidx.fragment.app.s0_2() {
            public void t() { calls.add("t"); }
        };
        toolbar.H0.b.add(entry);
        toolbar.P0 = (popup.menu.MenuCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{popup.menu.MenuCallback.class}, answering("onMenuItemSelected", true));
        TaggedHolder tb = new TaggedHolder(0, toolbar);
        tb.onMenuModeChange(null);
        presenter.overflowShowing = false;
        tb.onMenuModeChange(null);
        assertTrue(tb.onMenuItemSelected(null, null));
        assertEquals(Arrays.asList("onMenuModeChange", "t", "onMenuModeChange", "onMenuItemSelected"), calls);
    }

    @Test
    public void webCompat() {
        InvocationHandler statics = answering("getVariationsHeader", "v1");
        TaggedHolder factory = new TaggedHolder(0, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{WebViewProviderFactoryBoundaryInterface.class},
                answering("getStatics", statics, "getSupportedFeatures", new String[]{"F"})));
        assertEquals("v1", factory.getStatics().getVariationsHeader());
        assertArrayEquals(new String[]{"F"}, factory.getFactoryFeatures());

        final List<Object> got = new ArrayList<>();
        TaggedHolder callback = new TaggedHolder(0, new WebMessagePortCompat.WebMessageCallbackCompat() {
            public void onMessage(WebMessagePortCompat port, WebMessageCompat m) {
                got.add(((WebMessagePortImpl) port).getInvocationHandler());
                got.add(m.getData());
            }
        });
        InvocationHandler[] noPorts = new InvocationHandler[0];
        callback.onMessage(statics, answering("getData", "hi", "getPorts", noPorts));
        callback.onMessage(statics, answering("getData", "there", "getPorts", noPorts));
        assertEquals(Arrays.asList(statics, "hi", statics, "there"), got);
    }

    @Test
    public void configBuilder() {
        TaggedHolder builder = new TaggedHolder(0);
        common.TaggedValue config = builder.buildConfig();
        assertEquals(7, config.kind);
        assertSame(builder.mutableConfig(), ((androidx.camera.core.impl.x0_2) config.value).bundle);
    }

    @Test
    public void futuresPermissionsQuirk() {
        listfuture.CombinedFuture future = new listfuture.CombinedFuture();
        TaggedHolder resolver = new TaggedHolder(0, future);
        assertEquals("ListFuture[" + resolver + "]", resolver.attach(new completers.Completer()));
        try {
            resolver.attach(new completers.Completer());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The result can only set once!", e.getMessage());
        }

        androidx.fragment.app.s0_2 manager = new androidx.fragment.app.s0_2();
        androidx.fragment.app.o0_2 request = new androidx.fragment.app.o0_2();
        request.X = "gone";
        manager.E.add(request);
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        result.put("android.permission.CAMERA", true);
        TaggedHolder permissions = new TaggedHolder(0, manager);
        permissions.onRequestPermissionsResult(result);
        permissions.onRequestPermissionsResult(result);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals("Permission request result delivered for unknown Fragment gone", logs.get(0).msg);
        assertEquals("No permissions were requested for " + permissions, logs.get(1).msg);

        capture.CaptureSession a = session("a"), b = session("b"), s = session("s");
        capture.SessionRegistry registry = new capture.SessionRegistry();
        registry.callbacks.add(new functions.Function() {
            public Object apply(Object x) { return calls.add("dispatch"); }
        });
        TaggedHolder quirk = new TaggedHolder(new quirklist.QuirkSet() {
            public Object get(Class type) { return new quirks.SessionQuirk(); }
        }, 0);
        quirk.dispatchAround(s, new ArrayList<>(Arrays.asList(a, s, b)), new ArrayList<>(Arrays.asList(b, a)), registry);
        assertEquals(Arrays.asList("a<", "dispatch", "b>", "a>"), calls);
    }

    capture.CaptureSession session(final String name) {
        return new capture.CaptureSession() {
            public void handleBefore(capture.CaptureSession x) { calls.add(name + "<"); }
            public void handleAfter(capture.CaptureSession x) { calls.add(name + ">"); }
        };
    }
}
