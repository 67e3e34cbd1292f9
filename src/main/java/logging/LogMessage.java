package logging;

/**
 * A logged task; text is its name.
 */
public final class LogMessage {
    public String text;
}
