package contextkeys;

/**
 * Context key of the Job element.
 */
public final class JobKey {
    public static final Object KEY = new JobKey();
}
