package app.adapters;

/**
 * Output options of a subtitle parser; ALL asks for every cue.
 */
public final class ParseOptions {
    public static final ParseOptions ALL = new ParseOptions();
}
