/*
 * Covers several unrelated helpers, each in its own test. These are encoder binding, the log
 * sender that picks a JSON or protobuf transport by config.logFormat, the photo-picker helpers,
 * SQL argument binding, parenthesis unwrapping, bundle serialization with date parsing, and the
 * MediaHelper singleton. The sender test sends the same event twice, changing the config between
 * sends, so each transport receives exactly one event. The singleton test clears the static
 * MediaHelper.instance first, so its result does not depend on earlier use.
 */
package app.immutable;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcel;
import androidx.camera.core.impl.m_2;
import app.core.ChannelHandler;
import config.EncoderConfigurator;
import database.SqlProgram;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import picker.ImageAndVideo;
import picker.ImageOnly;
import picker.PickerInput;
import picker.VideoOnly;
import runtime.TransportHost;
import transport.EventPriority;
import transport.TransportEvent;

@RunWith(RobolectricTestRunner.class)
public class MediaAndLoggingTest {
    @Test
    public void builderBindsAndSenderPutsEventsOnTheTransports() {
        // A value encoder is registered for String first, to show that binding an object encoder
        // for the same type removes it; bind returns the builder for chaining.
        BinaryEncoderBuilder builder = new BinaryEncoderBuilder();
        builder.valueEncoders.put(String.class, "value encoder");
        assertSame(builder, builder.bind(String.class, OneStepChain.INSTANCE));
        assertSame(OneStepChain.INSTANCE, builder.objectEncoders.get(String.class));
        assertFalse(builder.valueEncoders.containsKey(String.class));

        // With the config left at its default logFormat, the send goes to the JSON transport;
        // setting logFormat to 1 below switches it to the protobuf transport.
        LoggingConfig config = new LoggingConfig();
        LogEventSender sender = new LogEventSender(RuntimeEnvironment.getApplication(), config);
        ChannelHandler event = new ChannelHandler(new LogEventBuilder());
        sender.send(event);
        // The sender holds each transport behind a get(); the host's transport records every event
        // it is given in its sent list.
        List sent = ((TransportHost.Transport) sender.jsonSender.get()).sent;
        assertEquals(1, sent.size());
        TransportEvent json = (TransportEvent) sent.get(0);
        assertSame(EventPriority.VERY_LOW, json.priority);
        // The JSON payload shows the event wrapper encoded with its two boolean fields.
        assertEquals("{\"eventWrapper\":{\"isJson\":true,\"extraFlag\":false}}", new String(json.payload, UTF_8));
        config.logFormat = 1;
        sender.send(event);
        // The protobuf transport has one event, so the earlier JSON send never reached it.
        sent = ((TransportHost.Transport) sender.protoSender.get()).sent;
        assertEquals(1, sent.size());
        TransportEvent proto = (TransportEvent) sent.get(0);
        assertSame(EventPriority.VERY_LOW, proto.priority);
        assertArrayEquals(new byte[] {0x0a, 4, 0x08, 0, 0x10, 0}, proto.payload);

        encoders.JsonEncoderBuilder binder = new encoders.JsonEncoderBuilder();
        // The configurator fills the builder; writing event.secondary through a context built from
        // those encoders fails, so the context finds no encoder for that Holder type.
        EncoderConfigurator.INSTANCE.configure(binder);
        encoders.JsonEncoderContext context = new encoders.JsonEncoderContext(new StringWriter(), binder.objectEncoders, binder.valueEncoders, binder.fallbackEncoder, true);
        encoders.EncodingException e = assertThrows(encoders.EncodingException.class, () -> context.writeValue(event.secondary));
        assertEquals("Couldn't find encoder for type app.barcode.Holder", e.getMessage());
    }

    @Test
    public void photoPickerSupportAndMimeTypes() {
        // In this test environment the photo picker is reported as supported.
        assertTrue(MediaHelper.isPhotoPickerSupported());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // No activity answers the PICK_IMAGES action yet, so resolution gives null; after a system
        // app's ResolveInfo is registered for that action, the same call returns it.
        assertNull(MediaHelper.resolvePhotoPicker(activity));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "p";
        info.activityInfo.name = "p.Picker";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), info);
        assertEquals("p.Picker", MediaHelper.resolvePhotoPicker(activity).activityInfo.name);

        // Image-only and video-only inputs map to a wildcard MIME type, and mixed input to null;
        // the bare PickerInput falls through a Kotlin when and throws
        // NoWhenBranchMatchedException.
        assertEquals("image/*", MediaHelper.getMimeType(new ImageOnly()));
        assertEquals("video/*", MediaHelper.getMimeType(new VideoOnly()));
        assertNull(MediaHelper.getMimeType(new ImageAndVideo()));
        assertThrows(NoWhenBranchMatchedException.class, () -> MediaHelper.getMimeType(new PickerInput()));
    }

    @Test
    public void bindArgsBindsEachTypeByPosition() {
        final List<String> log = new ArrayList<>();
        // Records every bind as "index:kind value"; bindLong takes the value before the index,
        // unlike the other methods.
        SqlProgram statement = new SqlProgram() {
            public void bindNull(int i) { log.add(i + ":null"); }
            public void bindBlob(int i, byte[] v) { log.add(i + ":blob" + v.length); }
            public void bindDouble(int i, double v) { log.add(i + ":d" + v); }
            public void bindLong(long v, int i) { log.add(i + ":l" + v); }
            public void bindString(int i, String v) { log.add(i + ":s" + v); }
        };
        // A null argument array binds nothing, so the log holds only the entries from the next
        // call.
        MediaHelper.bindArgs(statement, null);
        // Positions are 1-based. Float and double go to bindDouble (1.5f is exact, so it prints
        // 1.5), and long, int, short and byte go to bindLong. Booleans become 1 and 0, byte arrays
        // become blobs logged by length, and null uses bindNull.
        MediaHelper.bindArgs(statement, new Object[] {null, new byte[2], 1.5f, 2.5, 7L, 8, (short) 9, (byte) 10, "x", true, false});
        assertEquals("[1:null, 2:blob2, 3:d1.5, 4:d2.5, 5:l7, 6:l8, 7:l9, 8:l10, 9:sx, 10:l1, 11:l0]", log.toString());
        // A Character is not a bindable type; the message names the value and its 1-based index,
        // 2.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> MediaHelper.bindArgs(statement, new Object[] {"ok", 'c'}));
        assertTrue(e.getMessage().startsWith("Cannot bind c at index 2 "));
    }

    @Test
    public void unwrapsOneBalancedPairOfParentheses() {
        // Identical strings match, and one enclosing pair is removed with the inner spaces
        // trimmed, so "( a )" matches "a".
        assertTrue(MediaHelper.matchesUnwrapped("a", "a"));
        assertTrue(MediaHelper.matchesUnwrapped("( a )", "a"));
        // Removing the outer characters of "(a)(b)" would give "a)(b", but the first parenthesis
        // closes before the end, so this is not one enclosing pair.
        assertFalse(MediaHelper.matchesUnwrapped("(a)(b)", "a)(b"));
        // Only one pair is removed, so "((a))" does not reach "a"; unbalanced and empty inputs do
        // not match.
        assertFalse(MediaHelper.matchesUnwrapped("((a))", "a"));
        assertFalse(MediaHelper.matchesUnwrapped("(a", "a"));
        assertFalse(MediaHelper.matchesUnwrapped("", "a"));
    }

    @Test
    public void serializesCuesAndParsesTheFirstLineAsADate() throws IOException {
        // serializeItems marshals a Bundle holding the long under "d" and the list under "c";
        // reading it back needs unmarshall and then a rewind to position 0 before readBundle.
        byte[] bytes = MediaHelper.serializeItems(42L, Arrays.asList("hi", "there"));
        Parcel p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        p.setDataPosition(0);
        Bundle b = p.readBundle(getClass().getClassLoader());
        p.recycle();
        assertEquals(42L, b.getLong("d"));
        assertEquals(2, b.getParcelableArrayList("c").size());

        MediaHelper m = new MediaHelper();
        // Only the first line is parsed, as an ISO-8601 instant: 2020-01-01T00:00:00Z is
        // 1577836800000 ms since the epoch.
        assertEquals(1577836800000L, m.parse(null, new ByteArrayInputStream("2020-01-01T00:00:00Z\nx".getBytes())));
        // 01:00 at +01:00 is the same instant as midnight UTC; the .5 fraction adds 500 ms, giving
        // 1577836800500.
        assertEquals(1577836800500L, m.parse(null, new ByteArrayInputStream("2020-01-01T01:00:00.5+01:00".getBytes())));
        // Text that is not a date raises IOException.
        assertThrows(IOException.class, () -> m.parse(null, new ByteArrayInputStream("today".getBytes())));
    }

    @Test
    public void singletonAndNullObjectAnswers() {
        // Clearing the static instance makes the first ensureInstance create one; the second call
        // must keep that same object.
        MediaHelper.instance = null;
        MediaHelper.ensureInstance();
        MediaHelper first = MediaHelper.instance;
        MediaHelper.ensureInstance();
        assertSame(first, MediaHelper.instance);
        assertSame(m_2.UNKNOWN, first.o());
        assertNull(first.n());
        assertEquals(-1L, first.d());
        assertFalse(first.next());
        // A fresh instance has no start time, so getStartTime throws.
        assertThrows(NoSuchElementException.class, first::getStartTime);
    }
}
