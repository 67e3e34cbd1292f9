// Stand-in for the video player plugin's Pigeon codec.
package io.flutter.plugins.videoplayer;

public final class h_2 extends messaging.JsonCodec {
    public static final h_2 d = new h_2();
}
