/*
 * Gathers stateless static helpers: string, list and map utilities, a cue decoding helper, two
 * loaders, and five setUp methods that register MessageChannels under dev.flutter.pigeon names.
 * The loaders return one-element iterators and turn construction failures into
 * ServiceConfigurationError. Each setUp method builds one channel per remote call from a fixed
 * name and one codec shared across that method. Most channels in the image picker, path provider
 * and shared preferences setups also get task queues from messenger.newTaskQueue. Every channel
 * then gets a fresh wrapper around the one handler, told apart only by an int index, or
 * setHandler(null) when the handler is null. The ChainOf encoders rely on singletonMap to key
 * ChainLink descriptors by class.
 */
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
 * Abstract with a public no-argument constructor, yet every member is static, so callers use the
 * methods directly without any instance.
 */
public abstract class ChannelSetup {
    public ChannelSetup() {
    }

    // Parses the whole buffer and collects every result into one list.
    public static text.CueList decodeCues(text.CueParser parser, byte[] buffer, int offset, int length) {
        // A fresh builder per call means each returned CueList holds only cues gathered from this
        // call's buffer, never from earlier calls.
        collect.FrozenListBuilder builder = new collect.FrozenListBuilder();
        // offset and length go to parse unchanged, with no bounds check here. Cues reach builder
        // through the CueCollector wrapped around it, so builder.build() has to come after parse
        // returns.
        parser.parse(buffer,offset,length,app.adapters.ParseOptions.ALL, new text.CueCollector(1, builder));
        return new text.CueList(builder.build());
    }

    /**
     * Multiplies rather than mixes, and int overflow wraps silently. For example, "ab" hashes to
     * 3105, so addend=1 and multiplier=31 give 31 * 3106 = 96286. If multiplier is 0, the result
     * is 0 for any text. A null text throws NullPointerException.
     */
    public static int hashCombine(String text, int addend, int multiplier) {
        return multiplier * (text.hashCode() + addend);
    }

    /**
     * item goes into list, but the return value is a new, separate k1_2, not item. A null list
     * throws NullPointerException, and a null or duplicate item is added like any other, since
     * ArrayList allows both.
     */
    public static k1_2 appendNew(ArrayList list, k1_2 item) {
        list.add(item);
        return new k1_2();
    }

    /**
     * value is boxed to a Long and stored under key, and whatever put returns for a replaced entry
     * is discarded. The result is the unrelated third number, so putAndReturn(5, map, 7L, 9)
     * stores 7 mapped to 5 and returns 9.
     */
    public static Long putAndReturn(long value, Map map, Long key, long result) {
        map.put(key,value);
        return Long.valueOf(result);
    }

    public static String concat(String head, String tail) {
        // Java string concatenation turns a null part into the text null, so concat(null, "x")
        // gives "nullx" instead of throwing. The first four setUp methods build every channel name
        // through this method.
        return head + tail;
    }

    /**
     * Appends to the caller's builder, changing it in place, and returns its whole content, not
     * just the new part: a builder holding "id" with 7 and ":" returns "id7:".
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Same in-place rule as appendIntAndString: a builder holding "a" with "b" and "c" returns
     * "abc", and a null head or tail is appended as the text null.
     */
    public static String appendTwoStrings(StringBuilder builder, String head, String tail) {
        builder.append(head);
        builder.append(tail);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so more parts can still be appended;
     * newStringBuilder("x", "y").toString() is "xy".
     */
    public static StringBuilder newStringBuilder(String head, String tail) {
        return (new StringBuilder()).append(head).append(tail);
    }

    /**
     * Returns a new mutable HashMap, unlike Collections.singletonMap, so callers may add entries
     * later. A null key or value is stored as given.
     */
    public static HashMap singletonMap(Class key, ChainLink value) {
        HashMap map = new HashMap();
        map.put(key,value);
        return map;
    }

    public static Iterator loadExceptionHandlers() {
        try {
            // Each call constructs a new ExceptionPreHandler inside a fixed one-element list.
            // Because the list comes from Arrays.asList, the returned iterator does not support
            // remove.
            return Arrays.asList(new UncaughtHandlerContract[] {new ExceptionPreHandler()}).iterator();
        } catch (Throwable ex) {
            // Any Throwable raised while building the handler, errors included, is rethrown as
            // ServiceConfigurationError with the original message and cause, so callers need to
            // catch only that one type.
            throw new ServiceConfigurationError(ex.getMessage(),ex);
        }
    }

    public static void doNothing() {}

    public static void postCallback(m1_2 factory, l1 callback, long timeout, k1_2 fallback) {
        // The g_2 is built from factory, callback and timeout before fallback.a is invoked, and a
        // null fallback throws NullPointerException at that call. timeout is passed through with
        // no range check.
        fallback.a(new g_2(factory,callback,timeout));
    }

    public static void rejectNonNull(shared.UnusedType value) {
        // Only null passes; any non-null value throws ClassCastException, so a caller continues
        // past this check only with null.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static Iterator loadDispatcherFactories() {
        try {
            // Follows the same pattern as loadExceptionHandlers, with one new
            // HandlerDispatcherFactory per call; a failure while constructing it surfaces as
            // ServiceConfigurationError with the cause attached.
            return Arrays.asList(new dispatch.DispatcherFactoryContract[] {new HandlerDispatcherFactory()}).iterator();
        } catch (Throwable ex) {
            throw new ServiceConfigurationError(ex.getMessage(), ex);
        }
    }
    /**
     * Registers four channels sharing one codec. The s_2 indices 0 to 3 follow the order
     * pickImages, pickVideos, pickMedia, retrieveLostResults.
     */
    public static void setUpImagePicker(messaging.Messenger messenger, io.flutter.plugins.imagepicker.m_2 handler) {
        final String channelSuffix = "";
        // Created by a single newTaskQueue call and passed to three of the four channels, so
        // pickImages, pickVideos and retrieveLostResults share this one queue.
        WorkQueue taskQueue = messenger.newTaskQueue();
        io.flutter.plugins.imagepicker.v_2 codec = io.flutter.plugins.imagepicker.v_2.d;
        final MessageChannel pickImagesChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages", channelSuffix), codec, taskQueue);
        // Each channel gets its own s_2 wrapper around the same handler, differing only in the
        // int; a null handler gives every channel here setHandler(null) instead.
        if (handler != null) {
            pickImagesChannel.setHandler(new io.flutter.plugins.imagepicker.s_2(handler,0));
        } else {
            pickImagesChannel.setHandler(null);
        }
        final MessageChannel pickVideosChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos", channelSuffix), codec, taskQueue);
        if (handler != null) {
            pickVideosChannel.setHandler(new io.flutter.plugins.imagepicker.s_2(handler,1));
        } else {
            pickVideosChannel.setHandler(null);
        }
        // pickMedia uses the three-argument constructor, so it is the one channel in this method
        // built without taskQueue.
        final MessageChannel pickMediaChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia", channelSuffix), codec);
        if (handler != null) {
            pickMediaChannel.setHandler(new io.flutter.plugins.imagepicker.s_2(handler,2));
        } else {
            pickMediaChannel.setHandler(null);
        }
        final MessageChannel retrieveLostResultsChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults", channelSuffix), codec, taskQueue);
        if (handler != null) {
            retrieveLostResultsChannel.setHandler(new io.flutter.plugins.imagepicker.s_2(handler,3));
        } else {
            retrieveLostResultsChannel.setHandler(null);
        }
    }

    /**
     * Unlike setUpImagePicker, each of the seven channels here calls newTaskQueue for its own
     * queue, so no two of them share one; the single codec object is shared by all seven.
     */
    public static void setUpPathProvider(messaging.Messenger messenger,io.flutter.plugins.pathprovider.e_2 handler) {
        final String channelSuffix = "";
        WorkQueue getTemporaryPathQueue = messenger.newTaskQueue();
        io.flutter.plugins.pathprovider.b_2 codec = io.flutter.plugins.pathprovider.b_2.d;
        final MessageChannel getTemporaryPathChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", channelSuffix), codec, getTemporaryPathQueue);
        if (handler != null) {
            // The a_2 indices run 0 to 6 in registration order, from getTemporaryPath through
            // getExternalStoragePaths, all wrapping the same handler.
            getTemporaryPathChannel.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,0));
        } else {
            getTemporaryPathChannel.setHandler(null);
        }
        WorkQueue getApplicationSupportPathQueue = messenger.newTaskQueue();
        final MessageChannel getApplicationSupportPathChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath", channelSuffix), codec, getApplicationSupportPathQueue);
        if (handler != null) {
            getApplicationSupportPathChannel.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,1));
        } else {
            getApplicationSupportPathChannel.setHandler(null);
        }
        WorkQueue getApplicationDocumentsPathQueue = messenger.newTaskQueue();
        final MessageChannel getApplicationDocumentsPathChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath", channelSuffix), codec, getApplicationDocumentsPathQueue);
        if (handler != null) {
            getApplicationDocumentsPathChannel.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,2));
        } else {
            getApplicationDocumentsPathChannel.setHandler(null);
        }
        WorkQueue getApplicationCachePathQueue = messenger.newTaskQueue();
        final MessageChannel getApplicationCachePathChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath", channelSuffix), codec, getApplicationCachePathQueue);
        if (handler != null) {
            getApplicationCachePathChannel.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,3));
        } else {
            getApplicationCachePathChannel.setHandler(null);
        }
        WorkQueue getExternalStoragePathQueue = messenger.newTaskQueue();
        final MessageChannel getExternalStoragePathChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath", channelSuffix), codec, getExternalStoragePathQueue);
        if (handler != null) {
            getExternalStoragePathChannel.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,4));
        } else {
            getExternalStoragePathChannel.setHandler(null);
        }
        WorkQueue getExternalCachePathsQueue = messenger.newTaskQueue();
        final MessageChannel getExternalCachePathsChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths", channelSuffix), codec, getExternalCachePathsQueue);
        if (handler != null) {
            getExternalCachePathsChannel.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,5));
        } else {
            getExternalCachePathsChannel.setHandler(null);
        }
        WorkQueue getExternalStoragePathsQueue = messenger.newTaskQueue();
        final MessageChannel getExternalStoragePathsChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths", channelSuffix), codec, getExternalStoragePathsQueue);
        if (handler != null) {
            getExternalStoragePathsChannel.setHandler(new io.flutter.plugins.pathprovider.a_2(handler,6));
        } else {
            getExternalStoragePathsChannel.setHandler(null);
        }
    }

    /**
     * Registers eleven channels, none with a task queue. The f_2 index does not follow
     * registration order: initialize is 0 and create through pause take 2 to 10, while
     * setMixWithOthers, added last, takes 1.
     */
    public static void setUpVideoPlayer(messaging.Messenger messenger, io.flutter.plugins.videoplayer.s_2 handler) {
        final String channelSuffix = "";
        io.flutter.plugins.videoplayer.h_2 codec = io.flutter.plugins.videoplayer.h_2.d;
        final MessageChannel initializeChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.initialize", channelSuffix), codec);
        if (handler != null) {
            initializeChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,0));
        } else {
            initializeChannel.setHandler(null);
        }
        final MessageChannel createChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create", channelSuffix), codec);
        if (handler != null) {
            createChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,2));
        } else {
            createChannel.setHandler(null);
        }
        final MessageChannel disposeChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.dispose", channelSuffix), codec);
        if (handler != null) {
            disposeChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,3));
        } else {
            disposeChannel.setHandler(null);
        }
        final MessageChannel setLoopingChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setLooping", channelSuffix), codec);
        if (handler != null) {
            setLoopingChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,4));
        } else {
            setLoopingChannel.setHandler(null);
        }
        final MessageChannel setVolumeChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setVolume", channelSuffix), codec);
        if (handler != null) {
            setVolumeChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,5));
        } else {
            setVolumeChannel.setHandler(null);
        }
        final MessageChannel setPlaybackSpeedChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setPlaybackSpeed", channelSuffix), codec);
        if (handler != null) {
            setPlaybackSpeedChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,6));
        } else {
            setPlaybackSpeedChannel.setHandler(null);
        }
        final MessageChannel playChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.play", channelSuffix), codec);
        if (handler != null) {
            playChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,7));
        } else {
            playChannel.setHandler(null);
        }
        final MessageChannel positionChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.position", channelSuffix), codec);
        if (handler != null) {
            positionChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,8));
        } else {
            positionChannel.setHandler(null);
        }
        final MessageChannel seekToChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.seekTo", channelSuffix), codec);
        if (handler != null) {
            seekToChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,9));
        } else {
            seekToChannel.setHandler(null);
        }
        final MessageChannel pauseChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.pause", channelSuffix), codec);
        if (handler != null) {
            pauseChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,10));
        } else {
            pauseChannel.setHandler(null);
        }
        final MessageChannel setMixWithOthersChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setMixWithOthers", channelSuffix), codec);
        if (handler != null) {
            // Index 1 here, not 11; moving this block keeps its index, but changing the int hands
            // this channel a different f_2.
            setMixWithOthersChannel.setHandler(new io.flutter.plugins.videoplayer.f_2(handler,1));
        } else {
            setMixWithOthersChannel.setHandler(null);
        }
    }

    /**
     * Nine channels share one task queue and one codec. The PreferencesCall indices 0 to 8 follow
     * registration order, from remove through getAll.
     */
    public static void setUpSharedPreferences(messaging.Messenger messenger, prefs.PreferencesHandler handler) {
        final String channelSuffix = "";
        WorkQueue taskQueue = messenger.newTaskQueue();
        prefs.PreferencesCodec codec = prefs.PreferencesCodec.INSTANCE;
        final MessageChannel removeChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove", channelSuffix), codec, taskQueue);
        // A null handler still creates all nine channels, each with setHandler(null), rather than
        // skipping their creation.
        if (handler != null) {
            removeChannel.setHandler(new prefs.PreferencesCall(handler,0));
        } else {
            removeChannel.setHandler(null);
        }
        final MessageChannel setBoolChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool", channelSuffix), codec, taskQueue);
        if (handler != null) {
            setBoolChannel.setHandler(new prefs.PreferencesCall(handler,1));
        } else {
            setBoolChannel.setHandler(null);
        }
        final MessageChannel setStringChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString", channelSuffix), codec, taskQueue);
        if (handler != null) {
            setStringChannel.setHandler(new prefs.PreferencesCall(handler,2));
        } else {
            setStringChannel.setHandler(null);
        }
        final MessageChannel setIntChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt", channelSuffix), codec, taskQueue);
        if (handler != null) {
            setIntChannel.setHandler(new prefs.PreferencesCall(handler,3));
        } else {
            setIntChannel.setHandler(null);
        }
        final MessageChannel setDoubleChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble", channelSuffix), codec, taskQueue);
        if (handler != null) {
            setDoubleChannel.setHandler(new prefs.PreferencesCall(handler,4));
        } else {
            setDoubleChannel.setHandler(null);
        }
        final MessageChannel setEncodedStringListChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList", channelSuffix), codec, taskQueue);
        if (handler != null) {
            setEncodedStringListChannel.setHandler(new prefs.PreferencesCall(handler,5));
        } else {
            setEncodedStringListChannel.setHandler(null);
        }
        final MessageChannel setDeprecatedStringListChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList", channelSuffix), codec, taskQueue);
        if (handler != null) {
            setDeprecatedStringListChannel.setHandler(new prefs.PreferencesCall(handler,6));
        } else {
            setDeprecatedStringListChannel.setHandler(null);
        }
        final MessageChannel clearChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear", channelSuffix), codec, taskQueue);
        if (handler != null) {
            clearChannel.setHandler(new prefs.PreferencesCall(handler,7));
        } else {
            clearChannel.setHandler(null);
        }
        final MessageChannel getAllChannel = new MessageChannel(messenger, concat("dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll", channelSuffix), codec, taskQueue);
        if (handler != null) {
            getAllChannel.setHandler(new prefs.PreferencesCall(handler,8));
        } else {
            getAllChannel.setHandler(null);
        }
    }

    /**
     * Registers five URL launcher channels without task queues. Names are built with plain string
     * concatenation instead of concat. Indices 0 to 4 follow the channel order.
     */
    public static void setUpUrlLauncher(messaging.Messenger messenger, launcher.UrlHandler handler) {
        final String channelSuffix = "";
        launcher.UrlCodec codec = launcher.UrlCodec.INSTANCE;
        final MessageChannel canLaunchUrlChannel = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl" + channelSuffix, codec);
        // As in the other setUp methods, each channel gets a fresh UrlCall around the one handler,
        // or setHandler(null) when handler is null.
        if (handler != null) {
            canLaunchUrlChannel.setHandler(new launcher.UrlCall(handler,0));
        } else {
            canLaunchUrlChannel.setHandler(null);
        }
        final MessageChannel launchUrlChannel = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl" + channelSuffix, codec);
        if (handler != null) {
            launchUrlChannel.setHandler(new launcher.UrlCall(handler,1));
        } else {
            launchUrlChannel.setHandler(null);
        }
        final MessageChannel openUrlInAppChannel = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp" + channelSuffix, codec);
        if (handler != null) {
            openUrlInAppChannel.setHandler(new launcher.UrlCall(handler,2));
        } else {
            openUrlInAppChannel.setHandler(null);
        }
        final MessageChannel supportsCustomTabsChannel = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs" + channelSuffix, codec);
        if (handler != null) {
            supportsCustomTabsChannel.setHandler(new launcher.UrlCall(handler,3));
        } else {
            supportsCustomTabsChannel.setHandler(null);
        }
        final MessageChannel closeWebViewChannel = new MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView" + channelSuffix, codec);
        if (handler != null) {
            closeWebViewChannel.setHandler(new launcher.UrlCall(handler,4));
        } else {
            closeWebViewChannel.setHandler(null);
        }
    }
}
