package app.immutable;

/**
 * One-time encoder setup before a log event is encoded; nothing here needs preparing.
 */
public final class EncoderSetup {
    private EncoderSetup() {
    }

    public static void prepare() {
    }
}
