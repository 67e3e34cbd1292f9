/*
 * Checks the telemetry path. Latency samples are buffered per source in TaskStore and summarised
 * into a single LogEvent once an interval has passed. The sender picks a transport from the config
 * mode and a priority from the request format. CacheUpdateTask adds samples and PercentileTask
 * turns them into statistics. TaskStore's lastRunTimes decides whether a summary is due, so
 * clearing it makes the next sample trigger one.
 */
package app.barcode;

import static org.junit.Assert.*;

import android.os.SystemClock;
import config.ConfigHolder;
import events.LogEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import requests.EventRequest;
import runtime.TransportHost;
import settings.Settings;
import transport.EventPriority;
import transport.PayloadEncoding;
import transport.TransportEvent;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    @Test
    public void samplesAreSummarisedPerSourceOncePerInterval() throws Exception {
        TaskStore store = new TaskStore();
        TaskKey key = new TaskKey();
        TaskSource source = new TaskSource();
        Settings settings = new Settings();
        settings.thickMode = true;
        ConfigHolder config = new ConfigHolder();
        config.value = settings;
        // A run time of "now" means no summary is due yet, so the four samples below are only
        // buffered.
        store.lastRunTimes.put(key, SystemClock.elapsedRealtime());
        for (long sample : new long[] {30, 10, 40, 20}) {
            new CacheUpdateTask(store, key, source, sample, config).run();
        }
        assertEquals(4, ((TaskEntry) store.pendingSamples.get(key)).size);
        assertTrue(store.recorded.isEmpty());

        // The samples sort to 10, 20, 30, 40. The mean is 100 / 4 = 25, and the expected p25, p50
        // and p75 are 10, 20 and 30, each taken from the sorted list. Summarising also removes the
        // pending entry.
        new PercentileTask(store, key, config).run();
        assertFalse(store.pendingSamples.containsKey(key));
        LogEvent event = (LogEvent) store.recorded.get(0);
        // With thickMode set in the settings, the event is tagged as the thick type.
        assertEquals(BarcodeType.TYPE_THICK, event.event.type);
        PayloadHolder payload = event.event.payload;
        assertEquals(source, payload.source);
        assertEquals(4, payload.count);
        TaskStats s = payload.stats;
        assertEquals("25 10 10 20 30 40", s.mean + " " + s.min + " " + s.p25 + " " + s.p50 + " " + s.p75 + " " + s.max);

        // With no recorded run time, a summary is due at once. It is written in the background,
        // which is why the test polls for up to five seconds.
        store.lastRunTimes.clear();
        new CacheUpdateTask(store, key, source, 7, config).run();
        new CacheUpdateTask(store, key, source, 9, config).run();
        long deadline = System.currentTimeMillis() + 5000;
        while (store.recorded.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // The two new samples produce only one more event, so the second one joins the buffer and
        // does not trigger another summary.
        assertEquals(2, store.recorded.size());
        long last = (Long) store.lastRunTimes.get(key);
        // The interval boundary is inclusive: exactly INTERVAL_MILLIS after the last run is due,
        // and one millisecond earlier is not.
        assertFalse(store.shouldRun(key, last + TaskStore.INTERVAL_MILLIS - 1));
        assertTrue(store.shouldRun(key, last + TaskStore.INTERVAL_MILLIS));
    }

    @Test
    public void modePicksTransportAndFormatPicksPriority() {
        EventRequest request = new EventRequest();
        request.json = new byte[] {1};
        request.proto = new byte[] {2};
        TransportConfig config = new TransportConfig();
        TransportEventSender sender = new TransportEventSender(RuntimeEnvironment.getApplication(), config);
        TransportHost.Transport json = (TransportHost.Transport) sender.jsonTransport.get();
        TransportHost.Transport proto = (TransportHost.Transport) sender.defaultTransport.get();
        assertEquals(new PayloadEncoding("json"), json.encoding);

        // With the default mode the JSON bytes go to the JSON transport at VERY_LOW priority.
        sender.send(request);
        TransportEvent event = (TransportEvent) json.sent.get(0);
        assertArrayEquals(new byte[] {1}, event.payload);
        assertEquals(EventPriority.VERY_LOW, event.priority);

        // Mode 1 switches to the default transport with the proto bytes, and format 3 raises the
        // priority to DEFAULT.
        config.mode = 1;
        request.format = 3;
        sender.send(request);
        event = (TransportEvent) proto.sent.get(0);
        assertArrayEquals(new byte[] {2}, event.payload);
        assertEquals(EventPriority.DEFAULT, event.priority);

        config.mode = 0;
        // In mode 0 with no JSON transport, nothing is sent, and the counts on both transports
        // stay at one.
        sender.jsonTransport = null;
        sender.send(request);
        assertEquals(1, json.sent.size());
        assertEquals(1, proto.sent.size());
    }
}
