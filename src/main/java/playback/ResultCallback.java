package playback;

/**
 * Final class declared with no fields, constructors or methods at all.
 */
public final class ResultCallback {
}
