package app.barcode;

import androidx.camera.core.impl.k1_2;
import androidx.camera.core.impl.g_2;
import androidx.camera.core.impl.l1;
import androidx.camera.core.impl.m1_2;
import channels.MessageChannel;
import crash.UncaughtHandlerContract;
import crash.handler.ExceptionPreHandler;
import crash.handler.HandlerDispatcherFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;
import work.WorkQueue;

/**
 * Static helpers plus the registration of message channels for several plugins. Each setUp method
 * creates every channel even when handler is null.
 */
public abstract class ChannelSetup {
    public ChannelSetup() {
    }

    // Parses the whole buffer and collects every result into one list.
    public static text.CueList decodeMessage(text.CueParser reader, byte[] buffer, int offset, int length) {
        app.immutable.ImmutableListBase decoder = RegularImmutableList.EMPTY;
        collect.FrozenListBuilder builder = new collect.FrozenListBuilder();
        // Results go into builder through the collector. The list is frozen only after parse
        // returns, so a throwing parse yields no partial list.
        reader.parse(buffer,offset,length,app.adapters.ParseOptions.ALL, new text.CueCollector(1, builder));
        return new text.CueList(builder.build());
    }

    /**
     * Multiplies rather than mixes, and int overflow wraps silently. For example, "ab" hashes to
     * 3105, so a=1 and b=31 give 31 * 3106 = 96286. If b is 0, the result is 0 for any text. A
     * null text throws NullPointerException.
     */
    public static int hashCombine(String text, int a, int b) {
        return b * (text.hashCode() + a);
    }

    /**
     * The returned value is a new k1_2, not the item that was just added to the list.
     */
    public static k1_2 appendNew(ArrayList arrayList, k1_2 item) {
        arrayList.add(item);
        return new k1_2();
    }

    /**
     * Returns result, not the stored value. For example, putAndReturn(5, map, 7L, 9) stores 7 -> 5
     * and returns 9.
     */
    public static Long putAndReturn(long value, Map map, Long key, long result) {
        map.put(key,value);
        return Long.valueOf(result);
    }

    public static String concat(String string, String tail) {
        // A null on either side becomes the text "null" under Java string concatenation. It does
        // not throw.
        return string + tail;
    }

    /**
     * This mutates the caller's builder, and the returned string includes everything appended
     * earlier. For example, "x" with 3 and "y" gives "x3y".
     */
    public static String appendIntAndString(StringBuilder builder, int a, String string) {
        builder.append(a);
        builder.append(string);
        return builder.toString();
    }

    /**
     * This mutates the caller's builder. A null string is appended as "null".
     */
    public static String appendTwoStrings(StringBuilder builder, String string, String tail) {
        builder.append(string);
        builder.append(tail);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder newStringBuilder(String string, String tail) {
        return (new StringBuilder()).append(string).append(tail);
    }

    /**
     * Returns a mutable HashMap holding one entry. Later puts by the caller are allowed.
     */
    public static HashMap singletonMap(Class key, ChainLink value) {
        HashMap map = new HashMap();
        map.put(key,value);
        return map;
    }

    /**
     * Always yields exactly one provider, a new ExceptionPreHandler. Any Throwable from creating
     * it is rethrown as ServiceConfigurationError, the error type ServiceLoader uses for provider
     * failures.
     */
    public static Iterator loadFirstProvider() {
        try {
            return Arrays.asList(new UncaughtHandlerContract[] {new ExceptionPreHandler()}).iterator();
        } catch (Throwable ex) {
            throw new ServiceConfigurationError(ex.getMessage(),ex);
        }
    }

    public static void doNothing() {}

    /**
     * timeout is passed on unchanged; no unit conversion happens here.
     */
    public static void postCallback(m1_2 factory, l1 callback, long timeout, k1_2 fallback) {
        fallback.a(new g_2(factory,callback,timeout));
    }

    /**
     * Only null is accepted. Any instance throws ClassCastException.
     */
    public static void rejectNonNull(shared.UnusedType value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Always yields exactly one provider, a new HandlerDispatcherFactory. Any Throwable from
     * creating it is rethrown as ServiceConfigurationError.
     */
    public static Iterator loadOtherProvider() {
        try {
            return Arrays.asList(new dispatch.DispatcherFactoryContract[] {new HandlerDispatcherFactory()}).iterator();
        } catch (Throwable ex) {
            throw new ServiceConfigurationError(ex.getMessage(), ex);
        }
    }
    /**
     * Registers the four image picker channels. Indices 0 to 3 follow the channel order. With a
     * null handler, every channel still gets created and set to a null handler.
     */
    public static void setUpImagePicker(messaging.Messenger messenger, io.flutter.plugins.imagepicker.m_2 handler) {
        final String channelSuffix = "";
        // This one queue is shared by pickImages, pickVideos and retrieveLostResults.
        WorkQueue taskQueue = messenger.newTaskQueue();
        io.flutter.plugins.imagepicker.v_2 codec = io.flutter.plugins.imagepicker.v_2.d;
        final MessageChannel channel = new MessageChannel(messenger, concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel.setHandler(new io.flutter.plugins.imagepicker.s_2(handler,0));
        } else {
            channel.setHandler(null);
        }
        final MessageChannel channel2 = new MessageChannel(messenger, concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel2.setHandler(new io.flutter.plugins.imagepicker.s_2(handler,1));
        } else {
            channel2.setHandler(null);
        }
        // pickMedia is the only image picker channel built without taskQueue.
        final MessageChannel channel3 = new MessageChannel(messenger, concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia", channelSuffix), codec);
        if (handler != null) {
            channel3.setHandler(new io.flutter.plugins.imagepicker.s_2(handler,2));
        } else {
            channel3.setHandler(null);
        }
        final MessageChannel channel4 = new MessageChannel(messenger, concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel4.setHandler(new io.flutter.plugins.imagepicker.s_2(handler,3));
        } else {
            channel4.setHandler(null);
        }
    }

    /**
     * Registers seven path provider channels. Indices 0 to 6 follow the channel order. Unlike the
     * image picker, each channel asks for its own queue from newTaskQueue.
     */
    public static void setUpPathProvider(messaging.Messenger messenger,io.flutter.plugins.pathprovider.e_2 handler) {
        final String channelSuffix = "";
        WorkQueue taskQueue = messenger.newTaskQueue();
        io.flutter.plugins.pathprovider.b_2 codec = io.flutter.plugins.pathprovider.b_2.d;
        final MessageChannel channel = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,0));
        } else {
            channel.setHandler(null);
        }
        // This is a separate queue per channel, not the first one reused.
        WorkQueue taskQueue2 = messenger.newTaskQueue();
        final MessageChannel channel2 = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath", channelSuffix), codec, taskQueue2);
        if (handler != null) {
            channel2.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,1));
        } else {
            channel2.setHandler(null);
        }
        WorkQueue taskQueue3 = messenger.newTaskQueue();
        final MessageChannel channel3 = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath", channelSuffix), codec, taskQueue3);
        if (handler != null) {
            channel3.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,2));
        } else {
            channel3.setHandler(null);
        }
        WorkQueue taskQueue4 = messenger.newTaskQueue();
        final MessageChannel channel4 = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath", channelSuffix), codec, taskQueue4);
        if (handler != null) {
            channel4.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,3));
        } else {
            channel4.setHandler(null);
        }
        WorkQueue taskQueue5 = messenger.newTaskQueue();
        final MessageChannel channel5 = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath", channelSuffix), codec, taskQueue5);
        if (handler != null) {
            channel5.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,4));
        } else {
            channel5.setHandler(null);
        }
        WorkQueue taskQueue6 = messenger.newTaskQueue();
        final MessageChannel channel6 = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths", channelSuffix), codec, taskQueue6);
        if (handler != null) {
            channel6.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,5));
        } else {
            channel6.setHandler(null);
        }
        WorkQueue taskQueue7 = messenger.newTaskQueue();
        final MessageChannel channel7 = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths", channelSuffix), codec, taskQueue7);
        if (handler != null) {
            channel7.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,6));
        } else {
            channel7.setHandler(null);
        }
    }

    /**
     * Registers eleven video player channels without task queues. The indices do not follow
     * channel order: create through pause take 2 to 10, and index 1 goes to setMixWithOthers,
     * registered last.
     */
    public static void setUpVideoPlayer(messaging.Messenger messenger, io.flutter.plugins.videoplayer.s_2 handler) {
        final String channelSuffix = "";
        io.flutter.plugins.videoplayer.h_2 codec = io.flutter.plugins.videoplayer.h_2.d;
        final MessageChannel channel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.initialize", channelSuffix), codec);
        if (handler != null) {
            channel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,0));
        } else {
            channel.setHandler(null);
        }
        final MessageChannel channel2 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create", channelSuffix), codec);
        if (handler != null) {
            // Index 2, not 1. Keep each index paired with its channel name when editing.
            channel2.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,2));
        } else {
            channel2.setHandler(null);
        }
        final MessageChannel channel3 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.dispose", channelSuffix), codec);
        if (handler != null) {
            channel3.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,3));
        } else {
            channel3.setHandler(null);
        }
        final MessageChannel channel4 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setLooping", channelSuffix), codec);
        if (handler != null) {
            channel4.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,4));
        } else {
            channel4.setHandler(null);
        }
        final MessageChannel channel5 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setVolume", channelSuffix), codec);
        if (handler != null) {
            channel5.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,5));
        } else {
            channel5.setHandler(null);
        }
        final MessageChannel channel6 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setPlaybackSpeed", channelSuffix), codec);
        if (handler != null) {
            channel6.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,6));
        } else {
            channel6.setHandler(null);
        }
        final MessageChannel channel7 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.play", channelSuffix), codec);
        if (handler != null) {
            channel7.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,7));
        } else {
            channel7.setHandler(null);
        }
        final MessageChannel channel8 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.position", channelSuffix), codec);
        if (handler != null) {
            channel8.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,8));
        } else {
            channel8.setHandler(null);
        }
        final MessageChannel channel9 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.seekTo", channelSuffix), codec);
        if (handler != null) {
            channel9.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,9));
        } else {
            channel9.setHandler(null);
        }
        final MessageChannel channel10 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.pause", channelSuffix), codec);
        if (handler != null) {
            channel10.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,10));
        } else {
            channel10.setHandler(null);
        }
        final MessageChannel channel11 = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setMixWithOthers", channelSuffix), codec);
        if (handler != null) {
            // Index 1 belongs to setMixWithOthers even though it is registered last. Renumbering
            // by position would pair it with the wrong channel.
            channel11.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,1));
        } else {
            channel11.setHandler(null);
        }
    }

    /**
     * Registers nine shared preferences channels that all share one queue. Indices 0 to 8 follow
     * the channel order.
     */
    public static void setUpSharedPreferences(messaging.Messenger messenger, prefs.PreferencesHandler handler) {
        final String channelSuffix = "";
        WorkQueue taskQueue = messenger.newTaskQueue();
        prefs.PreferencesCodec codec = prefs.PreferencesCodec.INSTANCE;
        final MessageChannel channel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel.setHandler(new prefs.PreferencesCall(handler,0));
        } else {
            channel.setHandler(null);
        }
        final MessageChannel channel2 = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel2.setHandler(new prefs.PreferencesCall(handler,1));
        } else {
            channel2.setHandler(null);
        }
        final MessageChannel channel3 = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel3.setHandler(new prefs.PreferencesCall(handler,2));
        } else {
            channel3.setHandler(null);
        }
        final MessageChannel channel4 = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel4.setHandler(new prefs.PreferencesCall(handler,3));
        } else {
            channel4.setHandler(null);
        }
        final MessageChannel channel5 = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel5.setHandler(new prefs.PreferencesCall(handler,4));
        } else {
            channel5.setHandler(null);
        }
        final MessageChannel channel6 = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel6.setHandler(new prefs.PreferencesCall(handler,5));
        } else {
            channel6.setHandler(null);
        }
        final MessageChannel channel7 = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel7.setHandler(new prefs.PreferencesCall(handler,6));
        } else {
            channel7.setHandler(null);
        }
        final MessageChannel channel8 = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel8.setHandler(new prefs.PreferencesCall(handler,7));
        } else {
            channel8.setHandler(null);
        }
        final MessageChannel channel9 = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll", channelSuffix), codec, taskQueue);
        if (handler != null) {
            channel9.setHandler(new prefs.PreferencesCall(handler,8));
        } else {
            channel9.setHandler(null);
        }
    }

    /**
     * Registers five URL launcher channels without task queues. Names are built with plain string
     * concatenation instead of concat. Indices 0 to 4 follow the channel order.
     */
    public static void setUpUrlLauncher(messaging.Messenger messenger, launcher.UrlHandler handler) {
        final String channelSuffix = "";
        launcher.UrlCodec codec = launcher.UrlCodec.INSTANCE;
        final MessageChannel channel = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl" + channelSuffix, codec);
        if (handler != null) {
            channel.setHandler(new launcher.UrlCall(handler,0));
        } else {
            channel.setHandler(null);
        }
        final MessageChannel channel2 = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl" + channelSuffix, codec);
        if (handler != null) {
            channel2.setHandler(new launcher.UrlCall(handler,1));
        } else {
            channel2.setHandler(null);
        }
        final MessageChannel channel3 = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp" + channelSuffix, codec);
        if (handler != null) {
            channel3.setHandler(new launcher.UrlCall(handler,2));
        } else {
            channel3.setHandler(null);
        }
        final MessageChannel channel4 = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs" + channelSuffix, codec);
        if (handler != null) {
            channel4.setHandler(new launcher.UrlCall(handler,3));
        } else {
            channel4.setHandler(null);
        }
        final MessageChannel channel5 = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView" + channelSuffix, codec);
        if (handler != null) {
            channel5.setHandler(new launcher.UrlCall(handler,4));
        } else {
            channel5.setHandler(null);
        }
    }
}
