/*
 * Checks ChannelHandler, a single class whose role depends on the constructor used. The roles
 * covered are JSON-RPC request text, seeking in a program stream, a work-token map, a slot cache,
 * key and result descriptions, a message-channel handler, an event-store query, a cached map
 * snapshot, and several delegating wrappers. fake() builds a dynamic proxy that logs each method
 * name and its arguments into a shared list. Tests read that list to see what a wrapper forwarded
 * and in what order.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.camera.core.impl.ImageReaderProxy;
import camera2.CameraImpl;
import camera2.CameraSession;
import channels.MessageChannel;
import common.WorkKey;
import eventstore.EventStore;
import extractor.ExtractorInput;
import extractor.SeekResult;
import inject.Provider;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import manifest.MediaInfo;
import messaging.JsonCodec;
import messaging.ResultHandler;
import model.ContextKey;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import parsing.StreamParser;

@RunWith(RobolectricTestRunner.class)
public class ChannelHandlerTest {
    /**
     * Methods returning int get ret, and all others get null. A method with another primitive
     * return type would therefore fail with NullPointerException when null is unboxed.
     */
    static <T> T fake(Class<T> type, List<Object> log, Object ret) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            log.add(m.getName());
            if (a != null) log.addAll(Arrays.asList(a));
            return m.getReturnType() == int.class ? ret : null;
        }));
    }

    @Test
    public void rpcRequestText() {
        assertEquals("{\"jsonrpc\":\"2.0\",\"method\":\"fade_stop\",\"params\":{}}",
                new ChannelHandler("fade_stop", (JSONObject) null).toString());
        assertEquals("{\"jsonrpc\":\"2.0\",\"method\":\"\",\"params\":{\"port\":1}}",
                new ChannelHandler(null, new JSONObject(Collections.singletonMap("port", 1))).toString());
    }

    // A 14-byte pack header whose system clock reference is v (90 kHz units).
    static void pack(ByteBuffer b, long v) {
        // Each call appends 14 bytes, so the three packs below sit at offsets 0, 14 and 28 and
        // fill the 42-byte buffer exactly.
        b.putInt(0x1BA).put((byte) (0x44 | (v >> 27 & 0x38) | (v >> 28 & 3))).put((byte) (v >> 20))
                .put((byte) (4 | (v >> 12 & 0xF8) | (v >> 13 & 3))).put((byte) (v >> 5))
                .put((byte) (4 | (v << 3 & 0xF8))).put((byte) 1).putShort((short) 0).put((byte) 3).put((byte) 0xF8);
    }

    static SeekResult seek(byte[] data, long target) throws Exception {
        // The identity converter keeps the timestamps in the raw units. getPosition is always 0
        // and readFully always copies from the start of data, so the whole array is treated as a
        // single read.
        return new ChannelHandler((media.TimestampConverter) t -> t).seek(new ExtractorInput() {
            public long getPosition() { return 0; }
            public long getLength() { return data.length; }
            public void readFully(byte[] to, int off, int len) { System.arraycopy(data, 0, to, off, len); }
        }, target);
    }

    @Test
    public void programStreamSeek() throws Exception {
        ByteBuffer b = ByteBuffer.allocate(42);
        pack(b, 0);
        pack(b, 200000);
        pack(b, 400000);
        byte[] d = b.array();
        // 250000 falls between the packs at 200000 and 400000. The expected position is 18, which
        // is 4 bytes past the pack at offset 14. Likewise 150000 gives 4, which is 4 bytes past
        // the pack at offset 0.
        assertEquals(18, seek(d, 250000).position);
        assertEquals(4, seek(d, 150000).position);
        // A target beyond the last pack gives type −2, carrying the last timestamp, 400000, and
        // the end of the data, 42.
        SeekResult past = seek(d, 900000);
        assertEquals(-2, past.type);
        assertEquals(400000, past.timestamp);
        assertEquals(42, past.position);
        assertEquals(-1, seek(d, -1).type);
        // 30 zero bytes contain no pack start code, so the shared UNSET result comes back.
        assertSame(SeekResult.UNSET, seek(new byte[30], 5));
    }

    static WorkKey key(String id, int g) {
        WorkKey k = new WorkKey(); k.workSpecId = id; k.generation = g; return k;
    }

    @Test
    public void workTokenMap() throws Exception {
        ChannelHandler h = new ChannelHandler(13);
        // Tokens are keyed by both workSpecId and generation, so "a"/1 and "a"/0 are separate
        // entries, and asking again for "a"/1 returns the same token.
        Object a1 = h.getOrCreate(key("a", 1));
        Object a0 = h.getOrCreate(key("a", 0));
        assertSame(a1, h.getOrCreate(key("a", 1)));
        Object b = h.getOrCreate(key("b", 0));
        assertSame(b, h.removeTask(key("b", 0)));
        assertFalse(h.contains(key("b", 0)));
        // Removing by id returns every token for that id in insertion order, a1 before a0.
        assertEquals(Arrays.asList(a1, a0), h.removeByWorkSpecId("a"));
        assertFalse(h.contains(key("a", 0)));
    }

    @Test
    public void slotCache() {
        Context c = RuntimeEnvironment.getApplication();
        ChannelHandler h = new ChannelHandler(new Object());
        int[] asked = {0};
        // Counts how often the secondary provider is consulted. It answers 0 only for id 5.
        h.secondary = (availability.SlotProvider) (ctx, id) -> { asked[0]++; return id == 5 ? 0 : 2; };
        assertEquals(2, h.resolveSlot(c, () -> 7));
        assertEquals(2, h.resolveSlot(c, () -> 7));
        // Trace: 7 asks once and caches 2, and the repeated 7 is served from the cache. 5 asks and
        // gets 0. After that, 3 returns 0 without asking, so asked ends at 2.
        assertEquals(0, h.resolveSlot(c, () -> 5));
        assertEquals(0, h.resolveSlot(c, () -> 3));
        assertEquals(2, asked[0]);
    }

    @Test
    public void keyDescriptions() {
        assertEquals("MasterKey{keyAlias=k, isKeyStoreBacked=false}", new ChannelHandler((Object) null, "k").toString());
        assertEquals("[Result: <Value: v>]", new ChannelHandler(null, "v", 5).toString());
        assertEquals("[Result: <Error: java.lang.Exception: x>]", new ChannelHandler(new Exception("x"), "v", 5).toString());
        // The int constructor rejects 20 with IllegalStateException, while 13 and 3 build working
        // instances elsewhere in this class.
        assertThrows(IllegalStateException.class, () -> new ChannelHandler(20));
    }

    @Test
    public void messageHandler() {
        MessageChannel ch = new MessageChannel(null, "c", new JsonCodec());
        List<Object> seen = new ArrayList<>();
        ByteBuffer[] out = {null};
        // The codec decodes "[1]" into a JSON array before the handler sees it, and the reply "ok"
        // is encoded as the JSON string "\"ok\"".
        new ChannelHandler(ch, (m, r) -> { seen.add(m); r.reply("ok"); })
                .onMessage(ByteBuffer.wrap("[1]".getBytes()), x -> out[0] = x);
        assertEquals("[1]", seen.get(0).toString());
        assertEquals("\"ok\"", new String(out[0].array()));
        // When the handler throws, the reply callback receives null, replacing the earlier buffer
        // in out[0], and the failure is logged under the channel's tag.
        new ChannelHandler(ch, (m, r) -> { throw new IllegalStateException(); })
                .onMessage(ByteBuffer.wrap("1".getBytes()), x -> out[0] = x);
        assertNull(out[0]);
        assertEquals("Failed to handle message", ShadowLog.getLogsForTag("BasicMessageChannel#c").get(0).msg);
    }

    @Test
    public void eventStoreQuery() {
        EventStore store = new EventStore(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = store.getDatabase();
        // Context 1 ('a') has an event, context 2 ('b') has none, and 'c' has no context row at
        // all.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'a'), (2, 'b')");
        db.execSQL("INSERT INTO events (context_id) VALUES (1)");
        List<Object> found = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            ContextKey key = new ContextKey();
            key.backendName = name;
            found.add(new ChannelHandler(store, key, 0, 0).apply(db));
        }
        // The query is true only for a backend whose context has at least one event.
        assertEquals(Arrays.asList(true, false, false), found);
    }

    @Test
    public void mapSnapshot() throws Exception {
        ChannelHandler h = new ChannelHandler(3);
        ((Map) h.primary).put("k", 1);
        // The first snapshot is cached. A later put on the backing map is not copied into it, and
        // the same unmodifiable instance keeps coming back.
        Map s = h.snapshot();
        ((Map) h.primary).put("j", 2);
        assertSame(s, h.snapshot());
        assertEquals(Collections.singletonMap("k", 1), s);
        assertThrows(UnsupportedOperationException.class, () -> s.clear());
    }

    @Test
    public void delegatingRoles() throws Exception {
        List<Object> log = new ArrayList<>();
        ImageReaderProxy inner = fake(ImageReaderProxy.class, log, 7);
        ChannelHandler w = new ChannelHandler(inner, null, 0, 0);
        assertEquals(7, w.getWidth());
        // acquireNextImage returns an object, so the fake answers null, while getWidth is an int
        // method and gets 7.
        assertNull(w.acquireNextImage());
        Object[] got = {null};
        w.setOnImageAvailableListener(r -> got[0] = r, null);
        ((ImageReaderProxy.OnImageAvailableListener) log.get(3)).onImageAvailable(inner);
        assertSame(w, got[0]);
        boolean[] closed = {false};
        // On failure the wrapper closes the held image.
        new ChannelHandler((camera.ImageHolder) () -> closed[0] = true, null, 0, 0).onFailure(new Exception());
        assertTrue(closed[0]);

        log.clear();
        HashMap details = new HashMap();
        new ChannelHandler(fake(ResultHandler.class, log, null), null, 0, 0).error("bad", details);
        // The call is forwarded as error with "sqlite_error" as the code, followed by the original
        // message and details.
        assertEquals(Arrays.asList("error", "sqlite_error", "bad", details), log);
        Context c = RuntimeEnvironment.getApplication();
        assertTrue(new ChannelHandler((Provider) () -> c, (Provider) transport.Config::new, 0, 0).get() instanceof transport.Client);

        MediaInfo info = keys -> "copied" + keys;
        StreamParser parser = (u, in) -> info;
        // With an empty key list the parsed info comes back as is. With keys, MediaInfo's single
        // method is applied to them, which gives "copied[x]".
        assertSame(info, new ChannelHandler(parser, new ArrayList(), 0, 0).parse(null, null));
        assertEquals("copied[x]", new ChannelHandler(parser, Arrays.asList("x"), 0, 0).parse(null, null));

        CameraImpl cam = new CameraImpl();
        CameraDevice device = (CameraDevice) Shadow.newInstanceOf("android.hardware.camera2.impl.CameraDeviceImpl");
        // Sets two private fields on the bare shadow device directly, using an executor that runs
        // nothing.
        ReflectionHelpers.setField(device, "mDeviceExecutor", (java.util.concurrent.Executor) r -> { });
        ReflectionHelpers.setField(device, "mClosing", new java.util.concurrent.atomic.AtomicBoolean());
        for (CameraImpl.State state : new CameraImpl.State[]{CameraImpl.State.REOPENING, CameraImpl.State.CLOSING}) {
            CameraSession session = new CameraSession();
            cam.releasedSessions.add(session);
            cam.state = state;
            cam.cameraDevice = device;
            // In both states the released sessions are cleared, but the camera device is dropped
            // only while CLOSING.
            new ChannelHandler(session, cam, 1, 0).onSuccess(null);
            assertTrue(cam.releasedSessions.isEmpty());
            assertEquals(state == CameraImpl.State.CLOSING, cam.cameraDevice == null);
        }

        List<Runnable> posted = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            // Records each message's callback instead of queuing it, so posted shows which
            // Runnable each call would run and in what order.
            public boolean sendMessageAtTime(Message m, long t) { return posted.add(m.getCallback()); }
        };
        new ChannelHandler(handler, (playback.ConfigHolder) null).notifyHandler(new playback.ResultCallback());
        fonts.Event ok = new fonts.Event();
        new ChannelHandler(null, handler, 0, 0).dispatchResult(ok);
        // A status of 3 makes dispatchResult post a different Runnable type than the default
        // status.
        ok.status = 3;
        new ChannelHandler(null, handler, 0, 0).dispatchResult(ok);
        assertTrue(posted.get(0) instanceof delivery.Delivery);
        assertTrue(posted.get(1) instanceof fonts.Dispatch);
        assertTrue(posted.get(2) instanceof callbacks.Notify);
    }
}
