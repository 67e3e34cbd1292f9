// Stand-in for the video player plugin's Pigeon channel handler; index picks the AndroidVideoPlayerApi method.
package io.flutter.plugins.videoplayer;

public final class f_2 extends messaging.UnimplementedCall {
    private static final String[] METHODS = {"initialize", "setMixWithOthers", "create", "dispose", "setLooping", "setVolume", "setPlaybackSpeed", "play", "position", "seekTo", "pause"};

    public f_2(s_2 api, int index) {
        super("AndroidVideoPlayerApi", METHODS, index);
    }
}
