package subtitles;

/** Cues shown from startTimeUs until endTimeUs (-9223372036854775807L: open end). */
public class TimedCues {
    public long startTimeUs;
    public long endTimeUs;
    public app.immutable.ImmutableListBase cues;
}
