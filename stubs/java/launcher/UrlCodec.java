// Stand-in for the URL launcher plugin's Pigeon codec.
package launcher;

public final class UrlCodec extends messaging.JsonCodec {
    public static final UrlCodec INSTANCE = new UrlCodec();
}
