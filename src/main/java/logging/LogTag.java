package logging;

/**
 * The queue a logged task runs on.
 */
public final class LogTag {
    public String name;
}
