// Stand-in for the path provider plugin's Pigeon codec.
package io.flutter.plugins.pathprovider;

public final class b_2 extends messaging.JsonCodec {
    public static final b_2 d = new b_2();
}
