package playback;

/** Stores timed cues and answers which are current. */
public interface CueStore {
    app.immutable.ImmutableListBase getCuesAt(long timeUs);

    boolean addCues(subtitles.TimedCues cues, long timeUs);

    void clear();

    long getNextChangeTime(long timeUs);

    long getPreviousChangeTime(long timeUs);

    void discardCuesBefore(long timeUs);
}
