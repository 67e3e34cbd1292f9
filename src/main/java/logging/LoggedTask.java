package logging;

/**
 * A logged task.
 */
public final class LoggedTask {
    public String name;
}
