package decoding;

public interface DecoderFactory {
    int supportsFormat(formats.TrackFormat format);
}
