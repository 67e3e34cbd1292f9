package ranges;

public final class DynamicRangeDefaults {
    /** Dynamic ranges of a camera without profiles. */
    public static final app.adapters.TaggedHolder UNSUPPORTED = new app.adapters.TaggedHolder(5, null);
}
