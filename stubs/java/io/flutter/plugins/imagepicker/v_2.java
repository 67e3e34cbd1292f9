// Stand-in for the image picker plugin's Pigeon codec.
package io.flutter.plugins.imagepicker;

public final class v_2 extends messaging.JsonCodec {
    public static final v_2 d = new v_2();
}
