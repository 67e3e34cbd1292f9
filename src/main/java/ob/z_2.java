package ob;

/**
 * Marker symbols.
 */
public abstract class z_2 {
    /**
     * Each marker is created once, so every user shares the same instance.
     */
    public static final symbols.Symbol a = new symbols.Symbol("NONE", 1);
    public static final symbols.Symbol b = new symbols.Symbol("PENDING", 1);
}
