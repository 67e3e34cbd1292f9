package logging;

/**
 * The queue a logged task runs on.
 */
public final class TaskQueue {
    public String name;
}
