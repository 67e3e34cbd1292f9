package app.barcode;

import static org.junit.Assert.*;

import androidx.camera.core.impl.g_2;
import androidx.camera.core.impl.k1_2;
import androidx.camera.core.impl.l1;
import androidx.camera.core.impl.m1_2;
import crash.handler.ExceptionPreHandler;
import crash.handler.HandlerDispatcherFactory;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import messaging.BinaryMessageHandler;
import messaging.Messenger;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import work.WorkQueue;

@RunWith(RobolectricTestRunner.class)
public class ChannelSetupTest {
    static final String P = "dev.flutter.pigeon.";

    /** Keeps the handler and queue of each channel, in registration order. */
    static class FakeMessenger implements Messenger {
        final LinkedHashMap<String, BinaryMessageHandler> handlers = new LinkedHashMap<>();
        final LinkedHashMap<String, WorkQueue> queues = new LinkedHashMap<>();

        public WorkQueue newTaskQueue() {
            return new WorkQueue() {};
        }

        public void setMessageHandler(String channel, BinaryMessageHandler handler, WorkQueue queue) {
            handlers.put(channel, handler);
            queues.put(channel, queue);
        }

        /** Sends [] to the channel and returns the reply list. */
        JSONArray send(String channel) throws Exception {
            ByteBuffer[] out = {null};
            handlers.get(channel).onMessage(ByteBuffer.wrap("[]".getBytes()), r -> out[0] = r);
            return new JSONArray(new String(out[0].array(), "UTF-8"));
        }
    }

    @Test
    public void imagePickerAndPathProviderChannels() throws Exception {
        FakeMessenger m = new FakeMessenger();
        ChannelSetup.setUpImagePicker(m, new io.flutter.plugins.imagepicker.m_2() {});
        String api = P + "image_picker_android.ImagePickerApi.";
        assertEquals(Arrays.asList(api + "pickImages", api + "pickVideos", api + "pickMedia", api + "retrieveLostResults"),
                new ArrayList<>(m.handlers.keySet()));
        WorkQueue shared = m.queues.get(api + "pickImages");
        assertNotNull(shared);
        assertSame(shared, m.queues.get(api + "pickVideos"));
        assertSame(shared, m.queues.get(api + "retrieveLostResults"));
        assertNull(m.queues.get(api + "pickMedia"));
        JSONArray reply = m.send(api + "retrieveLostResults");
        assertEquals("unimplemented", reply.get(0));
        assertEquals("ImagePickerApi.retrieveLostResults", reply.get(1));

        ChannelSetup.setUpPathProvider(m, new io.flutter.plugins.pathprovider.e_2() {});
        assertEquals(11, m.handlers.size());
        // null, the image picker's shared queue, and one queue per path provider channel
        assertEquals(9, new java.util.HashSet<>(m.queues.values()).size());
        assertEquals("PathProviderApi.getExternalStoragePaths",
                m.send(P + "path_provider_android.PathProviderApi.getExternalStoragePaths").get(1));
    }

    @Test
    public void videoPlayerKeepsIndexOneForSetMixWithOthers() throws Exception {
        FakeMessenger m = new FakeMessenger();
        ChannelSetup.setUpVideoPlayer(m, new io.flutter.plugins.videoplayer.s_2() {});
        String api = P + "video_player_android.AndroidVideoPlayerApi.";
        List<String> names = new ArrayList<>(m.handlers.keySet());
        assertEquals(11, names.size());
        assertEquals(api + "create", names.get(1));
        assertEquals(api + "setMixWithOthers", names.get(10));
        assertEquals("AndroidVideoPlayerApi.setMixWithOthers", m.send(api + "setMixWithOthers").get(1));
        assertEquals("AndroidVideoPlayerApi.create", m.send(api + "create").get(1));
        assertTrue(m.queues.values().stream().allMatch(q -> q == null));
    }

    @Test
    public void nullHandlerLeavesChannelsWithoutHandler() {
        FakeMessenger m = new FakeMessenger();
        ChannelSetup.setUpSharedPreferences(m, null);
        assertEquals(9, m.handlers.size());
        assertEquals(1, new java.util.HashSet<>(m.queues.values()).size());
        assertNotNull(m.queues.get(P + "shared_preferences_android.SharedPreferencesApi.getAll"));
        ChannelSetup.setUpUrlLauncher(m, null);
        assertEquals(14, m.handlers.size());
        assertTrue(m.handlers.containsKey(P + "url_launcher_android.UrlLauncherApi.closeWebView"));
        assertTrue(m.handlers.values().stream().allMatch(h -> h == null));
        assertNull(m.queues.get(P + "url_launcher_android.UrlLauncherApi.canLaunchUrl"));
    }

    @Test
    public void helpers() {
        HashMap map = ChannelSetup.singletonMap(String.class, null);
        assertEquals(1, map.size());
        assertEquals("nullx", ChannelSetup.concat(null, "x"));
        assertEquals(96286, ChannelSetup.hashCombine("ab", 1, 31));
        HashMap<Long, Long> longs = new HashMap<>();
        assertEquals(Long.valueOf(9), ChannelSetup.putAndReturn(5, longs, 7L, 9));
        assertEquals(Long.valueOf(5), longs.get(7L));
        StringBuilder sb = new StringBuilder("x");
        assertEquals("x3y", ChannelSetup.appendIntAndString(sb, 3, "y"));
        assertEquals("x3ynullz", ChannelSetup.appendTwoStrings(sb, null, "z"));
        assertEquals("ab", ChannelSetup.newStringBuilder("a", "b").append("").toString());
        k1_2 item = new k1_2();
        ArrayList list = new ArrayList();
        assertNotSame(item, ChannelSetup.appendNew(list, item));
        assertSame(item, list.get(0));
    }

    @Test
    public void decodeCuesCollectsEveryCue() {
        byte[] data = {1, 2, 3};
        text.CueList cues = ChannelSetup.decodeCues((d, off, len, opts, out) -> {
            assertSame(app.adapters.ParseOptions.ALL, opts);
            for (int i = off; i < off + len; i++) {
                out.accept("cue" + d[i]);
            }
        }, data, 1, 2);
        assertEquals(Arrays.asList("cue2", "cue3"), cues.cues);
        assertThrows(IllegalStateException.class, () -> ChannelSetup.decodeCues((d, off, len, opts, out) -> {
            out.accept("partial");
            throw new IllegalStateException();
        }, data, 0, 3));
    }

    @Test
    public void providersCallbacksAndRejectNonNull() {
        Iterator handlers = ChannelSetup.loadExceptionHandlers();
        assertTrue(handlers.next() instanceof ExceptionPreHandler);
        assertFalse(handlers.hasNext());
        Iterator factories = ChannelSetup.loadDispatcherFactories();
        assertTrue(factories.next() instanceof HandlerDispatcherFactory);
        assertFalse(factories.hasNext());

        k1_2 fallback = new k1_2();
        m1_2 factory = new m1_2();
        l1 callback = new l1();
        ChannelSetup.postCallback(factory, callback, 250L, fallback);
        g_2 entry = (g_2) fallback.entries.get(0);
        assertSame(factory, entry.factory);
        assertSame(callback, entry.callback);
        assertEquals(250L, entry.timeout);

        ChannelSetup.rejectNonNull(null);
        assertThrows(ClassCastException.class, () -> ChannelSetup.rejectNonNull(new shared.UnusedType()));
    }
}
