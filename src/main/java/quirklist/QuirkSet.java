package quirklist;

/** The quirks that apply to a device. */
public interface QuirkSet {
    /** The quirk of the given class, or null. */
    Object get(Class type);
}
