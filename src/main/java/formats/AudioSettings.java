package formats;

/** Audio attribute settings; the ints are the platform AudioAttributes constants. */
public class AudioSettings {
    public int contentType;
    public int flags;
    public int usage;
    public int allowedCapturePolicy;
    public int spatializationBehavior;
}
