package text;

/**
 * Subtitle parser: emits each cue it decodes to out.
 */
public interface CueParser {
    void parse(byte[] data, int offset, int length, app.adapters.ParseOptions options, CueCollector out);
}
