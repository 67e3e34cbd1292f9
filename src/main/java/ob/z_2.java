package ob;

/**
 * Marker symbols.
 */
public abstract class z_2 {
    /**
     * Each marker is created once, so every user shares the same instance.
     */
    public static final o7.i_2 a = new o7.i_2("NONE", 1);
    public static final o7.i_2 b = new o7.i_2("PENDING", 1);
}
