package fonts;

/** Font request result: status 0 carries the typeface in value. */
public final class Event {
    public int status;
    public Object value;
}
