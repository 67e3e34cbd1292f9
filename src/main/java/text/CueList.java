package text;

import java.util.List;

/**
 * A subtitle made of timed cues.
 */
public final class CueList {
    public final List cues;

    public CueList(List cues) {
        this.cues = cues;
    }
}
